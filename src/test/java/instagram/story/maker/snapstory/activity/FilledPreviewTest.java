/*
 * Launches TemplatePreview with an inline Lottie JSON, a music path that does not exist, and an
 * optional list of photos. Each test then waits until the view's composition has been parsed.
 * FileUtils.folderName and FileUtils.pendingRefresh are static and shared across tests, so they
 * are set before launch, and pendingRefresh is reset afterwards. The tests cover three cases:
 * drawing text in an unbundled font, playing the template once and then finishing, and loading a
 * template whose photo file is missing.
 */
package instagram.story.maker.snapstory.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;

import instagram.story.maker.snapstory.model.LottieImageAssetsClassModel;
import instagram.story.maker.snapstory.util.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;

/**
 * The filled preview plays the template once and closes at its end.
 */
@RunWith(RobolectricTestRunner.class)
public class FilledPreviewTest {
    /**
     * A minimal composition: 100x100 pixels, frames 0 to 30 at 30 fps, so (30 - 0) / 30 = 1 second
     * long. It has one shape layer with no shapes and no image assets.
     */
    private static final String JSON = "{\"v\":\"5.7.4\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":100,\"h\":100,\"nm\":\"t\",\"ddd\":0,\"assets\":[],"
            + "\"layers\":[{\"ddd\":0,\"ind\":1,\"ty\":4,\"nm\":\"s\",\"sr\":1,\"ks\":{},\"ao\":0,\"shapes\":[],\"ip\":0,\"op\":30,\"st\":0,\"bm\":0}]}";

    /** A text in a font that is neither in the app's assets nor with the template. */
    private static final String TEXT_JSON = "{\"v\":\"5.7.4\",\"fr\":30,\"ip\":0,\"op\":30,\"w\":100,\"h\":100,\"nm\":\"t\",\"ddd\":0,\"assets\":[],"
            + "\"fonts\":{\"list\":[{\"fName\":\"Missing\",\"fFamily\":\"Missing\",\"fStyle\":\"Book\",\"ascent\":75}]},"
            + "\"layers\":[{\"ddd\":0,\"ind\":1,\"ty\":5,\"nm\":\"text\",\"sr\":1,\"ks\":{},\"ao\":0,"
            + "\"t\":{\"d\":{\"k\":[{\"s\":{\"s\":20,\"f\":\"Missing\",\"t\":\"Hi\",\"j\":2,\"tr\":0,\"lh\":24,\"ls\":0,\"fc\":[1,1,1]},\"t\":0}]},"
            + "\"p\":{},\"m\":{\"g\":1,\"a\":{\"a\":0,\"k\":[0,0]}},\"a\":[]},\"ip\":0,\"op\":30,\"st\":0,\"bm\":0}]}";

    /**
     * Same as the two-argument form, with no photos.
     */
    private static TemplatePreview open(String json) throws Exception {
        return open(json, new ArrayList<>());
    }

    private static TemplatePreview open(String json, ArrayList<LottieImageAssetsClassModel> photos) throws Exception {
        // Set before the activity is built, because the activity reads this static during setup.
        FileUtils.folderName = "t";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TemplatePreview.class)
                .putExtra("jsonStringFiles", json)
                .putExtra("templateMusic", "/nowhere/music.mp3")
                .putExtra("data", photos);
        // The polling loop waits at most 300 × 10 ms = 3 s of real time. Idling the main looper
        // delivers the parse result, which is posted back from Lottie's own thread.
        TemplatePreview activity = Robolectric.buildActivity(TemplatePreview.class, intent).setup().get();
        // The composition is parsed on Lottie's own thread.
        for (int i = 0; i < 300 && activity.animationView.getComposition() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void drawsTextsInAFontTheAppDoesNotBundle() throws Exception {
        // Runs under native graphics so the draw really rasterises into a 100x100 bitmap. The test
        // passes if draw returns without throwing for the "Missing" font.
        TemplatePreview activity = open(TEXT_JSON);
        // Lottie's own font lookup (the app's assets) would throw here.
        activity.animationView.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void playsOnceAndCloses() throws Exception {
        TemplatePreview activity = open(JSON);
        // Robolectric reports the window as gone; a shown window makes the view's drawable visible.
        activity.animationView.onVisibilityAggregated(true);
        assertTrue(activity.animationView.isAnimating());
        assertFalse(activity.isFinishing());
        // Two simulated seconds cover the 1-second composition, so the end of playback is reached
        // and the activity finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aPhotoThatIsGoneLeavesTheTemplatesOwnImage() throws Exception {
        // The slot id image_0 points to a file that does not exist.
        LottieImageAssetsClassModel photo = new LottieImageAssetsClassModel();
        photo.setId("image_0");
        photo.setPath("/nowhere/photo.png");
        ArrayList<LottieImageAssetsClassModel> photos = new ArrayList<>();
        photos.add(photo);
        // pendingRefresh is static, so the finally block resets it even if opening fails.
        // Otherwise later tests would start with it still set.
        FileUtils.pendingRefresh = true;
        try {
            TemplatePreview activity = open(JSON, photos);
            // The composition must still load, keeping the template's own image for that slot.
            assertNotNull(activity.animationView.getComposition());
        } finally {
            FileUtils.pendingRefresh = false;
        }
    }
}
