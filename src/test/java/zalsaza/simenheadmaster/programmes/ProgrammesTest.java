/*
 * Robolectric tests for the programmes part, each against a fresh ApiStubServer. Setup signs in,
 * opens the programmes drawer item with Screens.open, and waits until its ListView has an adapter.
 * openContent clicks a programme label and builds the content activity from the recorded intent.
 * fill and post drive the add and edit dialogs, and nextRead pauses and resumes the screen to
 * force another read. Checks read row text, snackbars, ShadowLog entries and the JSON the server
 * serves afterwards. Endpoint names in server.failing make those calls fail with a 500.
 */
package zalsaza.simenheadmaster.programmes;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import stubserver.ApiStubServer;
import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.TestSupport;
import zalsaza.simenheadmaster.activities.ConfigurationcontenuProgrammeActivity;
import zalsaza.simenheadmaster.activities.MainDrawerActivity;
import zalsaza.simenheadmaster.activities.ProgrammeCreateActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalsaza.simenheadmaster.Screens.json;
import static zalsaza.simenheadmaster.Screens.layout;
import static zalsaza.simenheadmaster.Screens.open;
import static zalsaza.simenheadmaster.Screens.rows;
import static zalsaza.simenheadmaster.Screens.snackbar;
import static zalsaza.simenheadmaster.Screens.texts;

/** Jobs 16-18: the programmes list, a programme's content, the new-programme screen. */
@RunWith(RobolectricTestRunner.class)
public class ProgrammesTest {
    /**
     * Started before each test and stopped after it; tests add endpoints to its failing set.
     */
    private ApiStubServer server;
    /**
     * Kept so tests can read intents it started and tap its new-programme button.
     */
    private MainDrawerActivity main;
    /**
     * Each adapter item is one programme label, as labels() and openContent rely on.
     */
    private ListView list;

    @Before
    public void openTheProgrammesList() throws Exception {
        server = TestSupport.startServer();
        TestSupport.signIn(RuntimeEnvironment.getApplication());
        main = open(R.id.menuprogrammes);
        // The fragment and its list appear only after the menu action is handled. && keeps
        // getAdapter from being called on a list that is not there yet.
        TestSupport.waitFor(() -> main.findViewById(R.id.programmeslist) != null
                && ((ListView) main.findViewById(R.id.programmeslist)).getAdapter() != null);
        list = (ListView) main.findViewById(R.id.programmeslist);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Joins each adapter item's string form, each followed by a newline; the expected string in
     * the list test depends on that exact shape, trailing newline included.
     */
    private String labels() {
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            all.append(list.getAdapter().getItem(i)).append('\n');
        }
        return all.toString();
    }

    /** Taps the programme and opens the content screen that the tap started. */
    private ActivityController<ConfigurationcontenuProgrammeActivity> openContent(String libelle) throws Exception {
        int position = 0;
        // No end check: the label must be in the list, or the loop runs past the last position.
        while (!list.getAdapter().getItem(position).equals(libelle)) {
            position++;
        }
        // A null view is enough for the item click; the position also serves as the row id.
        list.performItemClick(null, position, position);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ConfigurationcontenuProgrammeActivity.class.getName(), next.getComponent().getClassName());
        final ActivityController<ConfigurationcontenuProgrammeActivity> content =
                Robolectric.buildActivity(ConfigurationcontenuProgrammeActivity.class, next).setup();
        // The adapter is set only once the content read answers, so checks after this see real
        // rows.
        TestSupport.waitFor(() -> contentList(content.get()).getAdapter() != null);
        return content;
    }

    private static RecyclerView contentList(ConfigurationcontenuProgrammeActivity activity) {
        return ((SuperRecyclerView) activity.findViewById(R.id.contenuprogrammedata)).getRecyclerView();
    }

    /** Reads the content again, as coming back to the screen does. */
    private static String nextRead(ActivityController<ConfigurationcontenuProgrammeActivity> content) throws Exception {
        // Keeps the current adapter so the wait can tell when the resume has installed a new one;
        // this relies on each read setting a new adapter.
        final RecyclerView.Adapter before = contentList(content.get()).getAdapter();
        // Pausing and resuming reruns the read that happens on coming back to the screen.
        content.pause().resume();
        TestSupport.waitFor(() -> contentList(content.get()).getAdapter() != before);
        return rows(contentList(content.get()));
    }

    /** In the add dialog: ticks the row of this label and types its coefficient and hours. */
    private static void fill(Dialog dialog, String libelle, String coef, String hours) {
        // Rows are found by exact label. The tick box is clicked, not set, so calling fill twice
        // for one label clicks it twice; an unknown label fails with an AssertionError.
        ViewGroup rowsView = (ViewGroup) dialog.findViewById(R.id.itproglist);
        for (int i = 0; i < rowsView.getChildCount(); i++) {
            View row = rowsView.getChildAt(i);
            if (((TextView) row.findViewById(R.id.itproglibelle)).getText().toString().equals(libelle)) {
                row.findViewById(R.id.itprogcheckbox).performClick();
                ((EditText) row.findViewById(R.id.itprogcoef)).setText(coef);
                ((EditText) row.findViewById(R.id.itprogcredhoraire)).setText(hours);
                return;
            }
        }
        throw new AssertionError("no row " + libelle);
    }

    /** Presses OK and waits until the progress dialog is hidden again. */
    private static void post(Dialog dialog) throws Exception {
        // OK should show a progress dialog. The latest dialog is taken as that progress dialog,
        // and the assertion fails if OK showed nothing new.
        dialog.findViewById(R.id.dialogpedagook).performClick();
        final Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Returns only after the progress dialog hides, which happens whether the post succeeded
        // or failed.
        TestSupport.waitFor(() -> !progress.isShowing());
    }

    @Test
    public void listShowsTheCycleProgrammesAndOpensContentAndNewProgramme() throws Exception {
        // Exactly three programmes in this order; the newline after each comes from labels().
        assertEquals("Programme Seconde L\nProgramme Seconde S\nProgramme Terminale S\n", labels());

        openContent("Programme Seconde S");

        // The content screen is built on its own, so main is still the one holding the
        // new-programme button.
        main.findViewById(R.id.programmesnouveau).performClick();
        assertEquals(ProgrammeCreateActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void contentOfAProgrammeIsShown() throws Exception {
        final ConfigurationcontenuProgrammeActivity content = openContent("Programme Seconde L").get();

        String rows = rows(contentList(content));
        // Seconde L already has content, so its rows show code, name and coefficient.
        assertTrue(rows, rows.contains("MATH") && rows.contains("Mathematiques") && rows.contains("Coefficient : 2"));
        assertTrue(rows, rows.contains("Francais") && rows.contains("Credit Horaire : 6"));
        // Both add buttons are shown for a programme that has content.
        assertEquals(View.VISIBLE, content.findViewById(R.id.addisplines).getVisibility());
        assertEquals(View.VISIBLE, content.findViewById(R.id.addoptions).getVisibility());
    }

    @Test
    public void addedDisciplinesAreSeenInTheNextRead() throws Exception {
        ActivityController<ConfigurationcontenuProgrammeActivity> content = openContent("Programme Seconde L");

        content.get().findViewById(R.id.addisplines).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        fill(dialog, "Anglais", "3", "5");
        fill(dialog, "Histoire-Geographie", "2", "4");
        // Both ticked rows go out in one post; the progress dialog must hide before reading again.
        post(dialog);

        String rows = nextRead(content);
        // Rows separate code, discipline, coefficient and hours with two spaces; the values are
        // exactly the ones typed.
        assertTrue(rows, rows.contains("ANG  Discipline : Anglais  Coefficient : 3  Credit Horaire : 5"));
        assertTrue(rows, rows.contains("HG  Discipline : Histoire-Geographie  Coefficient : 2  Credit Horaire : 4"));
    }

    @Test
    public void theEditIconChangesOneCoefficient() throws Exception {
        ActivityController<ConfigurationcontenuProgrammeActivity> content = openContent("Programme Seconde L");
        RecyclerView rv = contentList(content.get());
        // findViewHolderForAdapterPosition only finds holders after layout, so the list is laid
        // out first.
        layout(rv);

        // Position 0 is the Mathematiques row; its edit icon opens the dialog that fill and post
        // use.
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.progedit).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        fill(dialog, "Mathematiques", "5", "4");
        post(dialog);

        String rows = nextRead(content);
        assertTrue(rows, rows.contains("Mathematiques  Coefficient : 5  Credit Horaire : 4"));
        // Francais keeps its earlier coefficient 4 and hours 6: only the edited row changes.
        assertTrue(rows, rows.contains("Francais  Coefficient : 4  Credit Horaire : 6"));
    }

    @Test
    public void optionsPostedFirst() throws Exception {
        ActivityController<ConfigurationcontenuProgrammeActivity> content = openContent("Programme Seconde L");

        content.get().findViewById(R.id.addoptions).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        fill(dialog, "Allemand", "3", "2");
        post(dialog);

        // Only the ticked option is posted; the unticked one keeps its values.
        String options = json("contenu_programme_structure.php?id_programme=1&code_str=ETB001")
                .get("contenu_options").toString();
        // Espagnol, not ticked, keeps coefficient 2 and hours 3, while Allemand gets the typed 3
        // and 2.
        assertTrue(options, options.contains("\"libelle\":\"Espagnol\",\"coefficient\":\"2\",\"credit_horaire\":\"3\""));
        assertTrue(options, options.contains("\"libelle\":\"Allemand\",\"coefficient\":\"3\",\"credit_horaire\":\"2\""));
    }

    @Test
    public void anOptionWithHoursButNoCoefficientIsLeftOutOfThePost() throws Exception {
        ActivityController<ConfigurationcontenuProgrammeActivity> content = openContent("Programme Seconde L");

        content.get().findViewById(R.id.addoptions).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        fill(dialog, "Allemand", "", "2");
        fill(dialog, "Espagnol", "5", "1");
        // OK is pressed directly rather than through post(), so the test waits on the snackbar
        // instead of the progress dialog.
        dialog.findViewById(R.id.dialogpedagook).performClick();

        // Only Espagnol is posted: Allemand, without a coefficient, keeps no values.
        final View screen = content.get().findViewById(R.id.contenuprogrammedata);
        // The count in the snackbar reports only Espagnol; Allemand, with hours but an empty
        // coefficient, is not counted.
        TestSupport.waitFor(() -> "1 discipline(s) enregistree(s)".equals(snackbar(screen)));
        String options = json("contenu_programme_structure.php?id_programme=1&code_str=ETB001")
                .get("contenu_options").toString();
        assertTrue(options, options.contains("\"libelle\":\"Allemand\",\"coefficient\":\"\",\"credit_horaire\":\"\""));
    }

    @Test
    public void aProgrammeWithoutContentYetListsItsDisciplinesAndCanGetSome() throws Exception {
        final ActivityController<ConfigurationcontenuProgrammeActivity> content = openContent("Programme Seconde S");
        String rows = rows(contentList(content.get()));
        // Seconde S has no content yet: its disciplines are listed with an empty coefficient,
        // which leaves extra spaces before "Credit".
        assertTrue(rows, rows.contains("Physique-Chimie  Coefficient :   Credit"));
        assertEquals(View.VISIBLE, content.get().findViewById(R.id.addisplines).getVisibility());

        content.get().findViewById(R.id.addisplines).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        fill(dialog, "Physique-Chimie", "4", "5");
        post(dialog);

        // read again once the post is done, without leaving the screen
        TestSupport.waitFor(() -> rows(contentList(content.get())).contains("Physique-Chimie  Coefficient : 4  Credit Horaire : 5"));
    }

    /**
     * Scans the messages Robolectric captured for this tag and matches on contains. The tag must
     * match exactly, trailing space included, as in "programme error ".
     */
    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void serverErrorsOnContentLeaveTheScreenUsable() throws Exception {
        final ActivityController<ConfigurationcontenuProgrammeActivity> content = openContent("Programme Seconde L");
        String before = rows(contentList(content.get()));

        // add dialog rows are 80dp high
        content.get().findViewById(R.id.addisplines).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // xhdpi scales dp by 2, so an 80dp row height is 160 px.
        assertEquals(160, ((ViewGroup) dialog.findViewById(R.id.itproglist)).getChildAt(0).getLayoutParams().height);

        // Added after the dialog has opened, so only the post fails. post() still returns because
        // the progress dialog must hide on failure too.
        server.failing.add("post_dis_programmes.php");
        fill(dialog, "Anglais", "3", "5");
        post(dialog);

        // The options read fails on the next resume. The error is logged, and the rows stay as
        // before: no Anglais, and nothing emptied.
        server.failing.add("option_idprogramme.php");
        content.pause().resume();
        TestSupport.waitFor(() -> logged("programme error ", "Options By programme  ERROR 500"));
        assertEquals(before, rows(contentList(content.get())));
    }

    @Test
    public void newProgrammeScreenSurvivesServerErrors() throws Exception {
        // The series load fails as soon as the create screen is built; the screen logs "series
        // 500" and keeps running.
        server.failing.add("list_serie.php");
        main.findViewById(R.id.programmesnouveau).performClick();
        ActivityController<ProgrammeCreateActivity> create =
                Robolectric.buildActivity(ProgrammeCreateActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        TestSupport.waitFor(() -> logged("ProgrammeCreateActivity", "series 500"));

        server.failing.add("list_section_par_code_cycle.php");
        // Resuming reloads the sections, which now fail. The spinner still holds the three
        // sections from the first load.
        create.pause().resume();
        TestSupport.waitFor(() -> logged("ProgrammeCreateActivity", "sections 500"));
        assertEquals("[Seconde, Premiere, Terminale]", ((MaterialSpinner) create.get().findViewById(R.id.createprogrammesection)).getItems().toString());
    }

    @Test
    public void newProgrammeScreenLoadsSearchesAndCloses() throws Exception {
        main.findViewById(R.id.programmesnouveau).performClick();
        ActivityController<ProgrammeCreateActivity> create =
                Robolectric.buildActivity(ProgrammeCreateActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        final ProgrammeCreateActivity screen = create.get();
        final RecyclerView disciplines = ((SuperRecyclerView) screen.findViewById(R.id.createprogrammerecycler)).getRecyclerView();
        // The disciplines adapter is set only after the load, so the item counts below see real
        // data.
        TestSupport.waitFor(() -> disciplines.getAdapter() != null);

        assertEquals("[Seconde, Premiere, Terminale]", ((MaterialSpinner) screen.findViewById(R.id.createprogrammesection)).getItems().toString());
        assertEquals("[L, S]", ((MaterialSpinner) screen.findViewById(R.id.createprogrammeserie)).getItems().toString());
        // Nine disciplines before any search.
        assertEquals(9, disciplines.getAdapter().getItemCount());

        ((EditText) screen.findViewById(R.id.createprogrammesearch)).setText("an");
        // The search filters the list as the text changes: "an" leaves three disciplines.
        TestSupport.waitFor(() -> disciplines.getAdapter().getItemCount() == 3);
        layout(disciplines);
        // texts() puts each text on its own line; turning newlines into spaces leaves the trailing
        // space in the expected string.
        assertEquals("Francais Anglais Allemand ", texts(disciplines).replace('\n', ' '));

        screen.findViewById(R.id.createprogrammebtnclose).performClick();
        // Closing finishes the screen without starting another.
        assertTrue(screen.isFinishing());
        // Lets ButterKnife's debounce, shared by every screen, take clicks again.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
