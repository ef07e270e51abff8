/*
 * Tests the home screen against a local BackendServer that serves the files under
 * stubs/data/backend. A fresh server is started before each test and stopped after it, and the
 * emulated connectivity is set to Wi-Fi so the app treats itself as online. Background work is
 * awaited with await, which the other test classes reuse. The cases cover category paging,
 * downloading and unpacking the font zip, a failed request, the moved-app dialog, the exit sheet,
 * and the capped restarts of a failed font download.
 */
package instagram.story.maker.snapstory.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.fonts.FontDownloadHost;
import app.media.DownloadTask;
import app.media.PaginationScrollListener;
import backend.BackendServer;
import instagram.story.maker.snapstory.model.CategoryTheme;
import instagram.story.maker.snapstory.util.AppController;
import instagram.story.maker.snapstory.util.FileUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/** Home: categories from the backend, paging, the font zip, the failed request, the moved app. */
@RunWith(RobolectricTestRunner.class)
public class HomeListTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // A failing test still reaches tearDown, so the port is freed for the next test.
        server = new BackendServer(Paths.get("stubs/data/backend"), BackendServer.port());
        server.start();
        online();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void homeShowsTheCategoriesPageByPageAndStopsAtTheLast() throws Exception {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // Once the first page arrives, the progress dialog must already be dismissed.
        await(() -> !main.adapter.categories.isEmpty());
        assertFalse(main.progressDialog.isShowing());
        assertEquals("Birthday", ((CategoryTheme) main.adapter.categories.get(0)).getCategoryName());

        // Scrolling to the end asks for the next page, which is the last one.
        RecyclerView list = main.binding.recyclerView;
        // Without a measure and layout, the layout manager has no visible positions, so the scroll
        // listener could not tell that the end of the list is reached.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        // onScrolled is called directly with dy = 10, which stands in for a real scroll gesture.
        new PaginationScrollListener(main, list.getLayoutManager()).onScrolled(list, 0, 10);
        // The second page is the last one: it adds Travel, sets isLastPage and hides the loading
        // footer.
        await(() -> main.isLastPage);
        assertEquals(2, main.adapter.categories.size());
        assertEquals("Travel", ((CategoryTheme) main.adapter.categories.get(1)).getCategoryName());
        assertFalse(main.adapter.showFooter);
    }

    @Test
    public void theFirstPageFetchesTheFontZipIntoTheFontFolderAndUnpacksIt() throws Exception {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // The zip is downloaded into the app's font folder and kept there after unpacking.
        File fonts = new File(FileUtils.getFontFolderPath(main));
        File font = new File(fonts, "DejaVuSansMono.ttf");
        await(font::exists);
        assertTrue(new File(fonts, "FontAnimationStory.zip").exists());
        // The exact byte count makes a truncated or partial unpack fail the test.
        assertEquals(343140, font.length());
    }

    @Test
    public void aFailedCategoryRequestEndsTheLoadingAndShowsTheEmptyState() throws Exception {
        // With the server stopped before launch, the category request fails. Loading must still
        // end and the empty state must show.
        server.stop();
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        await(() -> !main.progressDialog.isShowing());
        assertEquals(View.VISIBLE, main.binding.emptyView.getRoot().getVisibility());
        assertTrue(main.adapter.categories.isEmpty());
    }

    @Test
    public void theMovedAppDialogOpensTheNewPackagesStorePage() {
        // These preferences are written before launch, so the moved-app dialog appears during
        // setup.
        AppController.sharedPrefs.editor.putBoolean("appLiveStatus", false).putString("newPackage", "com.example.next").commit();
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        View button = null;
        // Several dialogs may be shown at once, so the button is found in whichever dialog holds
        // checkUpdates. If none holds it, the click below throws and the test fails.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.findViewById(instagram.story.maker.snapstory.R.id.checkUpdates) != null) {
                button = dialog.findViewById(instagram.story.maker.snapstory.R.id.checkUpdates);
            }
        }
        button.performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.next", store.getDataString());
    }

    @Test
    public void backOpensTheExitSheetWhoseExitClosesTheApp() {
        ActivityMain main = Robolectric.buildActivity(ActivityMain.class).setup().get();
        // Back opens the exit sheet instead of finishing. Its optionsButton both dismisses the
        // sheet and finishes the activity.
        main.onBackPressed();
        assertTrue(main.bottomSheetDialog.isShowing());
        main.bottomSheetView.findViewById(instagram.story.maker.snapstory.R.id.optionsButton).performClick();
        assertFalse(main.bottomSheetDialog.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void aFailedFontDownloadIsStartedAgainThreeTimesAtMost() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        ExecutorService background = Executors.newSingleThreadExecutor();
        // Every AsyncTask execution is counted and then run on a single background thread. This
        // lets the main looper deliver the results that start the next attempt.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            runs.incrementAndGet();
            background.execute(task);
        });
        // The URL points at a missing file on the local server, so every download attempt fails.
        AppController.sharedPrefs.editor.putString("font_zip", "http://127.0.0.1:" + BackendServer.port() + "/files/missing.zip").commit();
        FontDownloadHost host = new FontDownloadHost(3);
        host.context = RuntimeEnvironment.getApplication();
        new DownloadTask(host).execute();
        for (int i = 0; i < 200; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One first run plus at most three restarts from FontDownloadHost(3) gives exactly four
        // executions within the 2-second wait.
        assertEquals(4, runs.get());
    }

    /**
     * Sets Wi-Fi capabilities on the active network so the app's connectivity check passes.
     */
    private static void online() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /** Runs the main looper and lets the app's background work go on until the condition holds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Each round sleeps 10 ms of real time and advances the looper by 50 simulated ms, for at
        // most 500 rounds. The final assert reports a condition that never held.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(condition.getAsBoolean());
    }
}
