/*
 * Robolectric tests of the teacher detail screen, run against a new ApiStubServer for each test
 * with a signed-in user. Each test reaches the detail screen as a user would, through openDetail,
 * which opens the teachers menu, taps a row and builds the detail activity from the intent that
 * tap started. The tests read the fields and lists shown. They drive the add-class dialog through
 * addTleS1PhysiqueChimie, then check the result both on screen and in the server's teacher list,
 * including the case where the server fails the creation.
 */
package zalsaza.simenheadmaster.teachers;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import stubserver.ApiStubServer;
import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.TestSupport;
import zalsaza.simenheadmaster.activities.EnseignantDetailActivity;
import zalsaza.simenheadmaster.activities.MainDrawerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalsaza.simenheadmaster.Screens.open;
import static zalsaza.simenheadmaster.Screens.pick;
import static zalsaza.simenheadmaster.Screens.row;
import static zalsaza.simenheadmaster.Screens.rows;
import static zalsaza.simenheadmaster.Screens.server;
import static zalsaza.simenheadmaster.Screens.snackbar;
import static zalsaza.simenheadmaster.Screens.texts;
import static zalsaza.simenheadmaster.TestSupport.waitFor;
import static zalsaza.simenheadmaster.teachers.TeacherScreens.dialogWith;

/** Job 14: a teacher's detail screen, its disciplines, its classes and a class added to them. */
@RunWith(RobolectricTestRunner.class)
public class TeacherDetailTest {
    /**
     * Started in start and stopped in stop, so each test has its own server; its failing list
     * names endpoints whose requests are to fail, as aClassFailingOnTheServerIsNotGiven uses.
     */
    private ApiStubServer server;

    @Before
    public void start() throws Exception {
        server = TestSupport.startServer();
        // Sign-in comes after the server is up, and every screen the test opens afterwards belongs
        // to that user.
        TestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void showsTheTeachersFieldsDisciplinesAndClasses() throws Exception {
        EnseignantDetailActivity detail = openDetail("ENS001");
        // Each field is compared as its whole label plus value, so the label text is checked as
        // well.
        assertEquals("Nom : Ousmane Diagne", text(detail, R.id.enseignantdetailfullname));
        assertEquals("IEN : ENS001", text(detail, R.id.enseignantdetailien));
        assertEquals("Matricule : M001", text(detail, R.id.enseignantdetailmatricule));
        assertEquals("Specialite : Mathematiques", text(detail, R.id.enseignantdetailspecialite));
        assertEquals("Entree Etablissement : 2015-10-01", text(detail, R.id.enseignantdetaildateentreeetab));
        // rows gives one line per row; ENS001 has these two disciplines in this order and starts
        // with one class.
        assertEquals("Mathematiques \nPhysique-Chimie \n",
                rows((RecyclerView) detail.findViewById(R.id.listenseignantdetaildisciplines)));
        assertEquals("2nde S1 Mathematiques \n", rows(classes(detail)));

        // After the click, idling the main looper runs the work the click posted to the main
        // thread; the whole content area then reads only Option, so the fields and lists above are
        // no longer in it.
        detail.findViewById(R.id.enseignantdetailbtnoption).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Option\n", texts(detail.findViewById(R.id.content_enseignantdetails)));
    }

    @Test
    public void aClassAndDisciplineGivenToATeacherAreInTheNextTeachersList() throws Exception {
        final View add = addTleS1PhysiqueChimie(openDetail("ENS001"));
        // The snackbar is read through the add button's view; once it says Classe attribuee, the
        // server's teacher list is searched for Tle S1, so the save is proved on the server and
        // not only on screen.
        waitFor(() -> "Classe attribuee".equals(snackbar(add)));
        assertTrue(server("enseignants_par_etab.php?code_str=ETB001").contains("Tle S1"));

        // A second detail screen is opened from the list, and the new class must come back from
        // the server after the 2nde S1 row.
        EnseignantDetailActivity again = openDetail("ENS001");
        assertEquals("2nde S1 Mathematiques \nTle S1 Physique-Chimie \n", rows(classes(again)));
    }

    @Test
    public void aClassFailingOnTheServerIsNotGiven() throws Exception {
        // Only the creation request fails; the teachers list and the detail screen still load.
        server.failing.add("create.php");
        addTleS1PhysiqueChimie(openDetail("ENS001"));
        // The failure is detected by a log entry alone, and the tag must match exactly, including
        // the spaces at both ends.
        waitFor(() -> !ShadowLog.getLogsForTag(" erreur EnseignantClassesFragment ").isEmpty());
        assertFalse(server("enseignants_par_etab.php?code_str=ETB001").contains("Tle S1"));
    }

    @Test
    public void aDetailOpenedWithoutATeacherShowsNoClasses() throws Exception {
        // Built with no intent, so no teacher extra reaches the activity; after the classes button
        // and an idle, the classes list is not in the layout and classes gives null.
        EnseignantDetailActivity detail = Robolectric.buildActivity(EnseignantDetailActivity.class).setup().get();
        detail.findViewById(R.id.enseignantdetailbtnclasses).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(classes(detail));
    }

    /** Adds Tle S1 (the fourth of the school's classes, while the teacher has one) in Physique-Chimie. */
    private static View addTleS1PhysiqueChimie(EnseignantDetailActivity detail) throws Exception {
        // Returned so the caller can read the snackbar shown from this button.
        final View add = detail.findViewById(R.id.enseignantdetailbtnaddclasse);
        // The click sits inside the condition, so each time waitFor checks it the button is
        // pressed again, until a showing dialog holds the OK button; an early press that opens
        // nothing does not end the wait.
        waitFor(() -> {
            add.performClick();
            return dialogWith(R.id.dialogpedagook) != null;
        });
        Dialog dialog = dialogWith(R.id.dialogpedagook);
        // Choices are picked by their shown text: the class in the dialogspinserie spinner, the
        // discipline in dialogspinniveau.
        pick((MaterialSpinner) dialog.findViewById(R.id.dialogspinserie), "Tle S1");
        pick((MaterialSpinner) dialog.findViewById(R.id.dialogspinniveau), "Physique-Chimie");
        dialog.findViewById(R.id.dialogpedagook).performClick();
        return add;
    }

    /** Opens the teachers list and taps the teacher's row. */
    private static EnseignantDetailActivity openDetail(String ien) throws Exception {
        // Each call goes through the drawer menu again, so a second call gives a list freshly
        // loaded from the server.
        MainDrawerActivity activity = open(R.id.menuenseignants);
        final RecyclerView list = ((SuperRecyclerView) activity.findViewById(R.id.enseignants)).getRecyclerView();
        // The tap waits until the server's list has arrived; the row is then found by its Ien :
        // label.
        waitFor(() -> rows(list).contains(ien));
        row(list, "Ien : " + ien).performClick();
        // Robolectric records a started activity instead of launching it, so the detail activity
        // is built and set up here from the recorded intent and the extras the list put in it.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(EnseignantDetailActivity.class, next).setup().get();
    }

    private static RecyclerView classes(EnseignantDetailActivity detail) {
        // Null when the classes list is not in the current layout.
        return (RecyclerView) detail.findViewById(R.id.listenseignantdetailsclasses);
    }

    private static String text(EnseignantDetailActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }
}
