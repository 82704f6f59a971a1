/*
 * Tests the registration dialog opened from a student's row: the receipt number and a date chosen
 * in the date picker are posted, and the server then holds the student as registered.
 * openTheRegistrationOfEL002 opens the screen, waits for the list, taps EL002 and types receipt
 * R-0042, so each test starts inside that dialog. The ActivityController is kept so tests can
 * pause and resume the activity and check that the list is rebuilt once. Missing dates and server
 * failures must leave the student not registered.
 */
package zalsaza.simenheadmaster.students;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.google.gson.JsonObject;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import stubserver.ApiStubServer;
import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.TestSupport;
import zalsaza.simenheadmaster.activities.MainDrawerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static zalsaza.simenheadmaster.Screens.go;
import static zalsaza.simenheadmaster.Screens.pick;
import static zalsaza.simenheadmaster.Screens.row;
import static zalsaza.simenheadmaster.Screens.rows;
import static zalsaza.simenheadmaster.Screens.texts;
import static zalsaza.simenheadmaster.students.Screens.onServer;
import static zalsaza.simenheadmaster.students.Screens.waitForSnackbar;

/** Job 12: a student's registration, with its receipt number and date. */
@RunWith(RobolectricTestRunner.class)
public class ElevesInscriptionsTest {
    /**
     * The server's student list for school ETB001, which onServer searches by IEN.
     */
    private static final String SCHOOL_STUDENTS = "eleve_etablissement.php?code_str=ETB001";
    private ApiStubServer server;
    private ActivityController<MainDrawerActivity> controller;
    private MainDrawerActivity main;
    private Dialog registration;
    private RecyclerView list;

    @Before
    public void openTheRegistrationOfEL002() throws Exception {
        server = TestSupport.startServer();
        TestSupport.signIn(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(MainDrawerActivity.class).setup();
        main = controller.get();
        go(main, R.id.menuelevesinscription);
        list = ((SuperRecyclerView) main.findViewById(R.id.elevelist)).getRecyclerView();
        TestSupport.waitFor(() -> rows(list).contains("Ien : EL005"));
        row(list, "Ien : EL002").performClick();
        // The dialog opened by tapping the row, kept for the test to fill and confirm.
        registration = ShadowDialog.getLatestDialog();
        ((EditText) registration.findViewById(R.id.resu)).setText("R-0042");
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void registersWithReceiptAndPickedDate() throws Exception {
        // Month 2 given to the picker is March, so the server must hold "2024-03-05".
        pick5March2024();
        registration.findViewById(R.id.ok).performClick();
        TestSupport.waitFor(() -> "INSCRIT".equals(onServer(SCHOOL_STUDENTS, "eleves", "ien", "EL002").get("statut").getAsString()));
        JsonObject eleve = onServer(SCHOOL_STUDENTS, "eleves", "ien", "EL002");
        assertEquals("R-0042", eleve.get("numresu").getAsString());
        assertEquals("2024-03-05", eleve.get("date_inscription").getAsString());
        // The success snackbar names the student, and the row then shows the new status.
        waitForSnackbar(list, "Eleve EL002 inscrit");
        TestSupport.waitFor(() -> texts(row(list, "Ien : EL002")).contains(" Statut : INSCRIT"));

        // The next student's dialog starts with no date.
        registration.findViewById(R.id.nok).performClick();
        row(list, "Ien : EL005").performClick();
        Dialog next = ShadowDialog.getLatestDialog();
        ((EditText) next.findViewById(R.id.resu)).setText("R-0043");
        next.findViewById(R.id.ok).performClick();
        waitForSnackbar(next.findViewById(R.id.ok), "vous devez selectionner une date");
        assertEquals("NON INSCRIT", onServer(SCHOOL_STUDENTS, "eleves", "ien", "EL005").get("statut").getAsString());
    }

    @Test
    public void choosingInscriptionFirstListsTheFirstSectionsNewStudents() throws Exception {
        pick((MaterialSpinner) main.findViewById(R.id.elspinnertype), "Inscription");
        // The Inscription type lists the two new students of the first section.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(rows(list).contains("Ien : EL002") && rows(list).contains("Ien : EL005"));
    }

    @Test
    public void noDateIsRefusedAndNothingIsPosted() throws Exception {
        // Confirmed with a receipt number but no date: refused, and the student stays not
        // registered on the server.
        registration.findViewById(R.id.ok).performClick();
        waitForSnackbar(registration.findViewById(R.id.ok), "vous devez selectionner une date");
        assertEquals("NON INSCRIT", onServer(SCHOOL_STUDENTS, "eleves", "ien", "EL002").get("statut").getAsString());
    }

    @Test
    public void comingBackListsEachStudentOnceWithOneDivider() throws Exception {
        final RecyclerView.Adapter first = list.getAdapter();
        // Pausing and resuming loads the list again into a new adapter; it must still hold five
        // students and keep a single divider, not add one on each resume.
        controller.pause().resume();
        TestSupport.waitFor(() -> list.getAdapter() != first);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(1, list.getItemDecorationCount());
    }

    @Test
    public void serverFailuresLeaveTheScreenUsable() throws Exception {
        // The registration post fails: the failure is logged and the server's status is unchanged.
        server.failing.add("post_eleves.php");
        pick5March2024();
        registration.findViewById(R.id.ok).performClick();
        TestSupport.waitFor(() -> !ShadowLog.getLogsForTag("ContentValues error ").isEmpty());
        assertEquals("NON INSCRIT", onServer(SCHOOL_STUDENTS, "eleves", "ien", "EL002").get("statut").getAsString());

        server.failing.add("list_section_par_code_cycle.php");
        // On resume the sections fail to load, and the rows already shown stay in the list.
        controller.pause().resume();
        TestSupport.waitFor(() -> ShadowLog.getLogsForTag("ElevesPresenter sections ").stream().anyMatch(l -> l.msg.equals("not found ")));
        assertTrue(rows(list).contains("Ien : EL005"));
    }

    /** Picks 5 March 2024 in the open registration's date picker. */
    private void pick5March2024() throws Exception {
        registration.findViewById(R.id.date).performClick();
        // The picker is a fragment tagged "datepicker", shown after the tap, so the test waits for
        // it before using it.
        TestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("datepicker") != null);
        DatePickerDialog picker = (DatePickerDialog) main.getSupportFragmentManager().findFragmentByTag("datepicker");
        // Months are counted from 0 here, so 2 is March.
        picker.onDayOfMonthSelected(2024, 2, 5);
        picker.getDialog().findViewById(com.fourmob.datetimepicker.R.id.done).performClick();
    }
}
