/*
 * Serves an EnseignantsView in two ways. GetEnseignants attaches this presenter as an RxJava
 * Observer to the view's observable, so each ApiListEnseignant reaches onDataFound and the stream
 * ends with completed or error. ImportEnseignant is a separate asynchronous Retrofit call made
 * with the service passed in. It reports through resultimportEnseignant and errorimport, not
 * through the Observer callbacks.
 */
package zalsaza.simenheadmaster.mvp.presenter;

import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.api.apimodels.enseignant.get.importenseignant.Api_Import_Enseignant;
import zalsaza.simenheadmaster.api.apimodels.enseignant.get.paretablissement.ApiListEnseignant;
import zalsaza.simenheadmaster.base.BasePresenter;
import zalsaza.simenheadmaster.mvp.view.EnseignantsView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observer;

public class EnseignantPresenter extends BasePresenter implements Observer<ApiListEnseignant> {

    EnseignantsView enseignantsView;
    public EnseignantPresenter(EnseignantsView enseignantsView) {
        this.enseignantsView = enseignantsView;
    }

    @Override
    public void onCompleted() {
        enseignantsView.completed();
    }

    @Override
    public void onError(Throwable e) {
        enseignantsView.error(e.getMessage());
    }

    @Override
    public void onNext(ApiListEnseignant apiListEnseignant) {
        enseignantsView.onDataFound(apiListEnseignant);
    }
    public void GetEnseignants(String id)
    {
        unsuscribeAll();
        // The view builds the observable from the id, and the presenter only attaches itself as
        // its observer.
        subscribe( enseignantsView.getEnseignants(id), this);
    }

    /**
     * Results are split by code. Code "0" sends the whole body to resultimportEnseignant. Any
     * other code, a reply without a body, or a network failure, goes to errorimport.
     */
    public void ImportEnseignant(HeadApiService apiService, String ien) {
        Call<Api_Import_Enseignant> imp;
        imp = apiService.ImporterEnseignant(ien);
        imp.enqueue(new Callback<Api_Import_Enseignant>() {
            @Override
            public void onResponse(Call<Api_Import_Enseignant> call, Response<Api_Import_Enseignant> response) {
                // A reply without a body (a non-2xx status) is handled as a failure.
                if(response.body() == null) { onFailure(call, new Exception("HTTP " + response.code())); return; }
                if(response.body().getCode().equals("0"))
                {
                    enseignantsView.resultimportEnseignant(response.body());;
                }
                else
                {
                    enseignantsView.errorimport(  response.body().getMessage());;
                }
            }

            @Override
            public void onFailure(Call<Api_Import_Enseignant> call, Throwable t) {
                // HTTP errors reach this method through the onResponse check, so a 403 reply, for
                // example, shows as " onfailurecalled HTTP 403".
                enseignantsView.errorimport(" onfailurecalled "+t.getMessage());
            }
        });
    }
}
