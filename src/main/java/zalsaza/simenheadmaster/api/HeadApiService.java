/*
 * Declares the school-management backend's HTTP endpoints as a Retrofit interface, grouped by
 * login, pedagogical classes, teachers, disciplines and programmes, pupils, buildings, physical
 * classrooms, and class assignments. Each method names a PHP script path relative to the Retrofit
 * base URL. @Query arguments are appended to the URL, and @Body objects are serialized by the
 * registered converter. Many endpoints exist twice: once returning a Call, which the caller
 * executes or enqueues, and once returning an RxJava Observable, which needs an RxJava call
 * adapter registered on Retrofit. No request is sent until the Call runs or the Observable is
 * subscribed.
 */
package zalsaza.simenheadmaster.api;

import zalsaza.simenheadmaster.api.apimodels.batiments.ApiListBatiments;
import zalsaza.simenheadmaster.api.apimodels.batiments.CommonResponse;
import zalsaza.simenheadmaster.api.apimodels.batiments.post.BatimentPost;
import zalsaza.simenheadmaster.api.apimodels.batiments.sandbox.ApiTypeBatiment;
import zalsaza.simenheadmaster.api.apimodels.classes.pedagogiques.get.paretablissement.ApiListClassesPedagogiques;
import zalsaza.simenheadmaster.api.apimodels.classes.pedagogiques.post.ClassePedagogique;
import zalsaza.simenheadmaster.api.apimodels.classes.physiques.parbatiment.ApiListClassePhysiques;
import zalsaza.simenheadmaster.api.apimodels.classes.physiques.post.ClassePhysique;
import zalsaza.simenheadmaster.api.apimodels.classes.physiques.type.ApiListMat_by_Class;
import zalsaza.simenheadmaster.api.apimodels.discipline.get.ApiGetListDisciplinesOptionnelles;
import zalsaza.simenheadmaster.api.apimodels.discipline.get.ApiGetListDiscplines;
import zalsaza.simenheadmaster.api.apimodels.divers.ApiListSectionParCodeCycle;
import zalsaza.simenheadmaster.api.apimodels.divers.ApiSeries;
import zalsaza.simenheadmaster.api.apimodels.eleves.get.ApiGetEleves;
import zalsaza.simenheadmaster.api.apimodels.eleves.post.ApiPostAffectationEleve;
import zalsaza.simenheadmaster.api.apimodels.eleves.post.ApiPostInscriptionEleve;
import zalsaza.simenheadmaster.api.apimodels.enseignant.get.affectesparetablissement.ApiListEnseignantsAffecte;
import zalsaza.simenheadmaster.api.apimodels.enseignant.get.importenseignant.Api_Import_Enseignant;
import zalsaza.simenheadmaster.api.apimodels.enseignant.get.paretablissement.ApiListEnseignant;
import zalsaza.simenheadmaster.api.apimodels.enseignant.post.affectation.ApiAffectationClasseAEnseignant;
import zalsaza.simenheadmaster.api.apimodels.enseignant.post.priseservice.ApiPriseServiceEnseignant;
import zalsaza.simenheadmaster.api.apimodels.login.get.ApiLogin;
import zalsaza.simenheadmaster.api.apimodels.options.get.ApiGetOptionsByIdProgramme;
import zalsaza.simenheadmaster.api.apimodels.options.post.ApiPostOption;
import zalsaza.simenheadmaster.api.apimodels.options.post.ApiPostOptionsProgramme;
import zalsaza.simenheadmaster.api.apimodels.programme.get.ApiGetContenuProgrammeConfigure;
import zalsaza.simenheadmaster.api.apimodels.programme.get.ApiGetListeContenuProgramme;
import zalsaza.simenheadmaster.api.apimodels.programme.get.ApiGetListeProgrammes;
import zalsaza.simenheadmaster.api.apimodels.programme.post.ApiPostDisciplineOption;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * Retrofit.create builds the implementation from these annotations, so each method needs exactly
 * one HTTP method annotation.
 */
public interface HeadApiService {

    //**************************Section des LOGIN*********************************************************************
    @GET("loginData_infos_etab.php")
    Observable<ApiLogin> LoginWithIEN(@Query("ien") String ien);

    /**
     * Targets the same script as LoginWithIEN, but sends the credentials map as the POST body
     * instead of in the query string.
     */
    @Headers("Content-Type: application/json")
    @POST("loginData_infos_etab.php")
    Observable<ApiLogin> NormalLogin(@Body Map<String, String> credentials);
    //**************************Fin Section des LOGIN*********************************************************************

    //************************** Section des CLASSES PEDAGOGIQUES*********************************************************************

    @GET("classe_peda_par_etab.php")
    Observable<ApiListClassesPedagogiques> getClassesPedagogiquesparEtablissement(@Query("code_str") String code);

    /**
     * A Call can be executed only once. A retry needs clone(), and execute() blocks, so it must
     * run off the main thread.
     */
    @GET("classe_peda_par_etab.php")
    Call<ApiListClassesPedagogiques> getClassesPedagogiquesparEtablissementsecond(@Query("code_str") String code);

    @GET("list_section_par_code_cycle.php")
    Call<ApiListSectionParCodeCycle> getSections(@Query("code_cycle") String codecycle);

    /**
     * Same request as getSections, delivered through an Observable for reactive callers.
     */
    @GET("list_section_par_code_cycle.php")
    Observable<ApiListSectionParCodeCycle> getSectionsObs(@Query("code_cycle") String codecycle);

    /**
     * Takes no parameters, so the URL is the bare script path.
     */
    @GET("list_serie.php")
    Call<ApiSeries> getSeries();

    @GET("list_serie.php")
    Observable<ApiSeries> getSeriesObs();

    /**
     * CommonResponse is the reply type shared by every create, update and delete call in this
     * interface.
     */
    @Headers("Content-Type: application/json")
    @POST("classe_peda.php")
    Call<CommonResponse> PosteClassePedagogique(@Body ClassePedagogique xClassePedagogique);

    /**
     * Sends the same body type as the create call, but to a separate update script.
     */
    @Headers("Content-Type: application/json")
    @POST("update_classe_peda.php")
    Call<CommonResponse> UpdateClassePedagogique(@Body ClassePedagogique xClassePedagogique);

    @POST("delete.php")
    Call<CommonResponse> DeleteClassePedagogique (@Query("id") String id);

    //************************** Fin Section des CLASSES PEDAGOGIQUES*********************************************************************

    //************************** Section des ENSEIGNANTS*********************************************************************
    @GET("enseignants_par_etab.php")
    Observable<ApiListEnseignant> GetListEnseignantparEtablissement(@Query("code_str")String code);

    /**
     * Looks up a single teacher by ien, while the listing calls below filter by establishment
     * code.
     */
    @GET("enseignant_par_ien.php")
    Call<Api_Import_Enseignant> ImporterEnseignant(@Query("ien")String ien);

    /**
     * Observable twin of ImporterEnseignant, hitting the same script and model.
     */
    @GET("enseignant_par_ien.php")
    Observable<Api_Import_Enseignant> ImporterEnseignantObs(@Query("ien")String ien);

    @GET("enseignant_affecter_par_etablissement.php")
    Observable<ApiListEnseignantsAffecte> GetListEnseignantAffectesparEtablissement(@Query("code_str")String code);

    /**
     * Without a Headers annotation elsewhere, the converter's own media type applies. Here it is
     * declared explicitly as JSON.
     */
    @Headers("Content-Type: application/json")
    @POST("prise_service.php")
    Call<CommonResponse> PriseDeService(@Body ApiPriseServiceEnseignant xpriseserviceenseignant);

    //************************** FIN Section des ENSEIGNANTS*********************************************************************


    //************************** Section des DISCIPLINES*********************************************************************
    @GET("disciplines.php")
    Observable<ApiGetListDiscplines> getDisciplines();

    /**
     * Query parameters follow the argument order, so ("C","E") yields ?code_cycle=C&code_str=E.
     */
    @GET("disciplines_programmes.php")
    Observable<ApiGetListeContenuProgramme> getListeContenuProgrammes(@Query("code_cycle")String codecycle, @Query("code_str") String code_etablissement);

    @GET("contenu_programme_structure.php")
    Observable<ApiGetContenuProgrammeConfigure> getContenuProgramme(@Query("id_programme") String idprogramne, @Query("code_str") String code_etablissement);
    /**
     * Shares its script with getOptionsByIdProgramme, but sends only id_programme and parses the
     * reply into a different model.
     */
    @GET("option_idprogramme.php")
    Observable<ApiGetListDisciplinesOptionnelles> getOptionsDisciplines(@Query("id_programme") String id_programme);

    /**
     * The name covers both posting and updating. The body object alone tells the script which one
     * is meant.
     */
    @Headers("Content-Type: application/json")
    @POST("post_dis_programmes.php")
    Call<CommonResponse> PosteUpdateDisciplineProgramme(@Body ApiPostDisciplineOption xApiPostDisciplineOption);

    @Headers("Content-Type: application/json")
    @POST("post_option.php")
    Call<CommonResponse> PosteOption(@Body ApiPostOption xApiPostOption);

    @Headers("Content-Type: application/json")
    @POST("post_opt_prog.php")
    Call<CommonResponse> PosteOptionProgramme(@Body ApiPostOptionsProgramme xApiPostOptionsProgramme);

    /**
     * The same script as getOptionsDisciplines, with code_str added before id_programme in the
     * query string.
     */
    @GET("option_idprogramme.php")
    Call<ApiGetOptionsByIdProgramme> getOptionsByIdProgramme(@Query("code_str")String code_etab, @Query("id_programme")String id_programme);
    //************************** FIN Section des DISCIPLINES*********************************************************************


    //************************** Section des Elèves*********************************************************************
    @GET("eleve_etablissement.php")
    Observable<ApiGetEleves> getEleves(@Query("code_str") String code_etablissement);

    /**
     * Registers a pupil. Placing pupils in classes is a separate request, PosteAffectationEleves.
     */
    @Headers("Content-Type: application/json")
    @POST("post_eleves.php")
    Call<CommonResponse> InscrireEleve(@Body ApiPostInscriptionEleve xapiPostInscriptionEleve);


    @Headers("Content-Type: application/json")
    @POST("affectation_eleves.php")
    Call<CommonResponse> PosteAffectationEleves(@Body ApiPostAffectationEleve xAffectationEleve);
    //************************** FIN Section des Elèves*********************************************************************



    //************************** Section des Batiments*********************************************************************
    @GET("batiment/batiment_etab.php")
    Observable<ApiListBatiments> getBatiments(@Query("code_str") String code_etablissement);

    /**
     * Create building, Call form, with the content type set explicitly.
     */
    @Headers("Content-Type: application/json")
    @POST("batiment/create.php")
    Call<CommonResponse> CreateBatiment (@Body BatimentPost xbatimentPost);

    /**
     * Has no Headers annotation, so the request's Content-Type is whatever the converter's request
     * body declares.
     */
    @POST("batiment/create.php")
    Observable<CommonResponse> CreateBatimentObservable (@Body BatimentPost xbatimentPost);

    @Headers("Content-Type: application/json")
    @POST("batiment/update.php")
    Call<CommonResponse> UpdateBatiment (@Body BatimentPost xbatimentPost);

    /**
     * Identifies the building only by the id query parameter, sending no body.
     */
    @POST("batiment/delete.php")
    Call<CommonResponse> DeleteBatiment (@Query("id") String id);

    /**
     * Observable form of DeleteBatiment, with the same URL and reply type.
     */
    @POST("batiment/delete.php")
    Observable<CommonResponse> DeleteBatimentObs (@Query("id") String id);

    /**
     * Read-only list of building types, with no filter parameter.
     */
    @GET("types_batiments/read.php")
    Observable<ApiTypeBatiment> getBatimentsTypes();
    //************************** Fin Section des Batiments*********************************************************************


    //************************** Section des Classes Physiques*********************************************************************

    @GET("classes_physiques/read.php")
    Call<ApiListClassePhysiques> getClassesPhysiquesparetablissement(@Query("code_str") String code);

    /**
     * Same script and query as the Call version above.
     */
    @GET("classes_physiques/read.php")
    Observable<ApiListClassePhysiques> getClassesPhysiquesObs(@Query("code_str") String code);

    /**
     * Filters by building through id_batiments rather than by establishment code, yet returns the
     * same list model.
     */
    @GET("list_classes_physique_par_batiment.php")
    Observable<ApiListClassePhysiques> getClassesPhysiquesparbatiment(@Query("id_batiments") String code);

    @Headers("Content-Type: application/json")
    @POST("classes_physiques/create.php")
    Call<CommonResponse> CreateClassePhysique(@Body ClassePhysique xclassePhysique);

    /**
     * Deletes a classroom by id in the query string, like the other delete calls.
     */
    @POST("classes_physiques/delete.php")
    Call<CommonResponse> DeleteClassePhysique(@Query("id") String id);

    @POST("classes_physiques/delete.php")
    Observable<CommonResponse> DeleteClassePhysiqueObs(@Query("id") String id);
    //************************** Fin Section des Classes Physiques*********************************************************************

    //************************** Section des Affectation de classes pédagogiques à Enseignants*********************************************************************
    @GET("list_equipements_par_salle.php")
    Observable<ApiListMat_by_Class> GetListEquipementsparSalle();

    /**
     * These paths have no folder prefix, so they resolve directly under the base URL.
     */
    @Headers("Content-Type: application/json")
    @POST("create.php")
    Call<CommonResponse> AffectationClasseAEnseignantPost(@Body ApiAffectationClasseAEnseignant xApiAffectationClasseAEnseignant);

    /**
     * Sends the same body type as the assignment post, but to update.php.
     */
    @Headers("Content-Type: application/json")
    @POST("update.php")
    Call<CommonResponse> AffectationClasseAEnseignantUpdate(@Body ApiAffectationClasseAEnseignant xApiAffectationClasseAEnseignant);
}
