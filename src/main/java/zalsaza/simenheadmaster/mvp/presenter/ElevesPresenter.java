/*
 * Manages pupils for an ElevesView. GetEleves attaches this presenter as an RxJava Observer to the
 * view's observable, and the emitted pupil list goes to OnDataFound. The other methods are
 * one-shot asynchronous Retrofit calls. Assignment and enrolment posts forward the server's
 * message. Sections and pedagogical classes are fetched, shaped by SectionMapper or ClasseMapper,
 * and handed to the view for its pickers. Every Retrofit callback tells the view only through the
 * ElevesView methods, with HTTP statuses or failure messages turned into error texts.
 */
package zalsaza.simenheadmaster.mvp.presenter;

import android.util.Log;

import java.util.ArrayList;

import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.api.apimodels.batiments.CommonResponse;
import zalsaza.simenheadmaster.api.apimodels.classes.pedagogiques.get.paretablissement.ApiListClassesPedagogiques;
import zalsaza.simenheadmaster.api.apimodels.classes.pedagogiques.get.paretablissement.ApiListClassesPedagogiquesClasses;
import zalsaza.simenheadmaster.api.apimodels.divers.ApiListSectionParCodeCycle;
import zalsaza.simenheadmaster.api.apimodels.eleves.get.ApiGetEleves;
import zalsaza.simenheadmaster.api.apimodels.eleves.post.ApiPostAffectationEleve;
import zalsaza.simenheadmaster.api.apimodels.eleves.post.ApiPostInscriptionEleve;
import zalsaza.simenheadmaster.base.BasePresenter;
import zalsaza.simenheadmaster.mapper.ClasseMapper;
import zalsaza.simenheadmaster.mapper.SectionMapper;
import zalsaza.simenheadmaster.mvp.view.ElevesView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observer;

public class ElevesPresenter extends BasePresenter implements Observer<ApiGetEleves> {
    ElevesView elevesView ;
    HeadApiService apiService ;
    /**
     * This holds the last filtered class list. It starts empty and is replaced, not appended to,
     * by each successful GetClassePedagogiques reply.
     */
    ArrayList<ApiListClassesPedagogiquesClasses> classepedago = new ArrayList<>() ;

    public ElevesPresenter(HeadApiService apiService , ElevesView elevesView) {
        this.elevesView = elevesView ;
        this.apiService = apiService ;
    }

    @Override
    public void onCompleted() {
        elevesView.completed();
    }

    @Override
    public void onError(Throwable e) {
        elevesView.error( e.getMessage());
    }

    @Override
    public void onNext(ApiGetEleves apiGetEleves) {
        // Only the list from getEleves() reaches the view, and the rest of the response is
        // dropped.
        elevesView.OnDataFound(apiGetEleves.getEleves());
    }
    public void GetEleves(String code_str)
    {

        unsuscribeAll();
        // The view builds the observable for the given code_str. Repeated calls attach the
        // presenter to a new observable each time.
        subscribe( elevesView.getEleves(code_str), this);
    }

    /**
     * This posts the assignment with the service given at construction, and the reply arrives
     * later on the Retrofit callback.
     */
    public void AffectationEleves(ApiPostAffectationEleve apiPostAffectationEleve) {
        Call<CommonResponse> apipost;
        apipost=  apiService.PosteAffectationEleves(apiPostAffectationEleve) ;
        apipost.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // The server message is forwarded without checking the code, so success and
                // refusal look the same to the view. An HTTP error has no body and goes to error.
                if (response.body() == null) { elevesView.error(" Post Affectation Eleves ERROR "+response.code()); return; }
                elevesView.AffectationComplete(response.body().getMessage());
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                elevesView.error(" Post Update Discipline programme  ERROR "+t.getMessage());
            }
        });
    }

    /**
     * This posts the enrolment body, and the view hears back through InscriptionComplete or error.
     */
    public void InscriptionEleve(ApiPostInscriptionEleve apiPostInscriptionEleve) {

        Call<CommonResponse> apipost;
        apipost=  apiService.InscrireEleve(apiPostInscriptionEleve) ;
        apipost.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // Both branches forward the message. The view must read the text to tell a refusal
                // from success. An HTTP error has no body and goes to error.
                if (response.body() == null) { elevesView.error(" Post Update Inscription Eleve  ERROR "+response.code()); return; }
                if(response.body().getCode().equals("0"))
                {
                    elevesView.InscriptionComplete(response.body().getMessage());

                }
                else
                {
                    elevesView.InscriptionComplete(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                // Network or conversion failures reach the view with the same prefix used for HTTP
                // errors.
                elevesView.error(" Post Update Inscription Eleve  ERROR "+t.getMessage());
            }
        });
    }

    /**
     * This uses the apiService passed as an argument, not the one stored by the constructor.
     */
    public void sections(HeadApiService apiService, String code_cycle)
    {
        Call<ApiListSectionParCodeCycle> apiSectionsObservable  = apiService.getSections(code_cycle);
        apiSectionsObservable.enqueue(new Callback<ApiListSectionParCodeCycle>() {
            @Override
            public void onResponse(Call<ApiListSectionParCodeCycle> call, Response<ApiListSectionParCodeCycle> response) {
                // A missing body and a code other than "0" are only logged, so the view gets no
                // call and keeps whatever sections it had.
                if(response.body() != null && response.body().getCode().equals("0"))
                {
                    Log.d(TAG+" sections ","found "+SectionMapper.getSections( response.body()).size());
                    // The view gets two lists from the same body, the section objects and their
                    // names, which callers can use as parallel data for a picker.
                    elevesView.feedSections(SectionMapper.getSections( response.body()),SectionMapper.getSectionsNames( response.body()));
                }
                else
                {
                    Log.d(TAG+" sections ","not found ");
                }
            }

            @Override
            public void onFailure(Call<ApiListSectionParCodeCycle> call, Throwable t) {
                // Only network or conversion failures reach the view as errors here.
                elevesView.error("error getting sections "+t.getMessage());
            }
        });
    }

    /**
     * Only code_str goes to the server. The idniveau value is applied locally by ClasseMapper to
     * filter the returned classes, and the passed apiService is used, not the field.
     */
    public void GetClassePedagogiques(HeadApiService apiService, String code_str, String idniveau) {

        Call<ApiListClassesPedagogiques> observable  =apiService.getClassesPedagogiquesparEtablissementsecond(code_str);
        observable.enqueue(new Callback<ApiListClassesPedagogiques>() {
            @Override
            public void onResponse(Call<ApiListClassesPedagogiques> call, Response<ApiListClassesPedagogiques> response) {
                // This replaces the field with the filtered list. The view receives that same list
                // instance. An HTTP error has no body and goes to error.
                if (response.body() == null) { elevesView.error("error getting classe pedagogique "+response.code()); return; }
                classepedago = ClasseMapper.getClassesPedagogiquesBySection(response.body(), idniveau);
                elevesView.affectationclasepedago(classepedago);

            }

            @Override
            public void onFailure(Call<ApiListClassesPedagogiques> call, Throwable t) {

                elevesView.error("error getting classe pedagogique "+t.getMessage());
            }
        });
    }
}
