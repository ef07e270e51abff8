/*
 * Checks the share screen end to end: a real empty video file is put under the emulated DCIM
 * folder, its path is passed as the "videopath" extra, and the activity's clicks and dialogs are
 * driven directly. Started activities are read back in the order they were started. Each rating
 * round calls showRateDialog again and takes the newest dialog, so the rounds must run in this
 * order.
 */
package instagram.story.maker.snapstory.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;

import instagram.story.maker.snapstory.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/**
 * The share screen: the share icons offer the video to other apps, and the rating stars decide
 * between the store (4 or 5) and the share-with-caption dialog (up to 3).
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityVideoShareTest {

    @Test
    public void sharesTheVideoAndRatingChoosesStoreOrDialog() throws Exception {
        // As on a device, the public DCIM folder lies inside the external storage.
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        // The parent of DCIM becomes the external storage root, so the video path under DCIM
        // counts as inside external storage when the activity shares it.
        ShadowEnvironment.setExternalStorageDirectory(dcim.getParentFile().toPath());
        File video = new File(dcim, "SnapStory/t/story.mp4");
        video.getParentFile().mkdirs();
        // The file must exist before the activity is built. Its content does not matter here, so
        // an empty file is enough.
        video.createNewFile();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityVideoShare.class).putExtra("videopath", video.getPath());
        ActivityVideoShare activity = Robolectric.buildActivity(ActivityVideoShare.class, intent).setup().get();

        // Clicking muteImage is expected to start a chooser. The chooser wraps the real send
        // intent in EXTRA_INTENT, and that intent must carry the video as EXTRA_STREAM.
        activity.binding.muteImage.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));

        // Five stars followed by yes must start an ACTION_VIEW on a Play Store details URL. It is
        // read as the next started activity, after the chooser was already taken.
        activity.showRateDialog();
        Dialog rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.star5).performClick();
        rate.findViewById(R.id.btn_yes).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));

        // Two stars followed by yes starts no activity. Instead the newest dialog becomes the
        // caption dialog, which is recognised by its add_to_post_btn.
        activity.showRateDialog();
        rate = ShadowDialog.getLatestDialog();
        rate.findViewById(R.id.star2).performClick();
        rate.findViewById(R.id.btn_yes).performClick();
        Dialog post = ShadowDialog.getLatestDialog();
        assertNotNull(post.findViewById(R.id.add_to_post_btn));
    }

    @Test
    public void backAsksForARatingOnceThenLeaves() {
        // Nothing is written to disk for this path, since only the back handling is exercised.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityVideoShare.class).putExtra("videopath", "story.mp4");
        ActivityVideoShare activity = Robolectric.buildActivity(ActivityVideoShare.class, intent).setup().get();
        // The first back press shows the rating dialog instead of finishing the activity.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        // Cancel dismisses the rating dialog. The second back press then finishes the activity, so
        // the rating is asked for only once.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
