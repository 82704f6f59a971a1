/*
 * Each test starts a fresh stub server, stores the seeded head's data, grants location and opens
 * the drawer activity. Setup waits until its buildings list shows Batiment A. Screens started by a
 * tap are only recorded, so openCreateScreen builds them from the recorded intent and waits until
 * their building types have loaded. Results are checked on screen and, through countOnServer, in
 * the server's records. This lets a test show that a failed or refused post stored nothing.
 */
package zalsaza.simenheadmaster.buildings;

import android.content.Intent;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubserver.ApiStubServer;
import zalsaza.simenheadmaster.R;
import zalsaza.simenheadmaster.TestSupport;
import zalsaza.simenheadmaster.activities.BatimentCreateActivity;
import zalsaza.simenheadmaster.activities.MainDrawerActivity;
import zalsaza.simenheadmaster.activities.MapActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalsaza.simenheadmaster.Screens.row;
import static zalsaza.simenheadmaster.Screens.rows;
import static zalsaza.simenheadmaster.Screens.snackbar;
import static zalsaza.simenheadmaster.Screens.texts;
import static zalsaza.simenheadmaster.buildings.BuildingScreens.allowLocation;
import static zalsaza.simenheadmaster.buildings.BuildingScreens.confirm;
import static zalsaza.simenheadmaster.buildings.BuildingScreens.countOnServer;
import static zalsaza.simenheadmaster.buildings.BuildingScreens.giveFix;

/** Jobs 4-6: the buildings list, create, update and delete, the map. */
@RunWith(RobolectricTestRunner.class)
public class BuildingsTest {
    /**
     * The address whose "records" array countOnServer counts to see what the app's posts stored.
     */
    private static final String SCHOOL_BUILDINGS = "batiment/batiment_etab.php?code_str=ETB001";
    private ApiStubServer server;
    /**
     * Held as a controller, not an activity, so backToTheList can drive pause and resume.
     */
    private ActivityController<MainDrawerActivity> main;
    /**
     * The drawer's buildings RecyclerView; every row lookup and count goes through it.
     */
    private RecyclerView list;

    @Before
    public void openTheBuildingsList() throws Exception {
        server = TestSupport.startServer();
        // Done before the activity is built, so the user data is already stored when it starts.
        TestSupport.signIn(RuntimeEnvironment.getApplication());
        // Granted before setup, so the start-up location request finds it already allowed.
        allowLocation();
        main = Robolectric.buildActivity(MainDrawerActivity.class).setup();
        list = (RecyclerView) main.get().findViewById(R.id.batimentlistrecycler);
        // rows lays the list out on each call, so polling it also binds rows until the server's
        // answer is shown.
        TestSupport.waitFor(() -> rows(list).contains("Batiment A"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The user comes back to the list, which loads again. */
    private void backToTheList() {
        // Pausing and resuming the same activity is what reloads the list; no new activity is
        // built.
        main.pause().resume();
    }

    /** Opens the screen that the last tap started. */
    private ActivityController<BatimentCreateActivity> openCreateScreen() throws Exception {
        // getNextStartedActivity removes the intent from the queue, so each tap's screen can be
        // opened only once.
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(BatimentCreateActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<BatimentCreateActivity> create = Robolectric.buildActivity(BatimentCreateActivity.class, next).setup();
        waitForTheTypes(create.get());
        return create;
    }

    /** The form is locked until the building types have come. */
    private static void waitForTheTypes(final BatimentCreateActivity create) throws Exception {
        TestSupport.waitFor(() -> create.findViewById(R.id.create_batbtn).isEnabled());
    }

    private static String mapText(android.app.Activity activity) {
        return texts(activity.findViewById(R.id.map));
    }

    @Test
    public void listShowsTheSchoolsBuildings() {
        String shown = rows(list);
        // Two rows from the seed; "Autre Ecole" must not appear among this school's buildings.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(shown, shown.contains("Batiment A") && shown.contains("Code : BAT-A"));
        assertTrue(shown, shown.contains("Batiment B"));
        assertFalse(shown, shown.contains("Autre Ecole"));
    }

    @Test
    public void createWithTypeNameAndFixAddsTheBuildingToTheList() throws Exception {
        main.get().findViewById(R.id.create_bat).performClick();
        final BatimentCreateActivity create = openCreateScreen().get();
        AppCompatSpinner types = (AppCompatSpinner) create.findViewById(R.id.codebatiment);
        assertEquals(3, types.getAdapter().getCount());

        // The fix comes first, and the test waits until the map marker shows it, so the press has
        // coordinates to send.
        giveFix(14.8001, -16.9302);
        TestSupport.waitFor(() -> mapText(create).contains("Marqueur lat/lng: (14.8001,-16.9302)"));
        types.setSelection(2);
        ((EditText) create.findViewById(R.id.nombatiment)).setText("Batiment C");
        create.findViewById(R.id.create_batbtn).performClick();
        // Returns to the list only after the create screen has finished.
        TestSupport.waitFor(create::isFinishing);

        backToTheList();
        TestSupport.waitFor(() -> rows(list).contains("Batiment C"));
        // Three rows: the two seeded buildings plus the new one.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void typesAreLoadedOnceWhateverTheResumes() throws Exception {
        main.get().findViewById(R.id.create_bat).performClick();
        ActivityController<BatimentCreateActivity> create = openCreateScreen();
        AppCompatSpinner types = (AppCompatSpinner) create.get().findViewById(R.id.codebatiment);
        types.setSelection(2);
        // An always-true condition idles the main looper once, letting the selection settle before
        // the pause.
        TestSupport.waitFor(() -> true);
        // After a pause and resume, the spinner must still hold three types and keep position 2,
        // which the test name ties to a single load.
        create.pause().resume();
        waitForTheTypes(create.get());
        assertEquals(3, types.getAdapter().getCount());
        assertEquals(2, types.getSelectedItemPosition());
    }

    /** Presses the button with a name and a fix; the post leaves, the answer hides the progress bar. */
    private static void sendWithFix(final BatimentCreateActivity screen) throws Exception {
        giveFix(14.8001, -16.9302);
        TestSupport.waitFor(() -> mapText(screen).contains("Marqueur lat/lng: (14.8001,-16.9302)"));
        ((EditText) screen.findViewById(R.id.nombatiment)).setText("Batiment C");
        screen.findViewById(R.id.create_batbtn).performClick();
        final View progress = screen.findViewById(R.id.create_bat_pbar);
        // Checked straight after the click, before the looper runs, while the post is still
        // pending.
        assertEquals(View.VISIBLE, progress.getVisibility());
        TestSupport.waitFor(() -> progress.getVisibility() == View.GONE);
        // A failed post leaves the screen open.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void serverErrorsOnCreateUpdateOrDeleteLeaveTheScreensStanding() throws Exception {
        // The fresh server from setup starts with an empty failing set, so these failures apply to
        // this test only.
        server.failing.add("batiment/delete.php");
        server.failing.add("batiment/create.php");
        server.failing.add("batiment/update.php");
        row(list, "Batiment B").findViewById(R.id.batimentdelete).performClick();
        confirm();
        final long end = System.currentTimeMillis() + 1000;
        // A failed delete shows no change to wait on, so the looper simply runs for one second.
        TestSupport.waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(View.GONE, main.get().findViewById(R.id.batcreatepbar).getVisibility());
        assertTrue(rows(list).contains("Batiment B"));

        main.get().findViewById(R.id.create_bat).performClick();
        sendWithFix(openCreateScreen().get());
        row(list, "Batiment B").findViewById(R.id.batimentupdate).performClick();
        // The update screen is opened from Batiment B's row and fails the same way the create did.
        sendWithFix(openCreateScreen().get());
        // Still two records: none of the three failing requests stored anything.
        assertEquals(2, countOnServer(SCHOOL_BUILDINGS, "records"));
    }

    @Test
    public void missingNameOrFixShowsTheMessageAndPostsNothing() throws Exception {
        main.get().findViewById(R.id.create_bat).performClick();
        final BatimentCreateActivity create = openCreateScreen().get();
        // Nothing is filled in, yet the name message appears, so the name is checked before the
        // fix.
        create.findViewById(R.id.create_batbtn).performClick();
        TestSupport.waitFor(() -> "Vous devez fournir un nom".equals(snackbar(create.getWindow().getDecorView())));

        ((EditText) create.findViewById(R.id.nombatiment)).setText("Batiment C");
        create.findViewById(R.id.create_batbtn).performClick();
        // String.valueOf turns a missing snackbar into "null", so the wait can call startsWith
        // without a null check.
        TestSupport.waitFor(() -> String.valueOf(snackbar(create.getWindow().getDecorView())).startsWith("Coordonnees GPS non recues"));

        assertFalse(create.isFinishing());
        // Both refused presses left the server at its two seeded records.
        assertEquals(2, countOnServer(SCHOOL_BUILDINGS, "records"));
    }

    @Test
    public void updateChangesTheBuilding() throws Exception {
        row(list, "Batiment B").findViewById(R.id.batimentupdate).performClick();
        final BatimentCreateActivity update = openCreateScreen().get();
        EditText name = (EditText) update.findViewById(R.id.nombatiment);
        assertEquals("Batiment B", name.getText().toString());
        // The update screen opens pre-filled with Batiment B's name and its type, Laboratoires.
        assertEquals("Laboratoires", ((AppCompatSpinner) update.findViewById(R.id.codebatiment)).getSelectedItem());

        giveFix(14.7920, -16.9250);
        // The marker text prints 14.7920 as 14.792 and -16.9250 as -16.925, so the wait matches
        // the shortened form.
        TestSupport.waitFor(() -> mapText(update).contains("Marqueur lat/lng: (14.792,-16.925)"));
        name.setText("Batiment B renove");
        update.findViewById(R.id.create_batbtn).performClick();
        TestSupport.waitFor(update::isFinishing);

        backToTheList();
        TestSupport.waitFor(() -> rows(list).contains("Batiment B renove"));
        // Still two rows: the update changed Batiment B rather than adding a record.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void deleteAfterTheConfirmRemovesTheBuilding() throws Exception {
        row(list, "Batiment B").findViewById(R.id.batimentdelete).performClick();
        confirm();
        // Waits on the adapter count, because the delete's answer arrives asynchronously.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertFalse(rows(list).contains("Batiment B"));
        // The server also holds one record, so the delete reached it.
        assertEquals(1, countOnServer(SCHOOL_BUILDINGS, "records"));
    }

    @Test
    public void mapCentresOnTheBuildingAndMarksIt() throws Exception {
        row(list, "Batiment B").findViewById(R.id.batimentlocation).performClick();
        // The location button starts MapActivity, which is built here from the recorded intent.
        Intent next = shadowOf(main.get()).getNextStartedActivity();
        final MapActivity map = Robolectric.buildActivity(MapActivity.class, next).setup().get();
        TestSupport.waitFor(() -> mapText(map).contains("Marqueur"));
        // The map centres on Batiment B's stored position, 14.7915,-16.9255, at zoom 15 and puts
        // one marker there.
        assertEquals("Centre lat/lng: (14.7915,-16.9255), zoom 15.0\nMarqueur lat/lng: (14.7915,-16.9255)",
                mapText(map).trim());
    }
}
