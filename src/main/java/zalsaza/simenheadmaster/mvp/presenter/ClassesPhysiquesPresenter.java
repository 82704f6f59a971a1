/*
 * Connects a view listing ApiListClassePhysiques data to the server. GetListeClassesPhysiques
 * attaches this presenter, as an RxJava Observer, to an observable that the view itself builds.
 * The Observer callbacks then pass each result, the end of the stream or an error text back to
 * that same view. onDeleteClasse sends a delete request through the Retrofit service it is given,
 * and reports the reply to the view asynchronously.
 */
package zalsaza.simenheadmaster.mvp.presenter;

import android.util.Log;

import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.api.apimodels.batiments.CommonResponse;
import zalsaza.simenheadmaster.api.apimodels.classes.physiques.parbatiment.ApiListClassePhysiques;
import zalsaza.simenheadmaster.base.BasePresenter;
import zalsaza.simenheadmaster.mvp.view.ClassesPhysiquesListView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observer;

public class ClassesPhysiquesPresenter extends BasePresenter implements Observer<ApiListClassePhysiques> {
    ClassesPhysiquesListView classesPhysiquesListView ;
    public ClassesPhysiquesPresenter(ClassesPhysiquesListView classesPhysiquesListView) {
        this.classesPhysiquesListView = classesPhysiquesListView ;
    }

    public void GetListeClassesPhysiques()
    {
        // This runs before every new subscription. The view only builds the observable, and the
        // presenter attaches itself afterwards.
        unsuscribeAll();
        subscribe( classesPhysiquesListView.getListClasses(), this);
    }

    @Override
    public void onCompleted() {
        classesPhysiquesListView.completed();
    }

    @Override
    public void onError(Throwable e) {
        // Only the throwable's message reaches the view, and it can be null for an exception
        // created without one.
        classesPhysiquesListView.error(e.getMessage()); }

    @Override
    public void onNext(ApiListClassePhysiques apiListClassePhysiques) {
        classesPhysiquesListView.OnDataFound( apiListClassePhysiques);
    }

    /**
     * The view gets the server's message whether the code is "0" or not. A reply without a body (a
     * non-2xx status) goes to error with the status, for example "OnDelete 404".
     */
    public void onDeleteClasse(String id, HeadApiService apiService) {
        Call<CommonResponse> apikppost;
        apikppost=  apiService.DeleteClassePhysique( id) ;
        apikppost.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if(response.body() == null)
                {
                    classesPhysiquesListView.error("OnDelete "+response.code());
                    return;
                }
                if(response.body().getCode().equals("0"))
                {
                    classesPhysiquesListView.onDeletionMessage(response.body().getMessage());
                }
                else
                {
                    classesPhysiquesListView.onDeletionMessage(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {

                // Network or conversion failures land here. They are logged and sent to the view
                // with the same "OnDelete " prefix used for HTTP errors.
                Log.d("error "," "+t.getMessage());
                classesPhysiquesListView.error("OnDelete "+t.getMessage());
            }
        });

    }
}
