/*
 * Opens the school's student list, checks its rows, checks that pausing and resuming loads the
 * five students again without doubling them, and checks that the search field narrows the list to
 * one IEN whatever the case typed.
 */
package zalsaza.simenheadmaster.students;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.malinskiy.superrecyclerview.SuperRecyclerView;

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
import zalsaza.simenheadmaster.activities.MainDrawerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static zalsaza.simenheadmaster.Screens.go;
import static zalsaza.simenheadmaster.Screens.rows;

/** Job 10: the school's students, searched by IEN. */
@RunWith(RobolectricTestRunner.class)
public class ElevesTest {
    private ApiStubServer server;

    @Before
    public void startServer() throws Exception {
        server = TestSupport.startServer();
        TestSupport.signIn(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void listsTheStudentsOnceAndSearchesByIenWhateverTheCase() throws Exception {
        // The controller is kept so the activity can be paused and resumed later in the test.
        ActivityController<MainDrawerActivity> main = Robolectric.buildActivity(MainDrawerActivity.class).setup();
        go(main.get(), R.id.menueleves);
        final RecyclerView list = ((SuperRecyclerView) main.get().findViewById(R.id.elevelist)).getRecyclerView();
        TestSupport.waitFor(() -> rows(list).contains("Ien : EL005"));
        assertEquals(5, list.getAdapter().getItemCount());
        // The full text of one row, with the file number, name, first name, IEN, class and status.
        assertTrue(rows(list).contains(" numDossier : D001  Nom : Ndiaye  Prenom : Moussa  Ien : EL001  Classe : 2nde L1  Statut : INSCRIT"));

        final RecyclerView.Adapter first = list.getAdapter();
        // Resuming replaces the adapter, and the count must stay five rather than grow.
        main.pause().resume();
        TestSupport.waitFor(() -> list.getAdapter() != first);
        assertEquals(5, list.getAdapter().getItemCount());

        ((EditText) main.get().findViewById(R.id.search)).setText("el003");
        TestSupport.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(rows(list).contains("Ien : EL003"));
        ((EditText) main.get().findViewById(R.id.search)).setText("EL005");
        TestSupport.waitFor(() -> rows(list).contains("Ien : EL005"));
        // Searching again, this time in capitals, gives exactly one row.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
