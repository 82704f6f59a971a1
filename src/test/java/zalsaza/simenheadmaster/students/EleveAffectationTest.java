/*
 * Tests the placement of new students: narrowing the list by type and section, checking students,
 * choosing a teaching class in a dialog, and seeing the placement on this screen and on the
 * students screen. openThePlacement signs in, opens the screen and waits for the EL005 row, so
 * every test starts from a loaded list. Refusals are checked by snackbar text, and server
 * failures, caused through server.failing, are seen in ShadowLog tags.
 */
package zalsaza.simenheadmaster.students;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import stubserver.ApiStubServer;
import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.TestSupport;
import zalsaza.simenheadmaster.activities.MainDrawerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static zalsaza.simenheadmaster.Screens.go;
import static zalsaza.simenheadmaster.Screens.pick;
import static zalsaza.simenheadmaster.Screens.row;
import static zalsaza.simenheadmaster.Screens.rows;
import static zalsaza.simenheadmaster.Screens.tap;
import static zalsaza.simenheadmaster.Screens.texts;
import static zalsaza.simenheadmaster.students.Screens.onServer;
import static zalsaza.simenheadmaster.students.Screens.waitForSnackbar;

/** Job 11: new students of a section placed together into one of its teaching classes. */
@RunWith(RobolectricTestRunner.class)
public class EleveAffectationTest {
    private ApiStubServer server;
    private MainDrawerActivity main;
    /**
     * The RecyclerView inside the SuperRecyclerView, taken once in setup and read again after each
     * filter change.
     */
    private RecyclerView list;

    @Before
    public void openThePlacement() throws Exception {
        server = TestSupport.startServer();
        TestSupport.signIn(RuntimeEnvironment.getApplication());
        main = Robolectric.buildActivity(MainDrawerActivity.class).setup().get();
        go(main, R.id.menuelevesaffectation);
        list = ((SuperRecyclerView) main.findViewById(R.id.elevelist)).getRecyclerView();
        TestSupport.waitFor(() -> rows(list).contains("Ien : EL005"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void placesTwoSelectedStudentsInTheChosenClass() throws Exception {
        pick((MaterialSpinner) main.findViewById(R.id.elspinnertype), "Nouveau");
        // Choosing "Nouveau" narrows the list to two students.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list, "Ien : EL002").findViewById(R.id.elcheck).performClick();
        row(list, "Ien : EL005").findViewById(R.id.elcheck).performClick();

        main.findViewById(R.id.affectationelevebtn).performClick();
        // The class chooser appears only after the classes have come back from the server, so the
        // test waits for it to show.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog classes = ShadowDialog.getLatestDialog();
        // The dialog's texts, each followed by a newline: its title, the two classes of the
        // section and the close button.
        assertTrue(texts(classes.getWindow().getDecorView()).contains("Choisir la classe\n2nde L1\n2nde S1\nFermer\n"));
        tap((RecyclerView) classes.findViewById(R.id.dialogrecycle), "2nde S1");
        // Tapping a class closes the chooser at once; the dialog shown next closes once the
        // placement's answer is handled.
        assertFalse(classes.isShowing());
        TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        waitForSnackbar(list, "2 eleve(s) affecte(s)");
        TestSupport.waitFor(() -> rows(list).contains("Ien : EL002  Classe : 2nde S1"));
        // After the placement no student counts as checked any more, so pressing the button again
        // is refused.
        main.findViewById(R.id.affectationelevebtn).performClick();
        waitForSnackbar(list, "vous devez choisir au moins un etudiant a affecter ");

        // The students screen shows both students in the class they were placed in.
        go(main, R.id.menueleves);
        final RecyclerView students = ((SuperRecyclerView) main.findViewById(R.id.elevelist)).getRecyclerView();
        TestSupport.waitFor(() -> rows(students).contains("Ien : EL005"));
        assertTrue(rows(students).contains("Ien : EL002  Classe : 2nde S1"));
        assertTrue(rows(students).contains("Ien : EL005  Classe : 2nde S1"));
    }

    @Test
    public void aStudentUncheckedAfterSwitchingSectionsIsNotPlaced() throws Exception {
        MaterialSpinner sections = (MaterialSpinner) main.findViewById(R.id.elspinnersection);
        pick((MaterialSpinner) main.findViewById(R.id.elspinnertype), "Nouveau");
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The check made here survives the switch to Premiere, which lists nobody, and back to
        // Seconde, so the second click unchecks EL002 and nothing is left to place.
        row(list, "Ien : EL002").findViewById(R.id.elcheck).performClick();
        pick(sections, "Premiere");
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 0);
        pick(sections, "Seconde");
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list, "Ien : EL002").findViewById(R.id.elcheck).performClick();
        placingNoStudentIsRefused();
    }

    @Test
    public void placingNoStudentIsRefused() throws Exception {
        View place = main.findViewById(R.id.affectationelevebtn);
        // Nothing has been checked, so the button must refuse.
        place.performClick();
        waitForSnackbar(place, "vous devez choisir au moins un etudiant a affecter ");
    }

    @Test
    public void serverFailuresLeaveTheScreenUsable() throws Exception {
        pick((MaterialSpinner) main.findViewById(R.id.elspinnertype), "Nouveau");
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        row(list, "Ien : EL002").findViewById(R.id.elcheck).performClick();
        // With the class list failing, the chooser never appears and the failure is logged.
        server.failing.add("classe_peda_par_etab.php");
        main.findViewById(R.id.affectationelevebtn).performClick();
        TestSupport.waitFor(() -> !ShadowLog.getLogsForTag("ContentValues error ").isEmpty());

        server.failing.clear();
        server.failing.add("affectation_eleves.php");
        main.findViewById(R.id.affectationelevebtn).performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // This time the chooser appears but the placement post fails.
        tap((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.dialogrecycle), "2nde S1");
        TestSupport.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the progress dialog closes
        // EL002's class on the server is still empty.
        assertEquals("", onServer("eleve_etablissement.php?code_str=ETB001", "eleves", "ien", "EL002").get("libelleclasse").getAsString());

        // The placement button of a screen whose students never came.
        server.failing.add("list_section_par_code_cycle.php");
        go(main, R.id.menuelevesaffectation);
        // The sections fail to load, which is logged as "not found ", and the button on this
        // screen still refuses.
        TestSupport.waitFor(() -> ShadowLog.getLogsForTag("ElevesPresenter sections ").stream().anyMatch(l -> l.msg.equals("not found ")));
        placingNoStudentIsRefused();
    }
}
