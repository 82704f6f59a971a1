/*
 * Builds one object graph from a single NetWorkModule and hands its objects to activities and
 * fragments. Each module factory is wrapped in DoubleCheck.provider, so each of its nine objects
 * is created lazily on first get() and then reused for the life of this component. The objects are
 * the HTTP client, Gson, the converter, the RxJava call adapter, Retrofit, the API service,
 * Context, SharedPreferences and Resources. initialize() creates those providers in dependency
 * order, then builds per-type members injectors that share them, so every injected screen sees the
 * same instances. The inject overloads route each target to its injector, or to a no-op for types
 * that take nothing from the graph, and Builder refuses to build without the module.
 */
package zalsaza.simenheadmaster.di.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import zalsaza.simenheadmaster.activities.BatimentCreateActivity;
import zalsaza.simenheadmaster.activities.BatimentCreateActivity_MembersInjector;
import zalsaza.simenheadmaster.activities.ClassePhysiqueCreateActivity;
import zalsaza.simenheadmaster.activities.ClassePhysiqueCreateActivity_MembersInjector;
import zalsaza.simenheadmaster.activities.ConfigurationcontenuProgrammeActivity;
import zalsaza.simenheadmaster.activities.ConfigurationcontenuProgrammeActivity_MembersInjector;
import zalsaza.simenheadmaster.activities.ListeClassesPhysiquesActivity;
import zalsaza.simenheadmaster.activities.ListeClassesPhysiquesActivity_MembersInjector;
import zalsaza.simenheadmaster.activities.LoginActivity;
import zalsaza.simenheadmaster.activities.LoginActivity_MembersInjector;
import zalsaza.simenheadmaster.activities.MainDrawerActivity;
import zalsaza.simenheadmaster.activities.MainDrawerActivity_MembersInjector;
import zalsaza.simenheadmaster.activities.MapActivity;
import zalsaza.simenheadmaster.activities.ProgrammeCreateActivity;
import zalsaza.simenheadmaster.activities.ProgrammeCreateActivity_MembersInjector;
import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.application.HeadMasterApplication;
import zalsaza.simenheadmaster.base.BaseActivity;
import zalsaza.simenheadmaster.base.BaseActivity_MembersInjector;
import zalsaza.simenheadmaster.di.modules.NetWorkModule;
import zalsaza.simenheadmaster.di.modules.NetWorkModule_ProvideApplicationcvontextFactory;
import zalsaza.simenheadmaster.di.modules.NetWorkModule_ProvideGsonConverterFactoryFactory;
import zalsaza.simenheadmaster.di.modules.NetWorkModule_ProvideGsonFactory;
import zalsaza.simenheadmaster.di.modules.NetWorkModule_ProvideHeadApiServiceFactory;
import zalsaza.simenheadmaster.di.modules.NetWorkModule_ProvideOkHttpClientFactory;
import zalsaza.simenheadmaster.di.modules.NetWorkModule_ProvideRetrofitFactory;
import zalsaza.simenheadmaster.di.modules.NetWorkModule_ProvideRxJavaCallAdapterFactoryFactory;
import zalsaza.simenheadmaster.di.modules.NetWorkModule_ProvideresourceFactory;
import zalsaza.simenheadmaster.di.modules.NetWorkModule_ProvidesPreferencesFactory;
import zalsaza.simenheadmaster.fragments.absence.AbsenceFragment;
import zalsaza.simenheadmaster.fragments.batimentssalles.BatimentsFragment;
import zalsaza.simenheadmaster.fragments.batimentssalles.BatimentsFragment_MembersInjector;
import zalsaza.simenheadmaster.fragments.batimentssalles.ClassesPhysiquesFragment;
import zalsaza.simenheadmaster.fragments.batimentssalles.ClassesPhysiquesFragment_MembersInjector;
import zalsaza.simenheadmaster.fragments.classespedagogiques.ClassesPedagogiquesFragment;
import zalsaza.simenheadmaster.fragments.classespedagogiques.ClassesPedagogiquesFragment_MembersInjector;
import zalsaza.simenheadmaster.fragments.configuration.ConfigurationFragment;
import zalsaza.simenheadmaster.fragments.dashboard.DashBoardAbscenceStatsFragment;
import zalsaza.simenheadmaster.fragments.dashboard.DashBoardAlertReminderFragment;
import zalsaza.simenheadmaster.fragments.dashboard.DashBoardClassProgressFragment;
import zalsaza.simenheadmaster.fragments.dashboard.DashBoardTeachersPlanningFragment;
import zalsaza.simenheadmaster.fragments.dashboard.DashBoardTeachersPlanningFragment_MembersInjector;
import zalsaza.simenheadmaster.fragments.dashboard.DashBoardTextBookProgressFragment;
import zalsaza.simenheadmaster.fragments.dashboard.DashBoardTopInfosFragment;
import zalsaza.simenheadmaster.fragments.dashboard.MainDashBoardFragment;
import zalsaza.simenheadmaster.fragments.eleves.EleveAffectationFragment;
import zalsaza.simenheadmaster.fragments.eleves.EleveAffectationFragment_MembersInjector;
import zalsaza.simenheadmaster.fragments.eleves.ElevesFragment;
import zalsaza.simenheadmaster.fragments.eleves.ElevesFragment_MembersInjector;
import zalsaza.simenheadmaster.fragments.eleves.ElevesInscriptionsFragment;
import zalsaza.simenheadmaster.fragments.eleves.ElevesInscriptionsFragment_MembersInjector;
import zalsaza.simenheadmaster.fragments.emploitemps.EmploiTempsFragment;
import zalsaza.simenheadmaster.fragments.enseignantdetail.EnseignantClassesFragment;
import zalsaza.simenheadmaster.fragments.enseignantdetail.EnseignantClassesFragment_MembersInjector;
import zalsaza.simenheadmaster.fragments.enseignantdetail.EnseignantElevesAbsencesFragment;
import zalsaza.simenheadmaster.fragments.enseignantdetail.EnseignantFicheEleveFragment;
import zalsaza.simenheadmaster.fragments.enseignantdetail.EnseignantOptionFragment;
import zalsaza.simenheadmaster.fragments.enseignants.EnseignantsAffectesFragment;
import zalsaza.simenheadmaster.fragments.enseignants.EnseignantsAffectesFragment_MembersInjector;
import zalsaza.simenheadmaster.fragments.enseignants.EnseignantsFragment;
import zalsaza.simenheadmaster.fragments.enseignants.EnseignantsFragment_MembersInjector;
import zalsaza.simenheadmaster.fragments.libererclasse.LibererClasseFragment;
import zalsaza.simenheadmaster.fragments.messages.MessagesFragment;
import zalsaza.simenheadmaster.fragments.noteservice.Notes_ServicesFragment;
import zalsaza.simenheadmaster.fragments.programmes.ProgrammesFragment;
import zalsaza.simenheadmaster.fragments.programmes.ProgrammesFragment_MembersInjector;
import zalsaza.simenheadmaster.fragments.statistiques.StatistiquesFragment;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each provider field below caches its first result, so repeated get() calls on one component
   * return the same object rather than a new one.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  private Provider<RxJavaCallAdapterFactory> provideRxJavaCallAdapterFactoryProvider;

  /**
   * Retrofit is assembled from the client, converter and call adapter providers, and is itself the
   * input of the API service provider.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * The context provider feeds the SharedPreferences provider and is also passed straight to
   * several injectors, so both paths yield the same Context instance.
   */
  private Provider<Context> provideApplicationcvontextProvider;

  private Provider<HeadApiService> provideHeadApiServiceProvider;

  /**
   * Built from the context provider, so its first get() also forces the context to be created if
   * no one has asked for it yet.
   */
  private Provider<SharedPreferences> providesPreferencesProvider;

  private Provider<Resources> provideresourceProvider;

  /**
   * One injector per type that declares injected members; the types routed to a no-op in the
   * inject methods have no field here.
   */
  private MembersInjector<LoginActivity> loginActivityMembersInjector;

  private MembersInjector<MainDrawerActivity> mainDrawerActivityMembersInjector;

  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  private MembersInjector<BatimentCreateActivity> batimentCreateActivityMembersInjector;

  private MembersInjector<ClassePhysiqueCreateActivity>
      classePhysiqueCreateActivityMembersInjector;

  private MembersInjector<ListeClassesPhysiquesActivity>
      listeClassesPhysiquesActivityMembersInjector;

  private MembersInjector<ProgrammeCreateActivity> programmeCreateActivityMembersInjector;

  private MembersInjector<ConfigurationcontenuProgrammeActivity>
      configurationcontenuProgrammeActivityMembersInjector;

  private MembersInjector<BatimentsFragment> batimentsFragmentMembersInjector;

  private MembersInjector<ClassesPhysiquesFragment> classesPhysiquesFragmentMembersInjector;

  private MembersInjector<DashBoardTeachersPlanningFragment>
      dashBoardTeachersPlanningFragmentMembersInjector;

  private MembersInjector<EnseignantsFragment> enseignantsFragmentMembersInjector;

  private MembersInjector<ClassesPedagogiquesFragment>
      classesPedagogiquesFragmentMembersInjector;

  private MembersInjector<EnseignantsAffectesFragment>
      enseignantsAffectesFragmentMembersInjector;

  private MembersInjector<EnseignantClassesFragment> enseignantClassesFragmentMembersInjector;

  private MembersInjector<ProgrammesFragment> programmesFragmentMembersInjector;

  private MembersInjector<ElevesFragment> elevesFragmentMembersInjector;

  private MembersInjector<EleveAffectationFragment> eleveAffectationFragmentMembersInjector;

  private MembersInjector<ElevesInscriptionsFragment>
      elevesInscriptionsFragmentMembersInjector;

  /**
   * Private so that Builder.build() is the only way in, which guarantees the module null check has
   * run; the assert only fires when JVM assertions are enabled.
   */
  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters throughout this method: each factory receives the current value of a provider
   * field, so a field must be assigned before any later factory that takes it, or that factory
   * would keep a null provider and fail on first use.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            NetWorkModule_ProvideOkHttpClientFactory.create(builder.netWorkModule));

    this.provideGsonProvider =
        DoubleCheck.provider(NetWorkModule_ProvideGsonFactory.create(builder.netWorkModule));

    // Takes provideGsonProvider, so the Gson provider must already be set above.
    this.provideGsonConverterFactoryProvider =
        DoubleCheck.provider(
            NetWorkModule_ProvideGsonConverterFactoryFactory.create(
                builder.netWorkModule, provideGsonProvider));

    this.provideRxJavaCallAdapterFactoryProvider =
        DoubleCheck.provider(
            NetWorkModule_ProvideRxJavaCallAdapterFactoryFactory.create(builder.netWorkModule));

    // Last of the network chain because it needs the client, converter and call adapter providers;
    // nothing is built yet, only the wiring.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            NetWorkModule_ProvideRetrofitFactory.create(
                builder.netWorkModule,
                provideOkHttpClientProvider,
                provideGsonConverterFactoryProvider,
                provideRxJavaCallAdapterFactoryProvider));

    this.provideApplicationcvontextProvider =
        DoubleCheck.provider(
            NetWorkModule_ProvideApplicationcvontextFactory.create(builder.netWorkModule));

    // The API service depends only on Retrofit, so the first request for it also builds the whole
    // client, Gson, converter and adapter chain once.
    this.provideHeadApiServiceProvider =
        DoubleCheck.provider(
            NetWorkModule_ProvideHeadApiServiceFactory.create(
                builder.netWorkModule, provideRetrofitProvider));

    // Depends on the context provider, which is why the context provider is assigned just before
    // it.
    this.providesPreferencesProvider =
        DoubleCheck.provider(
            NetWorkModule_ProvidesPreferencesFactory.create(
                builder.netWorkModule, provideApplicationcvontextProvider));

    this.provideresourceProvider =
        DoubleCheck.provider(NetWorkModule_ProvideresourceFactory.create(builder.netWorkModule));

    // Receives preferences, context, resources and the API service, in that order; the argument
    // order is fixed by the injector's create signature, so swapping two providers of different
    // types would not compile.
    this.loginActivityMembersInjector =
        LoginActivity_MembersInjector.create(
            providesPreferencesProvider,
            provideApplicationcvontextProvider,
            provideresourceProvider,
            provideHeadApiServiceProvider);

    // Same three providers as the base activity injector below, but without the API service.
    this.mainDrawerActivityMembersInjector =
        MainDrawerActivity_MembersInjector.create(
            providesPreferencesProvider, provideApplicationcvontextProvider, provideresourceProvider);

    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            providesPreferencesProvider, provideApplicationcvontextProvider, provideresourceProvider);

    // Only the API service and resources are passed here, so this activity gets no preferences or
    // context from the graph.
    this.batimentCreateActivityMembersInjector =
        BatimentCreateActivity_MembersInjector.create(
            provideHeadApiServiceProvider, provideresourceProvider);

    this.classePhysiqueCreateActivityMembersInjector =
        ClassePhysiqueCreateActivity_MembersInjector.create(
            providesPreferencesProvider,
            provideApplicationcvontextProvider,
            provideresourceProvider,
            provideHeadApiServiceProvider);

    this.listeClassesPhysiquesActivityMembersInjector =
        ListeClassesPhysiquesActivity_MembersInjector.create(
            providesPreferencesProvider,
            provideApplicationcvontextProvider,
            provideresourceProvider,
            provideHeadApiServiceProvider);

    this.programmeCreateActivityMembersInjector =
        ProgrammeCreateActivity_MembersInjector.create(
            provideHeadApiServiceProvider, provideresourceProvider);

    this.configurationcontenuProgrammeActivityMembersInjector =
        ConfigurationcontenuProgrammeActivity_MembersInjector.create(
            provideHeadApiServiceProvider, provideresourceProvider);

    // Most fragment injectors from here on take only the API service provider, so every fragment
    // shares the single cached API service.
    this.batimentsFragmentMembersInjector =
        BatimentsFragment_MembersInjector.create(provideHeadApiServiceProvider);

    // The one fragment injector that also receives the SharedPreferences provider.
    this.classesPhysiquesFragmentMembersInjector =
        ClassesPhysiquesFragment_MembersInjector.create(
            provideHeadApiServiceProvider, providesPreferencesProvider);

    this.dashBoardTeachersPlanningFragmentMembersInjector =
        DashBoardTeachersPlanningFragment_MembersInjector.create(
            provideHeadApiServiceProvider);

    this.enseignantsFragmentMembersInjector =
        EnseignantsFragment_MembersInjector.create(provideHeadApiServiceProvider);

    this.classesPedagogiquesFragmentMembersInjector =
        ClassesPedagogiquesFragment_MembersInjector.create(provideHeadApiServiceProvider);

    this.enseignantsAffectesFragmentMembersInjector =
        EnseignantsAffectesFragment_MembersInjector.create(provideHeadApiServiceProvider);

    this.enseignantClassesFragmentMembersInjector =
        EnseignantClassesFragment_MembersInjector.create(provideHeadApiServiceProvider);

    this.programmesFragmentMembersInjector =
        ProgrammesFragment_MembersInjector.create(provideHeadApiServiceProvider);

    this.elevesFragmentMembersInjector =
        ElevesFragment_MembersInjector.create(provideHeadApiServiceProvider);

    this.eleveAffectationFragmentMembersInjector =
        EleveAffectationFragment_MembersInjector.create(provideHeadApiServiceProvider);

    this.elevesInscriptionsFragmentMembersInjector =
        ElevesInscriptionsFragment_MembersInjector.create(provideHeadApiServiceProvider);
  }

  /**
   * Returns the cached Retrofit; the first call on a component builds it and the objects it
   * depends on, later calls return that same instance.
   */
  @Override
  public Retrofit exposeRetrofit() {
    return provideRetrofitProvider.get();
  }

  /**
   * Same Context instance that the preferences provider and the activity injectors use.
   */
  @Override
  public Context exposeContext() {
    return provideApplicationcvontextProvider.get();
  }

  /**
   * Same HeadApiService instance that every members injector above receives.
   */
  @Override
  public HeadApiService exposeHeadApiService() {
    return provideHeadApiServiceProvider.get();
  }

  /**
   * No-op injector, so this call leaves the application object unchanged; it only satisfies the
   * component interface.
   */
  @Override
  public void inject(HeadMasterApplication target) {
    MembersInjectors.<HeadMasterApplication>noOp().injectMembers(target);
  }

  /**
   * Delegates to the cached injector, which reads each provider when called, so objects are
   * created on the first inject rather than at build time.
   */
  @Override
  public void inject(LoginActivity target) {
    loginActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(MainDrawerActivity target) {
    mainDrawerActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(BaseActivity target) {
    // BaseActivity has its own injector; injecting a subclass through a subclass overload uses
    // that subclass's injector, not this one.
    baseActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(BatimentCreateActivity target) {
    batimentCreateActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ClassePhysiqueCreateActivity target) {
    classePhysiqueCreateActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ListeClassesPhysiquesActivity target) {
    listeClassesPhysiquesActivityMembersInjector.injectMembers(target);
  }

  /**
   * MapActivity takes nothing from the graph, so this call has no effect.
   */
  @Override
  public void inject(MapActivity target) {
    MembersInjectors.<MapActivity>noOp().injectMembers(target);
  }

  @Override
  public void inject(ProgrammeCreateActivity target) {
    programmeCreateActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ConfigurationcontenuProgrammeActivity target) {
    configurationcontenuProgrammeActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(BatimentsFragment target) {
    batimentsFragmentMembersInjector.injectMembers(target);
  }

  /**
   * Fills this fragment from both the API service and preferences providers.
   */
  @Override
  public void inject(ClassesPhysiquesFragment target) {
    classesPhysiquesFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(DashBoardTeachersPlanningFragment target) {
    dashBoardTeachersPlanningFragmentMembersInjector.injectMembers(target);
  }

  /**
   * This and the following dashboard, timetable, message and statistics overloads all use a no-op,
   * so calling them changes nothing on the target.
   */
  @Override
  public void inject(AbsenceFragment target) {
    MembersInjectors.<AbsenceFragment>noOp().injectMembers(target);
  }

  @Override
  public void inject(ConfigurationFragment target) {
    MembersInjectors.<ConfigurationFragment>noOp().injectMembers(target);
  }

  @Override
  public void inject(DashBoardAbscenceStatsFragment target) {
    MembersInjectors.<DashBoardAbscenceStatsFragment>noOp().injectMembers(target);
  }

  @Override
  public void inject(DashBoardAlertReminderFragment target) {
    MembersInjectors.<DashBoardAlertReminderFragment>noOp().injectMembers(target);
  }

  @Override
  public void inject(DashBoardClassProgressFragment target) {
    MembersInjectors.<DashBoardClassProgressFragment>noOp().injectMembers(target);
  }

  @Override
  public void inject(DashBoardTextBookProgressFragment target) {
    MembersInjectors.<DashBoardTextBookProgressFragment>noOp().injectMembers(target);
  }

  @Override
  public void inject(DashBoardTopInfosFragment target) {
    MembersInjectors.<DashBoardTopInfosFragment>noOp().injectMembers(target);
  }

  @Override
  public void inject(MainDashBoardFragment target) {
    MembersInjectors.<MainDashBoardFragment>noOp().injectMembers(target);
  }

  @Override
  public void inject(EmploiTempsFragment target) {
    MembersInjectors.<EmploiTempsFragment>noOp().injectMembers(target);
  }

  /**
   * Delegates to an injector holding only the API service provider.
   */
  @Override
  public void inject(EnseignantsFragment target) {
    enseignantsFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(LibererClasseFragment target) {
    MembersInjectors.<LibererClasseFragment>noOp().injectMembers(target);
  }

  @Override
  public void inject(MessagesFragment target) {
    MembersInjectors.<MessagesFragment>noOp().injectMembers(target);
  }

  @Override
  public void inject(Notes_ServicesFragment target) {
    MembersInjectors.<Notes_ServicesFragment>noOp().injectMembers(target);
  }

  @Override
  public void inject(StatistiquesFragment target) {
    MembersInjectors.<StatistiquesFragment>noOp().injectMembers(target);
  }

  @Override
  public void inject(ClassesPedagogiquesFragment target) {
    classesPedagogiquesFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(EnseignantsAffectesFragment target) {
    enseignantsAffectesFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(EnseignantClassesFragment target) {
    enseignantClassesFragmentMembersInjector.injectMembers(target);
  }

  /**
   * These three teacher-detail fragments receive nothing from the graph.
   */
  @Override
  public void inject(EnseignantElevesAbsencesFragment target) {
    MembersInjectors.<EnseignantElevesAbsencesFragment>noOp().injectMembers(target);
  }

  @Override
  public void inject(EnseignantFicheEleveFragment target) {
    MembersInjectors.<EnseignantFicheEleveFragment>noOp().injectMembers(target);
  }

  @Override
  public void inject(EnseignantOptionFragment target) {
    MembersInjectors.<EnseignantOptionFragment>noOp().injectMembers(target);
  }

  /**
   * Like the other fragment injectors above, this one reuses the shared API service provider.
   */
  @Override
  public void inject(ProgrammesFragment target) {
    programmesFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ElevesFragment target) {
    elevesFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(EleveAffectationFragment target) {
    eleveAffectationFragmentMembersInjector.injectMembers(target);
  }

  /**
   * The final overload; it shares the same API service instance as all other fragments injected
   * through this component.
   */
  @Override
  public void inject(ElevesInscriptionsFragment target) {
    elevesInscriptionsFragmentMembersInjector.injectMembers(target);
  }

  /**
   * Collects the one required module before the component can be created; a Builder can be reused,
   * and each build() makes a new component with its own separate set of cached objects.
   */
  public static final class Builder {
    private NetWorkModule netWorkModule;

    private Builder() {}

    /**
     * Fails fast with IllegalStateException naming the module class when netWorkModule was never
     * set, rather than failing later inside a provider.
     */
    public ApplicationComponent build() {
      if (netWorkModule == null) {
        throw new IllegalStateException(NetWorkModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Rejects null immediately through Preconditions.checkNotNull, and returns this so the call
     * can be chained before build().
     */
    public Builder netWorkModule(NetWorkModule netWorkModule) {
      this.netWorkModule = Preconditions.checkNotNull(netWorkModule);
      return this;
    }
  }
}
