/*
 * Tests the assigned teachers screen and the prise de service dialog opened from a row: a number
 * and a date are posted, and the teacher then leaves the assigned list. start opens the screen,
 * waits for ENS004, taps ENS003 and keeps its dialog, which priseDeServiceOn16September2024 fills
 * and confirms. Other tests check the refusals when the number or date is missing, the search by
 * IEN in either case, and that server failures leave the dialog and the list as they were.
 */
package zalsaza.simenheadmaster.teachers;

import android.app.Dialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.TimeUnit;

import stubserver.ApiStubServer;
import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.TestSupport;
import zalsaza.simenheadmaster.activities.MainDrawerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalsaza.simenheadmaster.Screens.go;
import static zalsaza.simenheadmaster.Screens.open;
import static zalsaza.simenheadmaster.Screens.rows;
import static zalsaza.simenheadmaster.Screens.server;
import static zalsaza.simenheadmaster.Screens.snackbar;
import static zalsaza.simenheadmaster.Screens.tap;
import static zalsaza.simenheadmaster.TestSupport.waitFor;
import static zalsaza.simenheadmaster.teachers.TeacherScreens.dialogWith;
import static zalsaza.simenheadmaster.teachers.TeacherScreens.text;

/** Job 15: the assigned teachers and their prise de service. */
@RunWith(RobolectricTestRunner.class)
public class AssignedTeachersTest {
    private ApiStubServer server;
    private MainDrawerActivity activity;
    private RecyclerView list;
    /**
     * ENS003's prise de service dialog, opened in start and used by most tests.
     */
    private Dialog dialog;

    @Before
    public void start() throws Exception {
        server = TestSupport.startServer();
        TestSupport.signIn(RuntimeEnvironment.getApplication());
        activity = open(R.id.menuenseignantsaffectes);
        list = ((SuperRecyclerView) activity.findViewById(R.id.enseignantaffecte)).getRecyclerView();
        waitFor(() -> rows(list).contains("ENS004"));
        tap(list, "Ien : ENS003");
        // dialogWith finds the open dialog that holds the number field.
        dialog = dialogWith(R.id.dnumaffect);
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void priseDeServiceMovesTheTeacherOutOfTheAssignedList() throws Exception {
        assertEquals("ENS003", text(dialog, R.id.dien));
        priseDeServiceOn16September2024();
        waitFor(() -> !rows(list).contains("ENS003"));
        // With ENS003 gone, ENS004 is the first row.
        assertTrue(rows(list).startsWith("Ien : ENS004 "));
        // The picker's month 8 is September, so the server records "2024-09-16".
        assertTrue(server("enseignants_par_etab.php?code_str=ETB001").contains("\"date_affectation\":\"2024-09-16\""));
    }

    @Test
    public void theNextPriseDeServiceStartsWithNoDate() throws Exception {
        priseDeServiceOn16September2024();
        waitFor(() -> !rows(list).contains("ENS003"));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS); // not a double tap
        tap(list, "Ien : ENS004");
        // A fresh dialog for ENS004: the number is typed but the date picked for ENS003 must not
        // carry over.
        final EditText number = (EditText) dialogWith(R.id.dnumaffect).findViewById(R.id.dnumaffect);
        number.setText("AFF-2024-18");
        dialogWith(R.id.dnumaffect).findViewById(R.id.dok).performClick();
        waitFor(() -> "Vous devez fournir une date d'affection".equals(snackbar(number)));
        // Refused, so ENS004 is still listed as assigned on the server.
        assertTrue(server("enseignant_affecter_par_etablissement.php?code_str=ETB001").contains("ENS004"));
    }

    @Test
    public void serverFailuresLeaveTheScreenUsable() throws Exception {
        server.failing.add("prise_service.php");
        priseDeServiceOn16September2024();
        // The post fails: the error is logged, the dialog stays open and ENS003 stays assigned.
        waitFor(() -> !ShadowLog.getLogsForTag("EnseignantsAffectesFragment error").isEmpty());
        assertTrue(dialog.isShowing());
        assertTrue(server("enseignant_affecter_par_etablissement.php?code_str=ETB001").contains("ENS003"));

        // A search typed on a screen whose list has not loaded.
        dialog.dismiss();
        // The list fails to load this time, and typing a search with no rows and running the
        // looper must not throw.
        server.failing.add("enseignant_affecter_par_etablissement.php");
        go(activity, R.id.menuenseignantsaffectes);
        ((EditText) activity.findViewById(R.id.enseignantaffectesearch)).setText("ENS004");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void priseDeServiceWithoutNumberOrDateIsNotPosted() throws Exception {
        final EditText number = (EditText) dialog.findViewById(R.id.dnumaffect);
        // Confirmed empty: the number is asked for first, then with a number typed the date is
        // asked for, and nothing is posted.
        dialog.findViewById(R.id.dok).performClick();
        waitFor(() -> "Vous devez fournir un numero d'affection".equals(snackbar(number)));

        number.setText("AFF-2024-17");
        dialog.findViewById(R.id.dok).performClick();
        waitFor(() -> "Vous devez fournir une date d'affection".equals(snackbar(number)));
        assertTrue(dialog.isShowing());
        assertTrue(server("enseignant_affecter_par_etablissement.php?code_str=ETB001").contains("ENS003"));
    }

    @Test
    public void aSearchedRowOpensThatTeacher() throws Exception {
        dialog.dismiss();
        ((EditText) activity.findViewById(R.id.enseignantaffectesearch)).setText("ens004");
        // Lower-case "ens004" narrows the list to one row, and tapping it opens that teacher's
        // dialog.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS); // not a double tap on row 0
        tap(list, "Ien : ENS004");
        assertEquals("ENS004", text(dialogWith(R.id.dnumaffect), R.id.dien));
    }

    @Test
    public void theSearchFindsTheIenTypedInCapitals() throws Exception {
        dialog.dismiss();
        ((EditText) activity.findViewById(R.id.enseignantaffectesearch)).setText("ENS004");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // The same search in capitals keeps only ENS004.
        assertTrue(rows(list).startsWith("Ien : ENS004 "));
    }

    /** Gives ENS003's open dialog a number and the date 16 September 2024 and posts it. */
    private void priseDeServiceOn16September2024() throws Exception {
        ((EditText) dialog.findViewById(R.id.dnumaffect)).setText("AFF-2024-17");
        // Running the looper shows the date picker fragment, tagged "datepicker", before it is
        // looked up.
        dialog.findViewById(R.id.ddateaffect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) activity.getSupportFragmentManager().findFragmentByTag("datepicker");
        picker.onDayOfMonthSelected(2024, 8, 16); // a tap on 16 September 2024
        picker.getDialog().findViewById(com.fourmob.datetimepicker.R.id.done).performClick();
        dialog.findViewById(R.id.dok).performClick();
    }
}
