/*
 * Ties the ClassePedagogique screen to the server in two styles. The list for a structure code
 * flows through Rx: getClasses subscribes this presenter to the view's observable, and onNext,
 * onCompleted and onError relay the results to the view. The form data (series, sections by cycle
 * code and physical classes by structure code) and the create, update and delete requests use
 * Retrofit Calls queued on the HeadApiService passed in. Mappers turn each response body into a
 * list of objects and a parallel list of names. The view field is the only state, and every
 * callback shares it.
 */
package zalsaza.simenheadmaster.mvp.presenter;

import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.api.apimodels.batiments.CommonResponse;
import zalsaza.simenheadmaster.api.apimodels.classes.pedagogiques.get.paretablissement.ApiListClassesPedagogiques;
import zalsaza.simenheadmaster.api.apimodels.classes.pedagogiques.get.paretablissement.ApiListClassesPedagogiquesClasses;
import zalsaza.simenheadmaster.api.apimodels.classes.pedagogiques.post.ClassePedagogique;
import zalsaza.simenheadmaster.api.apimodels.classes.physiques.parbatiment.ApiListClassePhysiques;
import zalsaza.simenheadmaster.api.apimodels.classes.physiques.parbatiment.ApiListClassePhysiquesClasses;
import zalsaza.simenheadmaster.api.apimodels.divers.ApiListSectionParCodeCycle;
import zalsaza.simenheadmaster.api.apimodels.divers.ApiListSectionParCodeCycleSections;
import zalsaza.simenheadmaster.api.apimodels.divers.ApiSeries;
import zalsaza.simenheadmaster.api.apimodels.divers.ApiSeriesSeries;
import zalsaza.simenheadmaster.base.BasePresenter;
import zalsaza.simenheadmaster.mapper.ClasseMapper;
import zalsaza.simenheadmaster.mapper.SectionMapper;
import zalsaza.simenheadmaster.mapper.SerieMapper;
import zalsaza.simenheadmaster.mvp.view.ClassesPedagogiquesView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observer;

/**
 * Presenter for ClassePedagogique records. It observes the list for one school, loads
 * series, sections and physical classes into the form, and creates, updates or deletes a record.
 */
public class ClassePedagogiquePresenter extends BasePresenter implements Observer<ApiListClassesPedagogiques> {

    /**
     * Receives every callback, Rx and Retrofit alike. The constructor sets it once.
     */
    ClassesPedagogiquesView classesPedagogiquesView;

    public ClassePedagogiquePresenter(ClassesPedagogiquesView classesPedagogiquesView) {
        this.classesPedagogiquesView = classesPedagogiquesView;
    }

    @Override
    public void onCompleted() {
        classesPedagogiquesView.completed();
    }

    @Override
    public void onError(Throwable e) {
        // Only the message reaches the view, and it may be null for a Throwable built without one.
        classesPedagogiquesView.error(e.getMessage());
    }

    @Override
    public void onNext(ApiListClassesPedagogiques apiListClassesPedagogiques) {

        classesPedagogiquesView.onDataFound(apiListClassesPedagogiques);
    }

    public void getClasses(String code_str) {
        // unsuscribeAll comes before subscribe, so each call starts its stream only after the base
        // class's unsuscribeAll has run.
        unsuscribeAll();
        // The view builds the observable for the given structure code. This presenter receives
        // the results through its Observer methods.
        subscribe(classesPedagogiquesView.getclassesPedagogiques(code_str), this);
    }

    /**
     * Fills the series choices. The objects and the names shown come from the same response body,
     * so their positions match. Only code "0" reaches the view. Other codes and error statuses are
     * logged, and transport failures are ignored.
     */
    public void series(HeadApiService apiService) {
        Call<ApiSeries> apiSeriesObservable = apiService.getSeries();

        apiSeriesObservable.enqueue(new Callback<ApiSeries>() {
            @Override
            public void onResponse(Call<ApiSeries> call, Response<ApiSeries> response) {

                // The null check comes first. A non-2xx answer, whose body Retrofit leaves null,
                // is then logged as not found instead of reaching getCode.
                if (response.body() != null && response.body().getCode().equals("0")) {
                    // SerieMapper.getSeries runs once for this log and again for the view, so the
                    // body is mapped twice on success.
                    Log.d(TAG + " series ", "found " + SerieMapper.getSeries(response.body()).size() + "");
                    classesPedagogiquesView.feedSeries(SerieMapper.getSeries(response.body()), SerieMapper.getSeriesNames(response.body()));

                } else {
                    Log.d(TAG + " series ", "not found ");

                }

            }

            // Left empty, so a network failure produces no view call and no log.
            @Override
            public void onFailure(Call<ApiSeries> call, Throwable t) {

            }
        });


    }

    public void sections(HeadApiService apiService, String code_cycle) {

        List<String> listString = new ArrayList<>();
        // Same flow as series, keyed by code_cycle. Only a body with code "0" reaches
        // feedSections, and the objects and names are mapped from one body so their positions line
        // up. Other codes are logged, and failures are dropped.
        Call<ApiListSectionParCodeCycle> apiSectionsObservable = apiService.getSections(code_cycle);

        apiSectionsObservable.enqueue(new Callback<ApiListSectionParCodeCycle>() {
            @Override
            public void onResponse(Call<ApiListSectionParCodeCycle> call, Response<ApiListSectionParCodeCycle> response) {
                if (response.body() != null && response.body().getCode().equals("0")) {
                    Log.d(TAG + " sections ", "found " + SectionMapper.getSections(response.body()).size() + "");

                    classesPedagogiquesView.feedSections(SectionMapper.getSections(response.body()), SectionMapper.getSectionsNames(response.body()));

                } else {
                    Log.d(TAG + " sections ", "not found ");

                }
            }

            @Override
            public void onFailure(Call<ApiListSectionParCodeCycle> call, Throwable t) {

            }
        });

    }

    public void classephysiquesparEtablissement(HeadApiService apiService, String code_str) {

        List<String> listString = new ArrayList<>();
        // Lists physical classes for the structure code. Unlike series and sections, a null body
        // or a code other than "0" is not logged, and failures are dropped, so the view hears
        // nothing in those cases.
        Call<ApiListClassePhysiques> cl = apiService.getClassesPhysiquesparetablissement(code_str);
        cl.enqueue(new Callback<ApiListClassePhysiques>() {
            @Override
            public void onResponse(Call<ApiListClassePhysiques> call, Response<ApiListClassePhysiques> response) {
                if (response.body() != null && response.body().getCode().equals("0")) {
                    classesPedagogiquesView.feedClassesPhysiques(ClasseMapper.getClassesPhysiques(response.body()), ClasseMapper.getClassesPhysiquesNames(response.body()));
                }

            }

            @Override
            public void onFailure(Call<ApiListClassePhysiques> call, Throwable t) {

            }
        });

    }

    //TODO revoir comment utiliser un modèle propre il sera envoye
    public void posteClasse(HeadApiService apiService, ApiListClassesPedagogiquesClasses classepedago, String code_str, ApiListSectionParCodeCycleSections section, ApiSeriesSeries serie, ApiListClassePhysiquesClasses classephysique, String libelle, boolean post) {

        // Builds the request body from the form choices. section and serie are dereferenced, so
        // both must be non-null. classephysique may be null, and then an empty id is sent. With
        // post false, classepedago supplies the id of the record to update and must be non-null.
        // With post true it is not read and may be null.
        ClassePedagogique classe = new ClassePedagogique();
        classe.setLibelle(libelle);

        classe.setCode_str(code_str);


        if (classephysique != null) {
            classe.setId_classe_physique(classephysique.getId());

        } else {
            classe.setId_classe_physique("");
        }
        classe.setId_niveau(section.getId());
        classe.setId_serie(serie.getId());

        Gson gson = new Gson();
        Log.d("dataclassepedago ", " " + gson.toJson(classe));

        Call<CommonResponse> postclasse;
        // post selects the endpoint. True creates through PosteClassePedagogique. False sets the
        // id and updates through UpdateClassePedagogique. Both answer with a CommonResponse that
        // the same callback handles.
        if (post) {
            postclasse = apiService.PosteClassePedagogique(classe);

        } else {
            classe.setId(classepedago.getId());

            postclasse = apiService.UpdateClassePedagogique(classe);

        }
        postclasse.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {

                // A missing body is rerouted to onFailure. A 500 on a create, for example, ends as
                // "PostClasse Pedagogiques error HTTP 500" in the view.
                if (response.body() == null) { onFailure(call, new Throwable("HTTP " + response.code())); return; }
                Log.d("ssms reponse peda ", " " + response.body().toString());
                // The view callback follows the server code, not post. Code "0" goes to
                // posteclasseMessage and any other code to updateclasseMessage, for creates and
                // updates alike.
                if (response.body().getCode().equals("0")) { //success
                    classesPedagogiquesView.posteclasseMessage(response.body().getMessage());

                } else {
                    classesPedagogiquesView.updateclasseMessage(response.body().getMessage());

                }

            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                Log.d(TAG + " ", " " + t.getMessage());
                // post is captured from the enclosing call, so the error prefix names the request
                // that was actually sent.
                if (post) classesPedagogiquesView.error("PostClasse Pedagogiques error " + t.getMessage());
                else classesPedagogiquesView.error("UpdateClasse Pedagogiques error " + t.getMessage());
            }
        });

    }

    /**
     * Deletes by id. The server message reaches onDeletionMessage whatever the code. Transport
     * failures and error statuses go to error.
     */
    public void onDeleteClasse(HeadApiService apiService, String id) {

        Call<CommonResponse> delete = apiService.DeleteClassePedagogique(id);
        delete.enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(Call<CommonResponse> call, Response<CommonResponse> response) {
                // Same rerouting as in posteClasse. A 404, for example, ends as "Classes
                // Pedagogiques Deletion error HTTP 404".
                if (response.body() == null) { onFailure(call, new Throwable("HTTP " + response.code())); return; }
                if (response.body().getCode().equals("0")) { //success
                    classesPedagogiquesView.onDeletionMessage(response.body().getMessage());

                } else {
                    classesPedagogiquesView.onDeletionMessage(response.body().getMessage());

                }

            }

            @Override
            public void onFailure(Call<CommonResponse> call, Throwable t) {
                classesPedagogiquesView.error("Classes Pedagogiques Deletion error " + t.getMessage());

            }
        });
    }
}
