package zalsaza.simenheadmaster.mvp.view;

import zalsaza.simenheadmaster.api.apimodels.options.get.ApiGetOptionsByIdProgramme;
import zalsaza.simenheadmaster.api.apimodels.programme.get.ApiGetContenuProgrammeConfigure;

import rx.Observable;

/**
 * Programme content is loaded by id_programme and codeEtab. Options for a programme arrive
 * separately, through OnOptionsFound.
 */
public interface ContenuProgrammeView {

    void completed();

    void error(String s);

    Observable<ApiGetContenuProgrammeConfigure> getContenuProgramme(String id_programme, String codeEtab);

    void onDataFound(ApiGetContenuProgrammeConfigure body);

    void PostUpdateCompleteMessage(String boutonclique);

    void OnOptionsFound(ApiGetOptionsByIdProgramme apiGetOptionsByIdProgramme);
}
