/*
 * Manages the classes linked to a teacher for an EnseignantDetailClassesview.
 * GetClassesPedagogiques attaches this presenter as an RxJava Observer to the view's observable,
 * and emitted lists go to onDataFound. PostUpdateClasse sends an assignment through one of two
 * Retrofit endpoints chosen by a flag. The view gets the server's message, or an error text whose
 * wording depends on that same flag.
 */
package zalsaza.simenheadmaster.mvp.presenter;

import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.api.apimodels.batiments.CommonResponse;
import zalsaza.simenheadmaster.api.apimodels.classes.pedagogiques.get.paretablissement.ApiListClassesPedagogiques;
import zalsaza.simenheadmaster.api.apimodels.enseignant.post.affectation.ApiAffectationClasseAEnseignant;
import zalsaza.simenheadmaster.base.BasePresenter;
import zalsaza.simenheadmaster.mvp.view.EnseignantDetailClassesview;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observer;

public class EnseignantDetailClassesPresenter  extends BasePresenter implements Observer<ApiListClassesPedagogiques> {

    EnseignantDetailClassesview enseignantDetailClassesview ;


    public EnseignantDetailClassesPresenter(EnseignantDetailClassesview enseignantDetailClassesview) {
        this.enseignantDetailClassesview = enseignantDetailClassesview;
    }

    @Override
    public void onCompleted() {
        enseignantDetailClassesview.completed();
    }

    @Override
    public void onError(Throwable e) {
        enseignantDetailClassesview.error(e.getMessage());
    }

    @Override
    public void onNext(ApiListClassesPedagogiques apiListClassesPedagogiques) {
        enseignantDetailClassesview.onDataFound(apiListClassesPedagogiques);
    }
    public void GetClassesPedagogiques(String id)
    {
        unsuscribeAll();
        // The view builds the observable from the given id, and the presenter only listens to it.
        subscribe( enseignantDetailClassesview.getclassesPedagogiques(id), this);
    }

    /**
     * When isitpost is true, the call goes to AffectationClasseAEnseignantPost, which creates the
     * assignment. When it is false, the call goes to AffectationClasseAEnseignantUpdate. The
     * choice is fixed before the single enqueue.
     */
    public void PostUpdateClasse(HeadApiService apiService, ApiAffectationClasseAEnseignant apidata, boolean isitpost) {
        Call<CommonResponse> apipost;
        if(isitpost)
        {
            apipost=  apiService.AffectationClasseAEnseignantPost(apidata) ;
        }
        else
        {
            apipost=  apiService.AffectationClasseAEnseignantUpdate(apidata) ;
        }

        apipost.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // The message is forwarded whatever code the server returns. A reply without a
                // body (a non-2xx status) is handled as a failure.
                if (response.body() == null) { onFailure(call, new Exception("HTTP " + response.code())); return; }
                enseignantDetailClassesview.PostUpdateCompleteMessage(response.body().getMessage());

            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                // The anonymous callback captures the same isitpost flag to choose the label. A
                // 500 reply on an update, for example, reads "Update Affectation Classe  A
                // Enseignant error HTTP 500".
                if(isitpost)
                {
                    enseignantDetailClassesview.error("Post Affectation Classe  A Enseignant error "+t.getMessage());
                }
                else
                {
                    enseignantDetailClassesview.error("Update Affectation Classe  A Enseignant error "+t.getMessage());
                }
            }
        });
    }

    public void DeleteClasse(String id)
    {

    }
}
