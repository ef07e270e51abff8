/*
 * Tests the template list for one category against a local BackendServer that is restarted around
 * each test. setUp leaves connectivity alone, so each test sets it through network(). A connected
 * launch must list the category's two templates. An offline launch must show a dialog whose OK
 * button retries the load once the network is back.
 */
package instagram.story.maker.snapstory.activity;

import static instagram.story.maker.snapstory.activity.HomeListTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import app.ui.SelectedImageAdapter;
import backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.nio.file.Paths;

/** The template list: one category's templates, and the offline dialog's retry. */
@RunWith(RobolectricTestRunner.class)
public class TemplateListTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(Paths.get("stubs/data/backend"), BackendServer.port());
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void seeAllListsTheCategorysTemplates() throws Exception {
        network(true);
        ActivityTemplateList list = Robolectric.buildActivity(ActivityTemplateList.class, intent()).setup().get();
        // The adapter is set only after the templates load, so its presence marks the end of
        // loading.
        await(() -> list.getBinding().recyclerView.getAdapter() != null);
        SelectedImageAdapter adapter = (SelectedImageAdapter) list.getBinding().recyclerView.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals("Birthday Balloons", adapter.themes.get(0).getName());
    }

    @Test
    public void theOfflineDialogRetriesOnceTheNetworkIsBack() throws Exception {
        network(false);
        ActivityTemplateList list = Robolectric.buildActivity(ActivityTemplateList.class, intent()).setup().get();
        // Offline at launch, the activity shows this dialog instead of loading.
        Dialog offline = ShadowDialog.getLatestDialog();
        assertTrue(offline.isShowing());
        // The network must be restored before OK is clicked, because the retry checks connectivity
        // again.
        network(true);
        offline.findViewById(instagram.story.maker.snapstory.R.id.btnOK).performClick();
        await(() -> list.getBinding().recyclerView.getAdapter() != null);
        assertEquals(2, list.getBinding().recyclerView.getAdapter().getItemCount());
    }

    /**
     * The extras are passed as strings, including category_id "1" and the flags "1".
     */
    private static Intent intent() {
        return new Intent(RuntimeEnvironment.getApplication(), ActivityTemplateList.class)
                .putExtra("title", "Birthday").putExtra("category_id", "1")
                .putExtra("isSound", "1").putExtra("isTypography", "1");
    }

    static void network(boolean online) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        if (online) {
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        } else {
            // Null capabilities on the active network make the app see no connection.
            shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), null);
        }
    }
}
