/*
 * Loads and edits the content of one programme for a ContenuProgrammeView. GetProgrammeContenu
 * attaches this presenter as an RxJava Observer to the view's own observable, and the view
 * receives results through onDataFound, completed or error. The other methods are one-shot
 * Retrofit calls made with the service stored at construction. Options lookups send the body to
 * OnOptionsFound only for code "0" and otherwise send the server message to error. The two posts
 * hand the server message to PostUpdateCompleteMessage for any code. Each Retrofit callback checks
 * for a missing body first and turns the HTTP status into an error text.
 */
package zalsaza.simenheadmaster.mvp.presenter;

import android.util.Log;

import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.api.apimodels.batiments.CommonResponse;
import zalsaza.simenheadmaster.api.apimodels.options.get.ApiGetOptionsByIdProgramme;
import zalsaza.simenheadmaster.api.apimodels.options.post.ApiPostOptionsProgramme;
import zalsaza.simenheadmaster.api.apimodels.programme.get.ApiGetContenuProgrammeConfigure;
import zalsaza.simenheadmaster.api.apimodels.programme.post.ApiPostDisciplineOption;
import zalsaza.simenheadmaster.base.BasePresenter;
import zalsaza.simenheadmaster.mvp.view.ContenuProgrammeView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observer;

public class ContenuProgrammePresenter extends BasePresenter implements Observer<ApiGetContenuProgrammeConfigure> {

    ContenuProgrammeView contenuProgrammeView;
    /**
     * This is the service used by every Retrofit call here. The observable path does not use it,
     * because the view builds that observable.
     */
    HeadApiService apiService ;
    public ContenuProgrammePresenter(HeadApiService apiService, ContenuProgrammeView contenuProgrammeView) {
        this.apiService = apiService;
        this.contenuProgrammeView = contenuProgrammeView;
    }

    @Override
    public void onCompleted() {
        contenuProgrammeView.completed();
    }

    /**
     * The view receives both identifiers in the order id_programme, code_str, and a new call
     * attaches the presenter to a fresh observable.
     */
    public void GetProgrammeContenu(String id_programme, String code_str)
    {
        unsuscribeAll();
        subscribe( contenuProgrammeView.getContenuProgramme( id_programme,code_str ), this);
    }



    @Override
    public void onError(Throwable e) {
        // RxJava sends at most one of onError or onCompleted, so the view gets either an error
        // text or completed, never both, for one stream.
        contenuProgrammeView.error(e.getMessage());
    }

    @Override
    public void onNext(ApiGetContenuProgrammeConfigure apiGetListeContenuProgramme) {
        contenuProgrammeView.onDataFound(apiGetListeContenuProgramme);
    }

    /**
     * The argument order here is code_str then id_programme, the reverse of GetProgrammeContenu.
     * Both are passed to the service in this order.
     */
    public void getOptionsProgrammes(String code_str, String id_programme)
    {
        Call<ApiGetOptionsByIdProgramme> call = apiService.getOptionsByIdProgramme(code_str,id_programme);
        call.enqueue(new Callback<ApiGetOptionsByIdProgramme>() {
            @Override
            public void onResponse(Call<ApiGetOptionsByIdProgramme> call, Response<ApiGetOptionsByIdProgramme> response) {
                // An HTTP error status carries no body: it is reported like a network failure.
                if (response.body() == null) {
                    contenuProgrammeView.error(" Get Options By programme  ERROR "+response.code());
                    return;
                }
                // The log runs before the code is checked, so failed and successful replies are
                // both logged.
                Log.d("here s the postcall"," "+response.body().getMessage());
                // If the code is not "0", the server's message reaches the view as an error.
                if(response.body().getCode().equals("0"))
                {
                    contenuProgrammeView.OnOptionsFound(response.body());
                }
                else
                {
                    contenuProgrammeView.error(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiGetOptionsByIdProgramme> call, Throwable t) {

                // Network or conversion failures share the " Get Options By programme  ERROR "
                // prefix with HTTP errors. A 500 status, for example, reads " Get Options By
                // programme  ERROR 500".
                Log.d("error "," "+t.getMessage());
                contenuProgrammeView.error(" Get Options By programme  ERROR "+t.getMessage());
            }
        });

    }

    /**
     * This sends the discipline option in the request body. The view gets the server's message
     * through PostUpdateCompleteMessage for any code, and must read the text to tell a refusal
     * from a success.
     */
    public void postUpdateDiscipline(ApiPostDisciplineOption postdiscipline)
    {

        Call<CommonResponse> apipost;
        apipost=  apiService.PosteUpdateDisciplineProgramme(postdiscipline) ;
        apipost.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // A missing body (a non-2xx status) becomes an error text ending in the status,
                // for example "... ERROR 400".
                if (response.body() == null) {
                    contenuProgrammeView.error(" Post Update Discipline programme  ERROR "+response.code());
                    return;
                }
                Log.d("here is the postcall ", " "+response.body().getMessage());
                if(response.body().getCode().equals("0"))
                {
                    contenuProgrammeView.PostUpdateCompleteMessage(response.body().getMessage());
                }
                else
                {
                    contenuProgrammeView.PostUpdateCompleteMessage(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                Log.d("error "," "+t.getMessage());
                contenuProgrammeView.error(" Post Update Discipline programme  ERROR "+t.getMessage());
            }
        });
    }

    /**
     * This follows the same flow as postUpdateDiscipline but goes through a different service
     * endpoint. Both methods report to the same PostUpdateCompleteMessage, so the view cannot tell
     * which post produced a message.
     */
    public void postOptionsProgramme(ApiPostOptionsProgramme apiPostOptionsProgramme) {
        Call<CommonResponse> apipost;
        apipost=  apiService.PosteOptionProgramme(apiPostOptionsProgramme) ;
        apipost.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                if (response.body() == null) {
                    contenuProgrammeView.error(" Post Update Discipline Option  ERROR "+response.code());
                    return;
                }
                Log.d("here is the postcall ", " "+response.body().getMessage());
                if(response.body().getCode().equals("0"))
                {
                    contenuProgrammeView.PostUpdateCompleteMessage(response.body().getMessage());
                }
                else
                {
                    contenuProgrammeView.PostUpdateCompleteMessage(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                // Failures are logged under their own tag and reach the view with the " Post
                // Update Discipline Option  ERROR " prefix.
                Log.d("error option post ", " "+t.getMessage());
                contenuProgrammeView.error(" Post Update Discipline Option  ERROR "+t.getMessage());
            }
        });
    }
}
