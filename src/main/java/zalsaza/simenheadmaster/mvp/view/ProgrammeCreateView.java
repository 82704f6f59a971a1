/*
 * ProgrammeCreatePresenter drives this contract: getDisciplines supplies its Rx stream and
 * onDataFound gets the disciplines as a fixed-size List. feedSeries and feedSections receive the
 * mapped Retrofit results.
 */
package zalsaza.simenheadmaster.mvp.view;

import java.util.ArrayList;
import java.util.List;

import zalsaza.simenheadmaster.api.apimodels.discipline.get.ApiGetListDiscplines;
import zalsaza.simenheadmaster.api.apimodels.discipline.get.ApiGetListDiscplinesDisciplines;
import zalsaza.simenheadmaster.api.apimodels.divers.ApiListSectionParCodeCycleSections;
import zalsaza.simenheadmaster.api.apimodels.divers.ApiSeriesSeries;

import rx.Observable;

public interface ProgrammeCreateView {
    void onDataFound(List<ApiGetListDiscplinesDisciplines> disciplines);

    rx.Observable<ApiGetListDiscplines> getDisciplines();

    void completed();

    /**
     * Receives both Rx error messages and Retrofit failures, including text built from TAG and an
     * HTTP status code.
     */
    void error(String s);

    void feedSeries(ArrayList<ApiSeriesSeries>  codeSeries, ArrayList<String> series);

    void feedSections(ArrayList<ApiListSectionParCodeCycleSections> sectionsParCodeCycle, ArrayList<String> sections);
}
