/*
 * Drives the building creation screen. It streams the list of building types into the view and
 * sends create and update requests for a building. The type list flows through Rx, with this
 * presenter passed to the base class's subscribe as the Observer, so results arrive in onNext,
 * onCompleted and onError. Create and update use Retrofit Call objects queued asynchronously, and
 * their callbacks report back to the same view. The view field is the only shared state, and the
 * constructor sets it once.
 */
package zalsaza.simenheadmaster.mvp.presenter;

import android.util.Log;

import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.api.apimodels.batiments.CommonResponse;
import zalsaza.simenheadmaster.api.apimodels.batiments.post.BatimentPost;
import zalsaza.simenheadmaster.api.apimodels.batiments.sandbox.ApiTypeBatiment;
import zalsaza.simenheadmaster.base.BasePresenter;
import zalsaza.simenheadmaster.mvp.view.BatimentCreateView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observer;

public class BatimentCreatePresenter extends BasePresenter implements Observer<ApiTypeBatiment> {

    /**
     * Receives every result from both the Rx stream and the Retrofit callbacks, and is never
     * replaced after construction.
     */
    BatimentCreateView batimentCreateView;


    public BatimentCreatePresenter(BatimentCreateView batimentCreateView) {
        this.batimentCreateView = batimentCreateView;
    }


    public void GetBatimentTypeListe() {
        // unsuscribeAll is called first and subscribe second, so the view's observable is
        // subscribed only after the base class's unsuscribeAll has run. Each ApiTypeBatiment it
        // emits then reaches onNext.
        unsuscribeAll();
        subscribe(batimentCreateView.getListTypesBatiments(), this);
    }

    @Override
    public void onCompleted() {
        batimentCreateView.completed();

    }

    @Override
    public void onError(Throwable e) {
        // Only the message text reaches the view. Throwable.getMessage may return null, and in
        // that case the view receives null.
        batimentCreateView.error(e.getMessage());

    }

    @Override
    public void onNext(ApiTypeBatiment apiTypeBatiments) {

        batimentCreateView.OnDataFound(apiTypeBatiments);
    }


    /**
     * Sends the new building asynchronously. The server message goes to PostCompleteMessage
     * whether the code is "0" or not. A transport failure or an answer without a body goes to error
     * with a fixed prefix.
     */
    public void postBatiment(HeadApiService apiService, BatimentPost batimentPost) {
        Call<CommonResponse> batimentPostCall = apiService.CreateBatiment(batimentPost);
        batimentPostCall.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // Retrofit leaves the body null for a non-2xx status. A 500 answer therefore
                // becomes the text " Post Batiment ERROR 500", and the code checks below are
                // skipped.
                if (response.body() == null) {
                    batimentCreateView.error(" Post Batiment ERROR " + response.code());
                    return;
                }
                Log.d("here is the postcall ", " "+response.body().getMessage());
                if (response.body().getCode().equals("0")) {
                    batimentCreateView.PostCompleteMessage(response.body().getMessage());

                }
                else {
                    batimentCreateView.PostCompleteMessage(response.body().getMessage());

                }

            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                Log.d("error ", " "+t.getMessage());
                batimentCreateView.error(" Post Batiment ERROR " + t.getMessage());

            }
        });
    }

    /**
     * Same flow for an update. Here code "0" goes to UpdateCompleteMessage and any other code goes
     * to UpdateNoComplete, so the view can tell success from refusal. An answer without a body goes
     * to error, like a transport failure.
     */
    public void updateBatiment(HeadApiService apiService, BatimentPost batimentPost) {
        Call<CommonResponse> batimentPostCall = apiService.UpdateBatiment(batimentPost);
        batimentPostCall.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // Same guard as the create path. A 404, for example, yields " Update Batiment
                // ERROR 404", and nothing is logged or compared.
                if (response.body() == null) {
                    batimentCreateView.error(" Update Batiment ERROR " + response.code());
                    return;
                }
                Log.d("everything went well man ", " json "+response.body().toString());
                Log.d("here is the updatecall ", " "+response.body().getMessage()+" Code =>  "+response.body().getCode());

                // String equals is used, so a code of "00" or " 0" counts as a refusal and goes to
                // UpdateNoComplete.
                if (response.body().getCode().equals("0")) {
                    batimentCreateView.UpdateCompleteMessage(response.body().getMessage());

                }
                else {
                    batimentCreateView.UpdateNoComplete(response.body().getMessage());

                }

            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                Log.d("error ", " "+t.getMessage());
                batimentCreateView.error(" Update Batiment ERROR " + t.getMessage());

            }
        });
    }


}
