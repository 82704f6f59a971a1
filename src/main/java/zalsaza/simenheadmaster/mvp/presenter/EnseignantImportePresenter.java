/*
 * Drives a teacher import screen. ImporterEnseignat attaches this presenter as an RxJava Observer
 * to the observable that the ImportEnseignantView builds from an identifier. Each
 * Api_Import_Enseignant emitted goes to onDataFound, and the end of the stream goes to completed
 * or, on failure, to error with only the throwable's message.
 */
package zalsaza.simenheadmaster.mvp.presenter;

import zalsaza.simenheadmaster.api.apimodels.enseignant.get.importenseignant.Api_Import_Enseignant;
import zalsaza.simenheadmaster.base.BasePresenter;
import zalsaza.simenheadmaster.mvp.view.ImportEnseignantView;

import rx.Observer;

public class EnseignantImportePresenter extends BasePresenter implements Observer<Api_Import_Enseignant> {

    ImportEnseignantView importEnseignantView;
    public EnseignantImportePresenter(ImportEnseignantView importEnseignantView) {
        this.importEnseignantView = importEnseignantView;
    }

    @Override
    public void onCompleted() {
        importEnseignantView.completed();
    }

    @Override
    public void onError(Throwable e) {
        importEnseignantView.error(e.getMessage());
    }

    @Override
    public void onNext(Api_Import_Enseignant api_import_enseignant) {
        importEnseignantView.onDataFound(api_import_enseignant);
    }
    public void ImporterEnseignat(String ien)
    {
        unsuscribeAll();
        // The view turns the identifier into the request, and the presenter only listens to it.
        subscribe( importEnseignantView.Importeenseignant( ien), this);
    }

}
