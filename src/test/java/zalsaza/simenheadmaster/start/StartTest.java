/*
 * Robolectric tests of sign-in, remembered sign-in with disconnect, and the drawer, each against a
 * fresh ApiStubServer. signInWith types an IEN, presses login, and waits until either a next
 * screen was started or a snackbar appeared. It returns the started intent, or null when only the
 * message came. After TestSupport.signIn, the login screen is expected to move on by itself until
 * disconnect. The drawer test runs through the menu items in turn and waits for each matching
 * fragment in content_frame.
 */
package zalsaza.simenheadmaster.start;

import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.ApiStubServer;
import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.TestSupport;
import zalsaza.simenheadmaster.activities.LoginActivity;
import zalsaza.simenheadmaster.activities.MainDrawerActivity;
import zalsaza.simenheadmaster.fragments.absence.AbsenceFragment;
import zalsaza.simenheadmaster.fragments.batimentssalles.BatimentsFragment;
import zalsaza.simenheadmaster.fragments.classespedagogiques.ClassesPedagogiquesFragment;
import zalsaza.simenheadmaster.fragments.configuration.ConfigurationFragment;
import zalsaza.simenheadmaster.fragments.dashboard.MainDashBoardFragment;
import zalsaza.simenheadmaster.fragments.eleves.EleveAffectationFragment;
import zalsaza.simenheadmaster.fragments.eleves.ElevesFragment;
import zalsaza.simenheadmaster.fragments.eleves.ElevesInscriptionsFragment;
import zalsaza.simenheadmaster.fragments.emploitemps.EmploiTempsFragment;
import zalsaza.simenheadmaster.fragments.enseignants.EnseignantsAffectesFragment;
import zalsaza.simenheadmaster.fragments.enseignants.EnseignantsFragment;
import zalsaza.simenheadmaster.fragments.libererclasse.LibererClasseFragment;
import zalsaza.simenheadmaster.fragments.messages.MessagesFragment;
import zalsaza.simenheadmaster.fragments.noteservice.Notes_ServicesFragment;
import zalsaza.simenheadmaster.fragments.programmes.ProgrammesFragment;
import zalsaza.simenheadmaster.utils.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1-3: sign-in, remembered sign-in and disconnect, the drawer. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private ApiStubServer server;

    @Before
    public void startServer() {
        server = TestSupport.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static String snackbarText(android.app.Activity activity) {
        // Uses the snackbar text id from the support design library; it is null until a snackbar
        // has been shown.
        TextView text = (TextView) activity.findViewById(android.support.design.R.id.snackbar_text);
        return text == null ? null : text.getText().toString();
    }

    private static Intent signInWith(final LoginActivity login, String ien) throws Exception {
        ((TextView) login.findViewById(R.id.login)).setText(ien);
        login.findViewById(R.id.loginbtn).performClick();
        // Either outcome ends the wait, so a refused sign-in cannot hang the test.
        TestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null || snackbarText(login) != null);
        // Robolectric returns null here when no activity was started, which the failure test
        // asserts.
        return shadowOf(login).getNextStartedActivity();
    }

    @Test
    public void signInWithTheHeadsIenOpensTheMainScreenWithTheName() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Intent next = signInWith(login, TestSupport.HEAD_IEN);

        assertEquals(MainDrawerActivity.class.getName(), next.getComponent().getClassName());
        // The signed-in IEN is stored and can be read back through Config.
        assertEquals(TestSupport.HEAD_IEN, Config.GetUserIEN(login));
        MainDrawerActivity main = Robolectric.buildActivity(MainDrawerActivity.class, next).setup().get();
        NavigationView nav = (NavigationView) main.findViewById(R.id.navigation_view);
        TextView name = (TextView) nav.getHeaderView(0).findViewById(R.id.header_username);
        // The header shows the head's name; trim drops any spacing around it.
        assertEquals("Awa Diallo", name.getText().toString().trim());
    }

    @Test
    public void emptyOrUnknownIenStaysOnLoginWithAMessage() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNull(signInWith(login, ""));
        // An empty IEN gets this fixed message; an unknown one gets some non-empty message, and
        // the stored IEN reads "-1".
        assertEquals("Vous devez fournir un IEN pour vous connecter", snackbarText(login));

        // A new login screen, so the first attempt's snackbar cannot satisfy the second wait.
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertNull(signInWith(login, "NOBODY9"));
        assertTrue(snackbarText(login).length() > 0);
        assertEquals("-1", Config.GetUserIEN(login));
    }

    @Test
    public void savedIenSignsInAgainUntilDisconnect() throws Exception {
        TestSupport.signIn(RuntimeEnvironment.getApplication());
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With a stored sign-in, the login screen starts the main screen without any input.
        TestSupport.waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);

        MainDrawerActivity main = Robolectric.buildActivity(MainDrawerActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        main.findViewById(R.id.disconnect).performClick();
        // Disconnect finishes the main screen.
        assertTrue(main.isFinishing());

        // Drains every intent the main screen recorded; the loop body is empty on purpose.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the main screen's own requests (location permission) are not the point here
        }
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A fixed pause, then a wait whose condition already holds, give the new login screen time
        // to act. After disconnect it must start nothing.
        Thread.sleep(300);
        TestSupport.waitFor(() -> true);
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void eachDrawerItemOpensItsScreen() throws Exception {
        TestSupport.signIn(RuntimeEnvironment.getApplication());
        MainDrawerActivity main = Robolectric.buildActivity(MainDrawerActivity.class).setup().get();
        // The buildings fragment is shown first, before any drawer item is chosen.
        assertTrue(current(main) instanceof BatimentsFragment);
        // Each pair is a menu item id and the fragment class that item must show, fifteen in all.
        Object[][] items = {
                {R.id.menutableaubord, MainDashBoardFragment.class},
                {R.id.menubatsalles, BatimentsFragment.class},
                {R.id.menubatclasspedago, ClassesPedagogiquesFragment.class},
                {R.id.menueleves, ElevesFragment.class},
                {R.id.menuelevesaffectation, EleveAffectationFragment.class},
                {R.id.menuelevesinscription, ElevesInscriptionsFragment.class},
                {R.id.menuenseignants, EnseignantsFragment.class},
                {R.id.menuenseignantsaffectes, EnseignantsAffectesFragment.class},
                {R.id.menuabscences, AbsenceFragment.class},
                {R.id.menunoteservice, Notes_ServicesFragment.class},
                {R.id.menulibererclasse, LibererClasseFragment.class},
                {R.id.menuemploitemps, EmploiTempsFragment.class},
                {R.id.menuprogrammes, ProgrammesFragment.class},
                {R.id.menumessages, MessagesFragment.class},
                {R.id.menuconfiguration, ConfigurationFragment.class},
        };
        NavigationView nav = (NavigationView) main.findViewById(R.id.navigation_view);
        for (final Object[] item : items) {
            // Runs the item's action as a tap would, with no extra flags.
            nav.getMenu().performIdentifierAction((Integer) item[0], 0);
            final MainDrawerActivity m = main;
            // Waits for both the right type and a created view, since a fragment is attached
            // before its view exists.
            TestSupport.waitFor(() -> ((Class<?>) item[1]).isInstance(current(m)) && current(m).getView() != null);
        }
    }

    /**
     * The fragment now in content_frame, or null if none has been placed.
     */
    private static Fragment current(MainDrawerActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }
}
