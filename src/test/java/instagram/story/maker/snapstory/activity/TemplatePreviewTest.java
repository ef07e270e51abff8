/*
 * Robolectric tests of ActivityFullTemplate against a local BackendServer on stubs/data/backend,
 * started before and stopped after each test. Each test builds the activity from an intent naming
 * a template zip and a preview video on that server. It then drives the activity through the
 * request button or its lifecycle, waiting with HomeListTest.await for work that ends off the main
 * thread.
 */
package instagram.story.maker.snapstory.activity;

import static instagram.story.maker.snapstory.activity.HomeListTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.BackendServer;
import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.util.FileUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Paths;

/** The template preview: download and unzip, then the editor; on disk: at once. */
@RunWith(RobolectricTestRunner.class)
public class TemplatePreviewTest {
    private BackendServer server;
    private String base;

    @Before
    public void setUp() throws Exception {
        server = new BackendServer(Paths.get("stubs/data/backend"), BackendServer.port());
        server.start();
        // Built from the same BackendServer.port() the server binds to, so the URLs made from it
        // and put in the intent reach this server.
        base = "http://127.0.0.1:" + BackendServer.port();
        TemplateListTest.network(true);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void useDownloadsTheTemplateThenOpensTheEditorAndLaterOpensItAtOnce() throws Exception {
        // birthday_balloons.zip is served from the data folder's files/templates, so this download
        // succeeds.
        ActivityFullTemplate preview = Robolectric.buildActivity(ActivityFullTemplate.class,
                intent(base + "/files/templates/birthday_balloons.zip")).setup().get();
        preview.findViewById(R.id.videoRequestBTN).performClick();
        // The click only starts the download, so the editor start is awaited instead of read
        // straight after the click.
        await(() -> shadowOf(preview).peekNextStartedActivity() != null);
        Intent editor = shadowOf(preview).getNextStartedActivity();
        assertEquals(ActivityTemplateEditKotlin.class.getName(), editor.getComponent().getClassName());
        assertEquals("101", editor.getStringExtra("themes_id"));
        File folder = new File(FileUtils.getTemplateFolderPath(preview) + "birthday_balloons");
        // The zip is unpacked into a non-empty folder named after it without ".zip", and the
        // downloaded zip is gone afterwards.
        assertTrue(folder.isDirectory() && folder.list().length > 0);
        assertTrue(!new File(preview.getZipFilePath()).exists());

        // The template is on disk now: the editor opens without a download.
        preview.findViewById(R.id.videoRequestBTN).performClick();
        // No await here: with the folder already present, the editor start is recorded during
        // performClick itself.
        assertEquals(ActivityTemplateEditKotlin.class.getName(),
                shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFailedDownloadSaysSoAndStaysOnThePreview() throws Exception {
        // missing.zip is absent from the data folder, so the server's file handler answers 404.
        ActivityFullTemplate preview = Robolectric.buildActivity(ActivityFullTemplate.class,
                intent(base + "/files/templates/missing.zip")).setup().get();
        preview.findViewById(R.id.videoRequestBTN).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(preview).getNextStartedActivity());
        assertTrue(!preview.isFinishing());
    }

    @Test
    public void leavingThePreviewReleasesEachPlayerItStarted() throws Exception {
        // Counted before the activity exists, so playback threads left by other tests do not count
        // against this one.
        long before = playbackThreads();
        org.robolectric.android.controller.ActivityController<ActivityFullTemplate> controller =
                Robolectric.buildActivity(ActivityFullTemplate.class, intent(base + "/files/templates/birthday_balloons.zip")).setup();
        // The offline dialog's retry starts playback again.
        controller.get().startPlayer();
        // Destroying after two starts checks that both the player from setup and the one from
        // startPlayer are released, letting the count fall back to its starting value.
        controller.pause().stop().destroy();
        await(() -> playbackThreads() <= before);
    }

    private static long playbackThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("ExoPlayer:Playback") && t.isAlive()).count();
    }

    private static Intent intent(String zip) {
        return new Intent(RuntimeEnvironment.getApplication(), ActivityFullTemplate.class)
                .putExtra("Zip", zip).putExtra("themes_id", "101").putExtra("CategoryName", "Birthday Balloons")
                .putExtra("is_lock", "0").putExtra("isSound", "1").putExtra("isTypography", "1")
                .putExtra("isVideo", "http://127.0.0.1:" + BackendServer.port() + "/files/previews/birthday_balloons.mp4");
    }
}
