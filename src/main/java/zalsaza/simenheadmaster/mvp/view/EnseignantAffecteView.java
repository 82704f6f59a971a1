/*
 * Supplies an ApiListEnseignantsAffecte stream for a code_etab and receives it whole in
 * onDataFound, plus completion and error callbacks.
 */
package zalsaza.simenheadmaster.mvp.view;

import zalsaza.simenheadmaster.api.apimodels.enseignant.get.affectesparetablissement.ApiListEnseignantsAffecte;

import rx.Observable;

public interface EnseignantAffecteView {

    void completed();

    void error(String s);

    rx.Observable<ApiListEnseignantsAffecte> getEnseignantsAffectes(String code_etab);

    void onDataFound(ApiListEnseignantsAffecte enseignants);
}
