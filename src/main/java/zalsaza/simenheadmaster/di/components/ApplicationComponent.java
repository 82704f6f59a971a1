/*
 * Defines the application-wide object graph built from NetWorkModule, through which callers get
 * shared objects and have their @Inject fields filled. The three expose methods hand out a
 * Context, a Retrofit instance and the HeadApiService. The inject overloads fill fields of the
 * application, BaseActivity, and many specific activities and fragments. A caller obtains the
 * component, as BaseActivity does through HeadMasterApplication's getComponent, then calls the
 * inject overload matching its type.
 */
package zalsaza.simenheadmaster.di.components;

import android.content.Context;

import dagger.Component;

import javax.inject.Singleton;

import zalsaza.simenheadmaster.activities.BatimentCreateActivity;
import zalsaza.simenheadmaster.activities.ClassePhysiqueCreateActivity;
import zalsaza.simenheadmaster.activities.ConfigurationcontenuProgrammeActivity;
import zalsaza.simenheadmaster.activities.ListeClassesPhysiquesActivity;
import zalsaza.simenheadmaster.activities.LoginActivity;
import zalsaza.simenheadmaster.activities.MainDrawerActivity;
import zalsaza.simenheadmaster.activities.MapActivity;
import zalsaza.simenheadmaster.activities.ProgrammeCreateActivity;
import zalsaza.simenheadmaster.api.HeadApiService;
import zalsaza.simenheadmaster.application.HeadMasterApplication;
import zalsaza.simenheadmaster.base.BaseActivity;
import zalsaza.simenheadmaster.di.modules.NetWorkModule;
import zalsaza.simenheadmaster.fragments.absence.AbsenceFragment;
import zalsaza.simenheadmaster.fragments.batimentssalles.BatimentsFragment;
import zalsaza.simenheadmaster.fragments.batimentssalles.ClassesPhysiquesFragment;
import zalsaza.simenheadmaster.fragments.classespedagogiques.ClassesPedagogiquesFragment;
import zalsaza.simenheadmaster.fragments.configuration.ConfigurationFragment;
import zalsaza.simenheadmaster.fragments.dashboard.DashBoardAbscenceStatsFragment;
import zalsaza.simenheadmaster.fragments.dashboard.DashBoardAlertReminderFragment;
import zalsaza.simenheadmaster.fragments.dashboard.DashBoardClassProgressFragment;
import zalsaza.simenheadmaster.fragments.dashboard.DashBoardTeachersPlanningFragment;
import zalsaza.simenheadmaster.fragments.dashboard.DashBoardTextBookProgressFragment;
import zalsaza.simenheadmaster.fragments.dashboard.DashBoardTopInfosFragment;
import zalsaza.simenheadmaster.fragments.dashboard.MainDashBoardFragment;
import zalsaza.simenheadmaster.fragments.eleves.EleveAffectationFragment;
import zalsaza.simenheadmaster.fragments.eleves.ElevesFragment;
import zalsaza.simenheadmaster.fragments.eleves.ElevesInscriptionsFragment;
import zalsaza.simenheadmaster.fragments.emploitemps.EmploiTempsFragment;
import zalsaza.simenheadmaster.fragments.enseignantdetail.EnseignantClassesFragment;
import zalsaza.simenheadmaster.fragments.enseignantdetail.EnseignantElevesAbsencesFragment;
import zalsaza.simenheadmaster.fragments.enseignantdetail.EnseignantFicheEleveFragment;
import zalsaza.simenheadmaster.fragments.enseignantdetail.EnseignantOptionFragment;
import zalsaza.simenheadmaster.fragments.enseignants.EnseignantsAffectesFragment;
import zalsaza.simenheadmaster.fragments.enseignants.EnseignantsFragment;
import zalsaza.simenheadmaster.fragments.libererclasse.LibererClasseFragment;
import zalsaza.simenheadmaster.fragments.messages.MessagesFragment;
import zalsaza.simenheadmaster.fragments.noteservice.Notes_ServicesFragment;
import zalsaza.simenheadmaster.fragments.programmes.ProgrammesFragment;
import zalsaza.simenheadmaster.fragments.statistiques.StatistiquesFragment;

import retrofit2.Retrofit;

@Singleton
@Component(modules = {NetWorkModule.class})
public interface ApplicationComponent {
    // Provision methods: a holder of the component can pull these objects directly without
    // declaring @Inject fields.
    Context exposeContext();

    Retrofit exposeRetrofit();

    HeadApiService exposeHeadApiService();

    // Each inject overload fills the @Inject fields of the declared parameter type and its
    // supertypes, not those of subclasses.
    void inject(HeadMasterApplication headMasterApplication);

    // Java picks among these overloads by the argument's static type. BaseActivity's own
    // inject(this) therefore resolves here and fills only prefs, context and res, even when the
    // running object is a subclass. A subclass with its own @Inject fields needs a call typed as
    // that subclass, such as the LoginActivity overload.
    void inject(BaseActivity baseActivity);

    // Each fragment type below has its own overload, and a fragment's @Inject fields stay null
    // until its matching overload is called on it.
    void inject(ElevesFragment elevesFragment);

    void inject(EnseignantsFragment enseignantsFragment);

    void inject(MainDashBoardFragment mainDashBoardFragment);

    void inject(ClassesPedagogiquesFragment classesPedagogiquesFragment);

    void inject(EnseignantsAffectesFragment enseignantsAffectesFragment);

    void inject(EnseignantClassesFragment enseignantClassesFragment);

    void inject(EnseignantElevesAbsencesFragment enseignantElevesAbsencesFragment);

    void inject(EnseignantFicheEleveFragment enseignantFicheEleveFragment);

    void inject(EnseignantOptionFragment enseignantOptionFragment);

    // Activity overloads are mixed in with fragment ones; their order carries no meaning, since
    // each is resolved by parameter type.
    void inject(ProgrammeCreateActivity programmeCreateActivity);

    void inject(ConfigurationFragment configurationFragment);

    void inject(BatimentsFragment batimentsFragment);

    void inject(AbsenceFragment absenceFragment);

    void inject(LoginActivity loginActivity);

    void inject(ElevesInscriptionsFragment elevesInscriptionsFragment);

    void inject(EmploiTempsFragment emploiTempsFragment);

    void inject(MessagesFragment messagesFragment);

    void inject(MapActivity mapActivity);

    void inject(EleveAffectationFragment eleveAffectationFragment);

    void inject(Notes_ServicesFragment notes_ServicesFragment);

    void inject(ProgrammesFragment programmesFragment);

    void inject(ClassePhysiqueCreateActivity classRoomCreateActivity);

    void inject(ConfigurationcontenuProgrammeActivity configurationcontenuProgrammeActivity);

    void inject(MainDrawerActivity mainDrawerActivity);

    void inject(BatimentCreateActivity batimentCreateActivity);

    // Any new injectable activity or fragment needs an overload added here. Calling inject with a
    // type that lacks its own overload binds to the nearest supertype overload or fails to
    // compile.
    void inject(DashBoardAbscenceStatsFragment dashBoardAbscenceStatsFragment);

    void inject(ListeClassesPhysiquesActivity listeClassesPhysiquesActivity);

    void inject(ClassesPhysiquesFragment classesPhysiquesFragment);

    void inject(StatistiquesFragment statistiquesFragment);

    void inject(DashBoardTopInfosFragment dashBoardTopPersonsFragment);

    void inject(DashBoardAlertReminderFragment dashBoardAlertReminderFragment);

    void inject(DashBoardTeachersPlanningFragment dashBoardTeachersPlanningFragment);

    void inject(DashBoardClassProgressFragment dashBoardClassProgressFragment);

    void inject(DashBoardTextBookProgressFragment dashBoardTextBookProgressFragment);

    void inject(LibererClasseFragment libererClasseFragment);
}
