/*
 * ProgrammesPresenter drives this contract: it passes code_cycle and code_str to getProgrammes and
 * returns the programmes to OnDataFound as a List wrapped around the response array.
 */
package zalsaza.simenheadmaster.mvp.view;

import java.util.List;

import zalsaza.simenheadmaster.api.apimodels.programme.get.ApiGetListeContenuProgramme;
import zalsaza.simenheadmaster.api.apimodels.programme.get.ApiGetListeContenuProgrammeProgrammes;

import rx.Observable;

public interface ProgrammeView {

    void completed();

    void error(String s);

    Observable<ApiGetListeContenuProgramme> getProgrammes(String code_cycle, String code_str);

    void OnDataFound(List<ApiGetListeContenuProgrammeProgrammes> programmes);
}
