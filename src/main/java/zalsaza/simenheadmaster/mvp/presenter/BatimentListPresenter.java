/*
 * Backs the building list screen. It streams the building list from the view into onNext,
 * onCompleted and onError, and deletes a building by id in two ways. DeleteBatiment uses an Rx
 * observable from the injected apiService and reports through showdeletestatus. deleteBatiment
 * queues a Retrofit call on a service passed in and reports through OnDeletionComplete.
 * BatimentListPresenter_MembersInjector sets the injected Context and apiService, so
 * DeleteBatiment depends on injectMembers having run first.
 */
package zalsaza.simenheadmaster.mvp.presenter;

import android.content.Context;
import android.util.Log;

import javax.inject.Inject;

import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.api.apimodels.batiments.ApiListBatiments;
import zalsaza.simenheadmaster.api.apimodels.batiments.CommonResponse;
import zalsaza.simenheadmaster.base.BasePresenter;
import zalsaza.simenheadmaster.mvp.view.BatimentListView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.Observer;

public class BatimentListPresenter extends BasePresenter implements Observer<ApiListBatiments> {
    BatimentListView batimentListView;
    /**
     * Field injection needs package visibility, because the members injector in the same package
     * assigns both fields directly.
     */
    @Inject
    Context app;
    @Inject
    HeadApiService apiService;

    public BatimentListPresenter(BatimentListView batimentListView) {

        this.batimentListView = batimentListView;

    }

    private void resolveDependancy() {


    }

    public void GetBatimentListe() {
        unsuscribeAll();
        // unsuscribeAll runs before the new subscribe. Calling this again subscribes afresh to
        // whatever observable the view returns at that moment.
        subscribe(batimentListView.getListBatiments(), this);
    }

    @Override
    public void onCompleted() {

        batimentListView.completed();
    }

    @Override
    public void onError(Throwable e) {
        batimentListView.error(e.getMessage());
    }

    @Override
    public void onNext(ApiListBatiments apiListBatiments) {
        batimentListView.OnDataFound(apiListBatiments);
    }

    /**
     * Uses the injected apiService, so injection must happen before this call. The two null checks
     * only log. The outcome code and message go to showdeletestatus, and errors go to error.
     */
    public void DeleteBatiment(String id) {

        if(apiService==null) Log.d("Api is "," null ");
        if(app==null) Log.d("App is "," null ");

        Observable<CommonResponse> batimentPost = apiService.DeleteBatimentObs(id);
        // No unsuscribeAll runs before this subscribe, so the list stream started by
        // GetBatimentListe is left as it is.
        subscribe(batimentPost, new Observer<CommonResponse>() {
            // Completion is not forwarded. The view's completed callback fires for the list
            // stream, not for a deletion.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

                Log.d(" delete error "," "+e.getMessage());
                batimentListView.error(e.getMessage());

            }

            @Override
            public void onNext(CommonResponse commonResponse) {
                // Unlike deleteBatiment, this passes the raw code through and leaves the view to
                // decide what "0" or any other code means.
                batimentListView.showdeletestatus(commonResponse.getCode(),commonResponse.getMessage());

            }
        });


    }

    /**
     * Callback variant that uses the service passed in rather than the injected one. The server
     * message reaches OnDeletionComplete for any code. Failures and answers without a body go to
     * error.
     */
    public void deleteBatiment(HeadApiService apiService, String id) {

        Call<CommonResponse> batimentPostCall = apiService.DeleteBatiment(id);
        batimentPostCall.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // A non-2xx status gives a null body, which is reported as, for example, " Delete
                // Batiment ERROR 403".
                if (response.body() == null) {
                    batimentListView.error(" Delete Batiment ERROR " + response.code());
                    return;
                }
                if (response.body().getCode().equals("0")) {
                    batimentListView.OnDeletionComplete(response.body().getMessage());

                }
                else {
                    batimentListView.OnDeletionComplete(response.body().getMessage());

                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                Log.d("error ", " "+t.getMessage());
                batimentListView.error(" Delete Batiment ERROR " + t.getMessage());
            }
        });

    }

}
