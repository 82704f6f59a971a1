/*
 * Runs the physical class creation screen. It streams an ApiListMat_by_Class list from the view
 * into this presenter as Observer, and posts a new physical class through a queued Retrofit call.
 * Both paths report to the same view, which the constructor sets once.
 */
package zalsaza.simenheadmaster.mvp.presenter;

import android.util.Log;

import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.api.apimodels.batiments.CommonResponse;
import zalsaza.simenheadmaster.api.apimodels.classes.physiques.post.ClassePhysique;
import zalsaza.simenheadmaster.api.apimodels.classes.physiques.type.ApiListMat_by_Class;
import zalsaza.simenheadmaster.base.BasePresenter;
import zalsaza.simenheadmaster.mvp.view.ClassePhysiqueCreateView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observer;

public class ClassePhysiqueCreatePresenter extends BasePresenter implements Observer<ApiListMat_by_Class>{
    ClassePhysiqueCreateView classesPhysiqueCreateView;


    public ClassePhysiqueCreatePresenter(ClassePhysiqueCreateView classesPhysiqueCreateView) {

        this.classesPhysiqueCreateView = classesPhysiqueCreateView;

    }

    @Override
    public void onCompleted() {
        classesPhysiqueCreateView.completed();

    }

    @Override
    public void onError(Throwable e) {
        classesPhysiqueCreateView.error(e.getMessage());

    }

    @Override
    public void onNext(ApiListMat_by_Class listMat_by_class) {
        classesPhysiqueCreateView.OnDataFound(listMat_by_class);

    }

    public void GetMaterielsByClassePhysique() {
        // unsuscribeAll runs before subscribe. Each ApiListMat_by_Class emitted then goes to the
        // view through onNext, and the stream's end or failure goes through onCompleted or
        // onError.
        unsuscribeAll();
        subscribe(classesPhysiqueCreateView.getListMat_by_Class(), this);
    }

    /**
     * Code "0" goes to OnPostCompleteMessageOK and any other code to OnPostCompleteMessageNOK,
     * both with the server message. A transport failure or an answer without a body goes to error
     * with a fixed prefix.
     */
    public void PostClasssePhysique(HeadApiService apiService,ClassePhysique postit) {

        Call<CommonResponse> postclasse=apiService.CreateClassePhysique(postit);
        postclasse.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // Retrofit gives a null body for a non-2xx status. A 400 answer therefore shows
                // "ON CLASSE PHYSIQUE POST ERROR  400", and the code check is skipped.
                if(response.body() == null){
                    classesPhysiqueCreateView.error("ON CLASSE PHYSIQUE POST ERROR  "+response.code());
                    return;
                }
                if(response.body().getCode().equals("0")){
                    classesPhysiqueCreateView.OnPostCompleteMessageOK(response.body().getMessage());

                }else{
                    classesPhysiqueCreateView.OnPostCompleteMessageNOK(response.body().getMessage());

                }

            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                // Logged with the base class TAG before the view is told. The null-body case uses
                // the same prefix, so the view sees one kind of error text for both.
                Log.d(TAG+" error", " is  "+t.getMessage());
                classesPhysiqueCreateView.error("ON CLASSE PHYSIQUE POST ERROR  "+t.getMessage());


            }
        });
    }
}
