/*
 * Supplies an ApiListEnseignant stream for a code_etab and receives it in onDataFound.
 * Api_Import_Enseignant results arrive separately, through resultimportEnseignant or errorimport.
 */
package zalsaza.simenheadmaster.mvp.view;

import zalsaza.simenheadmaster.api.apimodels.enseignant.get.importenseignant.Api_Import_Enseignant;
import zalsaza.simenheadmaster.api.apimodels.enseignant.get.paretablissement.ApiListEnseignant;

import rx.Observable;

public interface EnseignantsView   {

    void completed();

    void error(String s);

    Observable<ApiListEnseignant> getEnseignants(String code_etab);

    void onDataFound(ApiListEnseignant enseignants);

    void resultimportEnseignant( Api_Import_Enseignant enseignant);

    void errorimport(String s);

}
