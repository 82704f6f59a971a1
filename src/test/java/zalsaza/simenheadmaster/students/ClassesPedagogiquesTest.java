/*
 * Drives the teaching-classes screen of MainDrawerActivity against an ApiStubServer, checking the
 * list, the create and update dialog, the delete confirmation and how the screen behaves after
 * server errors. Each test starts its own server, signs in and opens the screen in openTheClasses,
 * which waits until the fragment's canbuildialog flag is true and a known row is shown, so a test
 * can open the dialog at once. What the app sent is read back from the server's per-school class
 * list through onServer and saved. Errors are caused by adding paths to server.failing and seen
 * through ShadowLog tags or canbuildialog staying false.
 */
package zalsaza.simenheadmaster.students;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.jaredrummler.materialspinner.MaterialSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import stubserver.ApiStubServer;
import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.TestSupport;
import zalsaza.simenheadmaster.activities.MainDrawerActivity;
import zalsaza.simenheadmaster.application.HeadMasterApplication;
import zalsaza.simenheadmaster.fragments.classespedagogiques.ClassesPedagogiquesFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalsaza.simenheadmaster.Screens.go;
import static zalsaza.simenheadmaster.Screens.pick;
import static zalsaza.simenheadmaster.Screens.row;
import static zalsaza.simenheadmaster.Screens.rows;
import static zalsaza.simenheadmaster.students.Screens.onServer;
import static zalsaza.simenheadmaster.students.Screens.waitForSnackbar;

/** Job 9: the teaching classes, listed, created, updated and deleted through the dialog. */
@RunWith(RobolectricTestRunner.class)
public class ClassesPedagogiquesTest {
    /**
     * Path and query of the server's class list for school ETB001; onServer and saved search its
     * "classes" array to see what the app posted.
     */
    private static final String SCHOOL_CLASSES = "classe_peda_par_etab.php?code_str=ETB001";
    private ApiStubServer server;
    private MainDrawerActivity main;

    @Before
    public void openTheClasses() throws Exception {
        // The server is started before the activity is built, so the requests made once the
        // activity is set up have a server to answer them.
        server = TestSupport.startServer();
        TestSupport.signIn(RuntimeEnvironment.getApplication());
        main = Robolectric.buildActivity(MainDrawerActivity.class).setup().get();
        showTheClasses();
    }

    @After
    public void stopServer() {
        // Each test starts its own server in openTheClasses, so it is stopped after each test.
        server.stop();
    }

    /** Chooses the entry in the drawer and waits until the list and the dialog's choices have come. */
    private void showTheClasses() throws Exception {
        go(main, R.id.menubatclasspedago);
        final ClassesPedagogiquesFragment screen = (ClassesPedagogiquesFragment) main.getSupportFragmentManager()
                .findFragmentById(R.id.content_frame);
        // canbuildialog is read straight from the fragment; the tests expect it to turn true once
        // the dialog's choices have loaded and to stay false when one of those loads fails.
        TestSupport.waitFor(() -> screen.canbuildialog && rows(list()).contains("2nde L1"));
    }

    /**
     * Looked up afresh on each call so that, after go has opened the screen again, the fragment
     * now in content_frame is the one checked.
     */
    private ClassesPedagogiquesFragment screen() {
        return (ClassesPedagogiquesFragment) main.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Runs the main looper until no call to the server is in flight and every answer has been handled. */
    private static void settle() throws Exception {
        // The dispatcher of the OkHttpClient behind the app's Retrofit instance; the cast assumes
        // the call factory is that OkHttpClient.
        final Dispatcher calls = ((OkHttpClient) ((HeadMasterApplication) RuntimeEnvironment.getApplication())
                .getComponent().exposeRetrofit().callFactory()).dispatcher();
        TestSupport.waitFor(() -> {
            // The count is read both before and after idling: true is returned only if nothing was
            // in flight before the looper ran and handling the answers started no new call.
            boolean none = calls.runningCallsCount() == 0;
            shadowOf(Looper.getMainLooper()).idle();
            return none && calls.runningCallsCount() == 0;
        });
    }

    private RecyclerView list() {
        return (RecyclerView) main.findViewById(R.id.classepedago);
    }

    /**
     * Fills the create or update dialog; a null section leaves that spinner untouched, which lets
     * a test post with no section chosen, while the serie is always picked and the room spinner
     * never is.
     */
    private static void fill(Dialog dialog, String libelle, String section, String serie) {
        EditText name = (EditText) dialog.findViewById(R.id.dialoglibelle);
        name.setText(libelle);
        if (section != null) {
            pick((MaterialSpinner) dialog.findViewById(R.id.dialogspinniveau), section);
        }
        pick((MaterialSpinner) dialog.findViewById(R.id.dialogspinserie), serie);
    }

    /** The list on screen follows each change, without leaving the screen. */
    @Test
    public void listsCreatesUpdatesAndDeletesClasses() throws Exception {
        // The server starts with four classes for this school.
        assertEquals(4, list().getAdapter().getItemCount());
        assertTrue(rows(list()).contains("Libelle : 1ere S1  Niveau : Premiere  Serie : S  SalleFixe : Labo B1"));

        main.findViewById(R.id.pedagocreate).performClick();
        Dialog create = ShadowDialog.getLatestDialog();
        fill(create, "2nde L2", "Seconde", "L");
        // The room picked here is what the row shows after SalleFixe.
        pick((MaterialSpinner) create.findViewById(R.id.dialogspinclassphy), "Salle A2");
        create.findViewById(R.id.dialogpedagook).performClick();
        waitForSnackbar(list(), "Classe creee");
        TestSupport.waitFor(() -> rows(list()).contains("Libelle : 2nde L2  Niveau : Seconde  Serie : L  SalleFixe : Salle A2"));

        // The update dialog opens filled with the row's class, as the assertion on its name shows.
        row(list(), "Tle S1").findViewById(R.id.pedagoupdate).performClick();
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("Tle S1", ((EditText) update.findViewById(R.id.dialoglibelle)).getText().toString());
        fill(update, "Tle L1", "Terminale", "L");
        update.findViewById(R.id.dialogpedagook).performClick();
        waitForSnackbar(list(), "Classe mise a jour");
        // Matched without the SalleFixe part, because only the name, section and serie were
        // changed.
        TestSupport.waitFor(() -> rows(list()).contains("Libelle : Tle L1  Niveau : Terminale  Serie : L"));

        row(list(), "2nde S1").findViewById(R.id.pedagodelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForSnackbar(list(), "Classe supprimee");
        TestSupport.waitFor(() -> !rows(list()).contains("2nde S1"));
        // Four again: the four at start, plus the one created, minus the one deleted.
        assertEquals(4, list().getAdapter().getItemCount());
        assertNull(onServer(SCHOOL_CLASSES, "classes", "libelle", "2nde S1"));
    }

    /** Section, serie and room as the server holds them for this class, or null. */
    private static String saved(String libelle) throws Exception {
        // Joins section, serie and room with single spaces, e.g. "Premiere S Labo B1"; a class
        // without a room gives a trailing space, as in "Terminale S ".
        JsonObject c = onServer(SCHOOL_CLASSES, "classes", "libelle", libelle);
        return c == null ? null : c.get("niveau").getAsString() + " " + c.get("serie").getAsString() + " "
                + c.get("libelle_salle_fixe").getAsString();
    }

    private Dialog openUpdate(String libelle) {
        row(list(), libelle).findViewById(R.id.pedagoupdate).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /** The update sends what its dialog shows: a class without a room keeps none. */
    @Test
    public void updateKeepsWhatTheDialogShows() throws Exception {
        // Only the name changes, so the section, serie and room the dialog was filled with must be
        // posted unchanged.
        Dialog update = openUpdate("1ere S1");
        ((EditText) update.findViewById(R.id.dialoglibelle)).setText("1ere S2");
        update.findViewById(R.id.dialogpedagook).performClick();
        TestSupport.waitFor(() -> "Premiere S Labo B1".equals(saved("1ere S2")));

        update = openUpdate("Tle S1");
        ((EditText) update.findViewById(R.id.dialoglibelle)).setText("Tle S2");
        update.findViewById(R.id.dialogpedagook).performClick();
        // Tle S1 has no room, so none is posted and the saved text ends in a space.
        TestSupport.waitFor(() -> "Terminale S ".equals(saved("Tle S2")));

        update = openUpdate("2nde L1");
        // Section and serie change while the room picked earlier, Salle A1, must be kept.
        fill(update, "2nde L1", "Premiere", "S");
        update.findViewById(R.id.dialogpedagook).performClick();
        TestSupport.waitFor(() -> "Premiere S Salle A1".equals(saved("2nde L1")));
    }

    @Test
    public void noSectionChosenIsRefusedAndNothingIsPosted() throws Exception {
        main.findViewById(R.id.pedagocreate).performClick();
        Dialog create = ShadowDialog.getLatestDialog();
        fill(create, "2nde L2", null, "L");
        create.findViewById(R.id.dialogpedagook).performClick();
        // The refusal is shown in the dialog's own window, so the snackbar is looked for from its
        // OK button; the dialog stays open and no class is posted.
        waitForSnackbar(create.findViewById(R.id.dialogpedagook), "Vous devez choisir une section");
        assertTrue(create.isShowing());
        assertNull(onServer(SCHOOL_CLASSES, "classes", "libelle", "2nde L2"));
    }

    /** Error statuses leave the screen up: a failed change is reported, a failed load leaves the choices waiting. */
    @Test
    public void serverErrorsLeaveTheScreenUsable() throws Exception {
        // Both the create post and the delete fail from here on.
        server.failing.add("classe_peda.php");
        server.failing.add("delete.php");
        main.findViewById(R.id.pedagocreate).performClick();
        Dialog create = ShadowDialog.getLatestDialog();
        fill(create, "2nde L2", "Seconde", "L");
        create.findViewById(R.id.dialogpedagook).performClick();
        row(list(), "2nde S1").findViewById(R.id.pedagodelete).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // One error log for each failed request, two in all, and the progress bar is hidden again
        // afterwards.
        TestSupport.waitFor(() -> ShadowLog.getLogsForTag("ClassesPedagogiquesFragmenterror").size() == 2);
        assertEquals(View.GONE, main.findViewById(R.id.enscreatepbar).getVisibility());
        // The failed delete leaves the row in the list.
        assertTrue(rows(list()).contains("2nde S1"));

        // The rooms, then the sections, then the series fail, each on a screen opened afresh.
        for (String path : new String[]{"classes_physiques/read.php", "list_section_par_code_cycle.php", "list_serie.php"}) {
            server.failing.add(path);
            go(main, R.id.menubatclasspedago);
            // settle waits for every load of the reopened screen to finish before the flag is
            // checked.
            settle();
            assertFalse(screen().canbuildialog);
        }
    }
}
