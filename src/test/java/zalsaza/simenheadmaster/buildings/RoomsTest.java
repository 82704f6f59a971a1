/*
 * Robolectric tests drive the rooms screen of one building against an ApiStubServer that is
 * started before each test and stopped after it. Setup signs in and grants location. It then taps
 * Batiment A in the main drawer's buildings list and builds the rooms activity from the intent
 * that tap recorded. Each test then works the rooms list, the create or edit screen, or the delete
 * confirmation. It checks the screen and also, through countOnServer, how many rooms the server
 * holds for the building. Endpoint names added to server.failing make those calls fail, so some
 * tests check that failures leave the screens in place.
 */
package zalsaza.simenheadmaster.buildings;

import android.content.Intent;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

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
import zalsaza.simenheadmaster.activities.ClassePhysiqueCreateActivity;
import zalsaza.simenheadmaster.activities.ListeClassesPhysiquesActivity;
import zalsaza.simenheadmaster.activities.MainDrawerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalsaza.simenheadmaster.Screens.row;
import static zalsaza.simenheadmaster.Screens.rows;
import static zalsaza.simenheadmaster.Screens.snackbar;
import static zalsaza.simenheadmaster.buildings.BuildingScreens.allowLocation;
import static zalsaza.simenheadmaster.buildings.BuildingScreens.confirm;
import static zalsaza.simenheadmaster.buildings.BuildingScreens.countOnServer;

/** Jobs 7-8: a building's rooms, create and delete a room. */
@RunWith(RobolectricTestRunner.class)
public class RoomsTest {
    /**
     * Server query for the rooms of the building that setup opens; it holds two rooms at the
     * start, which is why every check that nothing was posted expects 2.
     */
    private static final String ROOMS_OF_A = "list_classes_physique_par_batiment.php?id_batiments=1";
    /**
     * A new server per test; tests add endpoint names to its failing set before the call that
     * should fail.
     */
    private ApiStubServer server;
    /**
     * The rooms screen built by openRooms; a test that reopens the list replaces it.
     */
    private ListeClassesPhysiquesActivity rooms;
    /**
     * The inner RecyclerView of the rooms SuperRecyclerView, reassigned together with rooms so
     * checks always read the newest screen.
     */
    private RecyclerView list;

    /** From the buildings list, the tap on Batiment A opens its rooms. */
    @Before
    public void openTheRoomsOfBuildingA() throws Exception {
        server = TestSupport.startServer();
        TestSupport.signIn(RuntimeEnvironment.getApplication());
        // Runs before the main drawer activity is built, because setup() below runs that screen's
        // start-up at once.
        allowLocation();
        MainDrawerActivity main = Robolectric.buildActivity(MainDrawerActivity.class).setup().get();
        final RecyclerView buildings = (RecyclerView) main.findViewById(R.id.batimentlistrecycler);
        // The buildings list fills only after the server answers, so the test waits for the label
        // before row() looks it up.
        TestSupport.waitFor(() -> rows(buildings).contains("Batiment A"));
        row(buildings, "Batiment A").performClick();
        // Robolectric records the started intent instead of launching it; openRooms builds the
        // screen from that intent.
        openRooms(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Checks that the intent targets the rooms activity, builds it with that intent, and waits for
     * the adapter, which is set only once the rooms have arrived. The create test also calls it to
     * open the list that a successful post starts.
     */
    private void openRooms(Intent intent) throws Exception {
        assertEquals(ListeClassesPhysiquesActivity.class.getName(), intent.getComponent().getClassName());
        rooms = Robolectric.buildActivity(ListeClassesPhysiquesActivity.class, intent).setup().get();
        list = ((SuperRecyclerView) rooms.findViewById(R.id.salleslistrecycler)).getRecyclerView();
        TestSupport.waitFor(() -> list.getAdapter() != null);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Taps create and builds the create screen from the recorded intent. It waits for at least one
     * equipment field in buildview, since those fields are added only after the equipment load,
     * and quantity() needs them.
     */
    private ClassePhysiqueCreateActivity openCreateScreen() throws Exception {
        rooms.findViewById(R.id.create_sal).performClick();
        Intent next = shadowOf(rooms).getNextStartedActivity();
        final ClassePhysiqueCreateActivity create = Robolectric.buildActivity(ClassePhysiqueCreateActivity.class, next)
                .setup().get();
        TestSupport.waitFor(() -> ((LinearLayout) create.findViewById(R.id.buildview)).getChildCount() > 0);
        return create;
    }

    /** Types into the quantity field of this equipment. */
    private static void quantity(ClassePhysiqueCreateActivity create, String equipment, String value) {
        LinearLayout fields = (LinearLayout) create.findViewById(R.id.buildview);
        // Label match is exact, so "Table" never matches a "Tableau" field; if no label matches,
        // the AssertionError below fails the test instead of the value being silently dropped.
        for (int i = 0; i < fields.getChildCount(); i++) {
            View field = fields.getChildAt(i);
            if (equipment.equals(((TextView) field.findViewById(R.id.tvcustomdynamic)).getText().toString())) {
                ((EditText) field.findViewById(R.id.editcustomdynamic)).setText(value);
                return;
            }
        }
        throw new AssertionError("no field for " + equipment);
    }

    private static void type(ClassePhysiqueCreateActivity create, int id, String text) {
        ((EditText) create.findViewById(id)).setText(text);
    }

    @Test
    public void buildingsRoomsAreListed() {
        // The header here joins building name and number with a space, while the create screen
        // shows them as "Batiment A/1".
        assertEquals("Batiment A 1", ((TextView) rooms.findViewById(R.id.batimentname)).getText().toString());
        String shown = rows(list);
        // Two rooms for building A; the "Labo B1" check below shows that rooms of other buildings
        // are left out.
        assertEquals(2, list.getAdapter().getItemCount());
        // A row's text runs name, type, size "9 x 7 m", capacity, then each equipment as "label :
        // quantity" separated by two spaces.
        assertTrue(shown, shown.contains("Salle A1 Salle de classe 9 x 7 m, 45 places Table : 25  Chaise : 50  Tableau : 1"));
        assertTrue(shown, shown.contains("Salle A2"));
        assertFalse(shown, shown.contains("Labo B1"));
    }

    @Test
    public void roomCreatedWithEquipmentQuantitiesAppearsInTheList() throws Exception {
        final ClassePhysiqueCreateActivity create = openCreateScreen();
        assertEquals("Batiment A/1", ((TextView) create.findViewById(R.id.classcreatebatiname)).getText().toString());
        ((AppCompatSpinner) create.findViewById(R.id.classecreatespinnerclassetype)).setSelection(1);
        TestSupport.waitFor(() -> ((LinearLayout) create.findViewById(R.id.buildview)).getChildCount() == 2);
        type(create, R.id.classecreatename, "Labo A3");
        type(create, R.id.classecreatelong, "10");
        type(create, R.id.classecreatelarg, "6");
        type(create, R.id.classecreatecap, "24");
        quantity(create, "Paillasse", "4");
        quantity(create, "Microscope", "8");
        create.findViewById(R.id.classecreatebtn).performClick();
        // peek leaves the recorded intent in place, so getNextStartedActivity below still returns
        // it.
        TestSupport.waitFor(() -> shadowOf(create).peekNextStartedActivity() != null);

        openRooms(shadowOf(create).getNextStartedActivity());
        String shown = rows(list);
        // The two starting rooms plus Labo A3 make 3.
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(shown, shown.contains("Labo A3 Laboratoire 10 x 6 m, 24 places"));
        assertTrue(shown, shown.contains("Paillasse : 4") && shown.contains("Microscope : 8"));
    }

    @Test
    public void emptyFieldsShowTheMessageAndPostNothing() throws Exception {
        final ClassePhysiqueCreateActivity create = openCreateScreen();
        type(create, R.id.classecreatename, "Salle A3");
        create.findViewById(R.id.classecreatebtn).performClick();
        // Only the name is filled, so the check fails before any post. The expected message ends
        // with a space and must match exactly.
        TestSupport.waitFor(() -> "Vous devez remplir tous les champs ".equals(snackbar(create.getWindow().getDecorView())));
        assertNull(shadowOf(create).peekNextStartedActivity());
        // Still 2 on the server confirms that nothing was created, not just that no screen opened.
        assertEquals(2, countOnServer(ROOMS_OF_A, "classes"));
    }

    @Test
    public void anEmptyQuantityStopsThePost() throws Exception {
        final ClassePhysiqueCreateActivity create = openCreateScreen();
        type(create, R.id.classecreatename, "Salle A3");
        type(create, R.id.classecreatelong, "8");
        type(create, R.id.classecreatelarg, "6");
        type(create, R.id.classecreatecap, "30");
        quantity(create, "Table", "15");
        quantity(create, "Chaise", "30");
        create.findViewById(R.id.classecreatebtn).performClick();
        TestSupport.waitFor(() -> "Vous devez remplir tous les champs ".equals(snackbar(create.getWindow().getDecorView())));
        assertNull(shadowOf(create).peekNextStartedActivity());
        assertEquals(2, countOnServer(ROOMS_OF_A, "classes"));
    }

    /** Runs the main looper for a second, time for the stand-in server's answer to arrive. */
    private static void settle() throws Exception {
        // The end time is fixed first, so the condition only turns true once 1000 ms have passed
        // and waitFor keeps going until then.
        final long end = System.currentTimeMillis() + 1000;
        TestSupport.waitFor(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void withoutRoomTypesThePressShowsTheMessage() throws Exception {
        // With the equipment endpoint failing, the create screen never gets fields, so
        // openCreateScreen's wait could never end. The screen is built directly, and settle()
        // gives the failed answer time to arrive.
        server.failing.add("list_equipements_par_salle.php");
        rooms.findViewById(R.id.create_sal).performClick();
        final ClassePhysiqueCreateActivity create = Robolectric.buildActivity(ClassePhysiqueCreateActivity.class,
                shadowOf(rooms).getNextStartedActivity()).setup().get();
        settle();
        type(create, R.id.classecreatename, "Salle A3");
        type(create, R.id.classecreatelong, "8");
        type(create, R.id.classecreatelarg, "6");
        type(create, R.id.classecreatecap, "30");
        create.findViewById(R.id.classecreatebtn).performClick();
        TestSupport.waitFor(() -> "Vous devez remplir tous les champs ".equals(snackbar(create.getWindow().getDecorView())));
        assertEquals(2, countOnServer(ROOMS_OF_A, "classes"));
    }

    @Test
    public void editingARoomLetsTheUserChangeItsType() throws Exception {
        // The update icon on the Salle A1 row opens the same create activity, here used to edit.
        row(list, "Salle A1").findViewById(R.id.salleupdate).performClick();
        final ClassePhysiqueCreateActivity edit = Robolectric.buildActivity(ClassePhysiqueCreateActivity.class,
                shadowOf(rooms).getNextStartedActivity()).setup().get();
        final LinearLayout fields = (LinearLayout) edit.findViewById(R.id.buildview);
        // Salle A1 starts with three equipment fields, matching Table, Chaise and Tableau in its
        // listing.
        TestSupport.waitFor(() -> fields.getChildCount() == 3);
        AppCompatSpinner types = (AppCompatSpinner) edit.findViewById(R.id.classecreatespinnerclassetype);
        types.setSelection(1);
        // Switching to the second type brings the fields down to 2. settle() then makes sure no
        // later answer, such as the room's own load, brings back the old type or fields.
        TestSupport.waitFor(() -> fields.getChildCount() == 2);
        settle();
        assertEquals("Laboratoire", types.getSelectedItem());
        assertEquals(2, fields.getChildCount());
    }

    @Test
    public void serverErrorsOnCreateOrDeleteLeaveTheScreensStanding() throws Exception {
        // Both endpoints fail, so neither the create nor the delete reaches the server.
        server.failing.add("classes_physiques/create.php");
        server.failing.add("classes_physiques/delete.php");
        final ClassePhysiqueCreateActivity create = openCreateScreen();
        type(create, R.id.classecreatename, "Salle A3");
        type(create, R.id.classecreatelong, "8");
        type(create, R.id.classecreatelarg, "6");
        type(create, R.id.classecreatecap, "30");
        quantity(create, "Table", "15");
        quantity(create, "Chaise", "30");
        quantity(create, "Tableau", "1");
        create.findViewById(R.id.classecreatebtn).performClick();
        settle();
        // A failed create starts no next screen; the user stays on the form.
        assertNull(shadowOf(create).peekNextStartedActivity());

        // The rooms list from setup is still current, because the failed create never replaced it.
        row(list, "Salle A2").findViewById(R.id.salledelete).performClick();
        confirm();
        settle();
        // The progress bar must be hidden again after the failed delete, or the screen would look
        // busy forever.
        assertEquals(View.GONE, rooms.findViewById(R.id.batcreatepbar).getVisibility());
        assertTrue(rows(list).contains("Salle A2"));
        // Count unchanged at 2: neither the create nor the delete took effect.
        assertEquals(2, countOnServer(ROOMS_OF_A, "classes"));
    }

    @Test
    public void roomDeletedAfterTheConfirmIsGone() throws Exception {
        row(list, "Salle A2").findViewById(R.id.salledelete).performClick();
        // The delete asks first; confirm() accepts the dialog that the icon opened.
        confirm();
        // The list is read again after the delete and drops from 2 rooms to 1.
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertFalse(rows(list).contains("Salle A2"));
        // The server also holds just one room for the building now.
        assertEquals(1, countOnServer(ROOMS_OF_A, "classes"));
    }
}
