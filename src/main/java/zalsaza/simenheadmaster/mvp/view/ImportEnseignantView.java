/*
 * Supplies an Api_Import_Enseignant stream for one ien and receives it in onDataFound, with
 * completion and error callbacks.
 */
package zalsaza.simenheadmaster.mvp.view;

import zalsaza.simenheadmaster.api.apimodels.enseignant.get.importenseignant.Api_Import_Enseignant;

import rx.Observable;

public interface ImportEnseignantView {

    void completed();

    void error(String s);

    rx.Observable<Api_Import_Enseignant> Importeenseignant(String ien);

    void onDataFound(Api_Import_Enseignant importEnseignant);
}
