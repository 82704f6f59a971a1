/*
 * The implementer supplies an ApiListClassesPedagogiques stream for a code_etab and receives it in
 * onDataFound, alongside String message callbacks. Three feed methods each take two ArrayLists,
 * model objects and strings. This matches the feedSeries and feedSections shape of
 * ProgrammeCreateView, which ProgrammeCreatePresenter fills from its mappers.
 */
package zalsaza.simenheadmaster.mvp.view;

import java.util.ArrayList;

import zalsaza.simenheadmaster.api.apimodels.classes.pedagogiques.get.paretablissement.ApiListClassesPedagogiques;
import zalsaza.simenheadmaster.api.apimodels.classes.physiques.parbatiment.ApiListClassePhysiquesClasses;
import zalsaza.simenheadmaster.api.apimodels.divers.ApiListSectionParCodeCycleSections;
import zalsaza.simenheadmaster.api.apimodels.divers.ApiSeriesSeries;

import rx.Observable;

public interface ClassesPedagogiquesView {

    void completed();

    void error(String s);

    Observable<ApiListClassesPedagogiques> getclassesPedagogiques(String code_etab);

    void onDataFound(ApiListClassesPedagogiques body);

    void onDeletionMessage(String boutonclique);

    void posteclasseMessage(String boutonclique);

    void updateclasseMessage(String boutonclique);

    /**
     * Takes ApiListClassePhysiquesClasses objects together with a separate list of name strings.
     */
    void feedClassesPhysiques(ArrayList<ApiListClassePhysiquesClasses> ClassePhysiques, ArrayList<String> classePhysiquesName);

    void feedSeries(ArrayList<ApiSeriesSeries> codeSeries, ArrayList<String> series);

    void feedSections(ArrayList<ApiListSectionParCodeCycleSections> sectionsParCodeCycle, ArrayList<String> sections);
}
