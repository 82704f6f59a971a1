/*
 * Robolectric tests of the school's teacher list, its IEN search and the import of a teacher by
 * IEN, each run against a new ApiStubServer with a signed-in user. start opens the teachers menu
 * and waits for the list, so every test begins with the two teachers the server returns. The
 * search tests type into the search field and wait for the adapter to shrink to one item. The
 * import tests go through importIen, which fills in and confirms the IEN alert dialog, then check
 * the teacher dialog or the snackbar that the list shows.
 */
package zalsaza.simenheadmaster.teachers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.ApiStubServer;
import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.TestSupport;
import zalsaza.simenheadmaster.activities.MainDrawerActivity;
import zalsaza.simenheadmaster.api.apimodels.enseignant.get.paretablissement.ApiListEnseignantEnseignants;
import zalsaza.simenheadmaster.fragments.enseignants.EnseignantsFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalsaza.simenheadmaster.Screens.json;
import static zalsaza.simenheadmaster.Screens.open;
import static zalsaza.simenheadmaster.Screens.row;
import static zalsaza.simenheadmaster.Screens.rows;
import static zalsaza.simenheadmaster.Screens.snackbar;
import static zalsaza.simenheadmaster.TestSupport.waitFor;
import static zalsaza.simenheadmaster.teachers.TeacherScreens.dialogWith;
import static zalsaza.simenheadmaster.teachers.TeacherScreens.input;
import static zalsaza.simenheadmaster.teachers.TeacherScreens.text;

/** Job 13: the school's teachers, the IEN search, and the import by IEN. */
@RunWith(RobolectricTestRunner.class)
public class TeachersTest {
    /**
     * The server is new for each test; activity and list are set in start and used by the tests
     * and by importIen.
     */
    private ApiStubServer server;
    private MainDrawerActivity activity;
    private RecyclerView list;

    @Before
    public void start() throws Exception {
        server = TestSupport.startServer();
        TestSupport.signIn(RuntimeEnvironment.getApplication());
        activity = open(R.id.menuenseignants);
        list = ((SuperRecyclerView) activity.findViewById(R.id.enseignants)).getRecyclerView();
        // Waiting for ENS002, the second row, means the server's list is on screen before any test
        // reads or filters it.
        waitFor(() -> rows(list).contains("ENS002"));
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void listsTheSchoolsTeachersAndSearchesThemByIen() throws Exception {
        assertEquals("Ien : ENS001 Nom : Diagne Prenoms : Ousmane Specialite : Mathematiques Fonction : Professeur  \n"
                + "Ien : ENS002 Nom : Faye Prenoms : Mariama Specialite : Lettres modernes Fonction : Professeur  \n", rows(list));

        ((EditText) activity.findViewById(R.id.search)).setText("ens002");
        // The search is typed in lower case and still leaves only the ENS002 row, so matching
        // ignores case; theSearchFindsTheIenTypedInCapitals covers the upper-case form.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(rows(list).startsWith("Ien : ENS002 "));

        // A tap on the one row left opens that teacher, not the first of the whole list.
        row(list, "ENS002").performClick();
        // Each getNextStartedActivity call takes one more recorded intent; the loop skips those
        // without the ENSEIGNANT extra until it reaches the detail intent.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        while (!detail.hasExtra(EnseignantsFragment.ENSEIGNANT)) {
            detail = shadowOf(activity).getNextStartedActivity();
        }
        // The teacher passed as a Parcelable is ENS002, the filtered row, whereas the first row of
        // the whole list is ENS001.
        assertEquals("ENS002", ((ApiListEnseignantEnseignants) detail.getParcelableExtra(EnseignantsFragment.ENSEIGNANT)).getIen());
    }

    @Test
    public void theSearchFindsTheIenTypedInCapitals() throws Exception {
        ((EditText) activity.findViewById(R.id.search)).setText("ENS002");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(rows(list).startsWith("Ien : ENS002 "));
    }

    @Test
    public void importOfAKnownIenShowsTheTeacher() throws Exception {
        importIen("ENS101");
        // The teacher dialog is found by its IEN field, and its four fields must match the ENS101
        // record the server holds.
        waitFor(() -> dialogWith(R.id.dien) != null);
        Dialog shown = dialogWith(R.id.dien);
        assertEquals("ENS101", text(shown, R.id.dien));
        assertEquals("Camara", text(shown, R.id.dnom));
        assertEquals("Lamine", text(shown, R.id.dprenom));
        assertEquals("770000101", text(shown, R.id.dtel));
    }

    @Test
    public void importOfAnUnknownIenShowsTheServersMessage() throws Exception {
        // The expected message is read from the server's own reply to the same request, so the
        // test does not repeat its text; the snackbar is trimmed before the comparison.
        String message = json("enseignant_par_ien.php?ien=ENS999").get("message").getAsString();
        importIen("ENS999");
        waitFor(() -> snackbar(list) != null);
        assertEquals(message, snackbar(list).trim());
        // No teacher dialog may open when the server does not know the IEN.
        assertNull(dialogWith(R.id.dien));
    }

    @Test
    public void importFailingOnTheServerShowsTheError() throws Exception {
        // With enseignant_par_ien.php failing, the snackbar shows the app's failure text followed
        // by the HTTP status, here 500.
        server.failing.add("enseignant_par_ien.php");
        importIen("ENS101");
        waitFor(() -> snackbar(list) != null);
        assertEquals("onfailurecalled HTTP 500", snackbar(list).trim());
        assertNull(dialogWith(R.id.dien));
    }

    @Test
    public void theIenDialogRefusesBlankAndNonWordText() throws Exception {
        // The refused texts are an empty field, one with a space and one with a hyphen; for each,
        // the alert must stay open and show the error on its field.
        for (String refused : new String[] {"", "ENS 101", "ENS-101"}) {
            importIen(refused);
            AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(ask.isShowing());
            assertEquals("cette zone de texte ne peut etre vide", String.valueOf(input().getError()));
            // Closed before the next round, so each round opens its own IEN alert from the list.
            ask.dismiss();
        }
        // No teacher dialog opened for any refused text.
        assertNull(dialogWith(R.id.dien));
    }

    /** Presses Import, types the IEN and confirms. */
    private void importIen(String ien) {
        // Each press opens a new IEN alert; idling the main looper lets it show before input looks
        // up its text field.
        activity.findViewById(R.id.importenseignant).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        input().setText(ien);
        // Confirming and idling again runs the work the press posted, so a caller can check the
        // alert at once or wait for the server's reply in the snackbar or teacher dialog.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
