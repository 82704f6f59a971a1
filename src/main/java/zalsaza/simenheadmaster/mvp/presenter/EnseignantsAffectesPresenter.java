/*
 * Feeds a view with the teachers assigned to an establishment. GetEnseignants attaches this
 * presenter as an RxJava Observer to the view's getEnseignantsAffectes observable. Each
 * ApiListEnseignantsAffecte goes to onDataFound, and the stream ends with completed or with error
 * carrying the throwable's message.
 */
package zalsaza.simenheadmaster.mvp.presenter;

import zalsaza.simenheadmaster.api.apimodels.enseignant.get.affectesparetablissement.ApiListEnseignantsAffecte;
import zalsaza.simenheadmaster.base.BasePresenter;
import zalsaza.simenheadmaster.mvp.view.EnseignantAffecteView;

import rx.Observer;

public class EnseignantsAffectesPresenter extends BasePresenter implements Observer<ApiListEnseignantsAffecte> {

    EnseignantAffecteView enseignantsAffectesView;
    public EnseignantsAffectesPresenter(EnseignantAffecteView enseignantsAffectesView)
    {
        this.enseignantsAffectesView = enseignantsAffectesView;
    }

    @Override
    public void onCompleted() {
        enseignantsAffectesView.completed();
    }

    @Override
    public void onError(Throwable e) {
        enseignantsAffectesView.error(e.getMessage());
    }

    @Override
    public void onNext(ApiListEnseignantsAffecte apiListEnseignantsAffecte) {
        enseignantsAffectesView.onDataFound(apiListEnseignantsAffecte);
    }
    public void GetEnseignants(String id)
    {
        unsuscribeAll();
        // The view builds the observable for this id, and the presenter only listens to it.
        subscribe( enseignantsAffectesView.getEnseignantsAffectes(id), this);
    }
}
