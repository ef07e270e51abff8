/*
 * Checks that ProgressUpdater maps an encoded frame number onto the editor's export progress bar
 * as frame / last frame × 50. The activity is built without setup, the editor layout is inflated
 * into the static binding by hand, and its animation view is given a small Lottie composition
 * whose frame range sets the scale.
 */
package ui;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieCompositionFactory;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Export progress: encoding a frame moves the bar through the first half, 0 to 50.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressUpdaterTest {
    /**
     * A minimal composition at 30 fps running from frame 0 to 60, with one empty shape layer.
     */
    private static final String JSON = "{\"v\":\"5.7.4\",\"fr\":30,\"ip\":0,\"op\":60,\"w\":100,\"h\":100,\"nm\":\"t\",\"ddd\":0,\"assets\":[],"
            + "\"layers\":[{\"ddd\":0,\"ind\":1,\"ty\":4,\"nm\":\"s\",\"sr\":1,\"ks\":{},\"ao\":0,\"shapes\":[],\"ip\":0,\"op\":60,\"st\":0,\"bm\":0}]}";

    @Test
    public void encodedFramesFillTheFirstHalf() {
        ActivityTemplateEditKotlin editor = Robolectric.buildActivity(ActivityTemplateEditKotlin.class).get();
        ActivityTemplateEditKotlin.binding = DataBindingUtil.inflate(LayoutInflater.from(editor), R.layout.activity_template_edit, null, false);
        ActivityTemplateEditKotlin.binding.videoContainer.animation.setComposition(LottieCompositionFactory.fromJsonStringSync(JSON, null).getValue());

        // Frame 30 of 60 gives 30 / 60 × 50 = 25; frame 60 gives 60 / 60 × 50 = 50.
        new ProgressUpdater(30, editor).run();
        assertEquals(25, ActivityTemplateEditKotlin.binding.progressDialog.progressBar.getProgress());
        new ProgressUpdater(60, editor).run();
        assertEquals(50, ActivityTemplateEditKotlin.binding.progressDialog.progressBar.getProgress());
    }
}
