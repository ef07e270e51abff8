/*
 * Checks the saved-videos screen against real files in DCIM/SnapStory subfolders. The list loads
 * off the main thread, so each test polls with HomeListTest.await until the adapter or the empty
 * view appears. The listeners are then built and clicked by hand on the first item: action 0 opens
 * the viewer, action 1 shares it, and the option sheet's delete row removes it from disk and from
 * the list.
 */
package instagram.story.maker.snapstory.activity;

import static instagram.story.maker.snapstory.activity.HomeListTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import app.listeners.MediaClickListener;
import app.listeners.VideoActionClickListener;
import app.listeners.VideoAdapter;
import app.media.MediaScanListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.model.MyVideoModelClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

/** My creations: the saved videos newest first, the viewer, share, delete, the empty text. */
@RunWith(RobolectricTestRunner.class)
public class CreationTest {

    @Test
    public void savedVideosAreListedNewestFirstOpenedSharedAndDeleted() throws Exception {
        // The two files sit in different subfolders with modified times of 1,000,000 and 2,000,000
        // ms. Newest first therefore puts story_2 at index 0 and story_1 at index 1.
        File older = video("one", "story_1.mp4", 1_000_000L);
        File newer = video("two", "story_2.mp4", 2_000_000L);
        ActivityCreation creation = Robolectric.buildActivity(ActivityCreation.class).setup().get();
        // The adapter is only set once the background scan finishes, so its presence marks a
        // complete list.
        await(() -> creation.activityMyVideoBinding.list.getAdapter() != null);
        VideoAdapter adapter = (VideoAdapter) creation.activityMyVideoBinding.list.getAdapter();
        assertEquals(2, adapter.getItemCount());
        assertEquals(newer.getPath(), ((MyVideoModelClass) adapter.videoList.get(0)).getmVideoPath());
        assertEquals(older.getPath(), ((MyVideoModelClass) adapter.videoList.get(1)).getmVideoPath());

        MyVideoModelClass first = (MyVideoModelClass) adapter.videoList.get(0);
        // A third argument of 0 must start ViewVideoDialogActivity with the item's path as
        // "videopath".
        new VideoActionClickListener(adapter, first, 0).onClick(null);
        Intent viewer = shadowOf(creation).getNextStartedActivity();
        assertEquals(ViewVideoDialogActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals(newer.getPath(), viewer.getStringExtra("videopath"));
        // A third argument of 1 shares the item. The stream uri must use the app's provider
        // authority rather than a raw file path.
        new VideoActionClickListener(adapter, first, 1).onClick(null);
        Intent chooser = shadowOf(creation).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("instagram.story.maker.snapstory.provider",
                ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());

        // The item's option sheet: its delete row.
        new MediaClickListener(adapter, first, 0).onClick(new View(creation));
        BottomSheetDialog sheet = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        // Deleting has three effects: the file is removed from disk, the adapter drops to one
        // item, and the sheet dismisses itself.
        sheet.findViewById(R.id.delete).performClick();
        assertFalse(newer.exists());
        assertEquals(1, adapter.getItemCount());
        assertFalse(sheet.isShowing());
        // A scan of the deleted file reports no uri.
        new MediaScanListener().onScanCompleted(newer.getPath(), null);
    }

    @Test
    public void withoutVideosTheEmptyTextShows() throws Exception {
        // This test writes no video, so the scan finds nothing. The list is then hidden and the
        // empty view shows the empty-creation text.
        ActivityCreation creation = Robolectric.buildActivity(ActivityCreation.class).setup().get();
        await(() -> creation.activityMyVideoBinding.emptyView.rootLayout.getVisibility() == View.VISIBLE);
        assertEquals(creation.getString(R.string.txt_empty_creation),
                creation.activityMyVideoBinding.emptyView.titleText.getText().toString());
        assertEquals(View.GONE, creation.activityMyVideoBinding.list.getVisibility());
    }

    /**
     * Writes a four-byte file named name into DCIM/SnapStory/folder and sets its modified time,
     * which is the time the list is sorted by.
     */
    private static File video(String folder, String name, long modified) throws Exception {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "SnapStory/" + folder);
        dir.mkdirs();
        File file = new File(dir, name);
        Files.write(file.toPath(), new byte[]{0, 0, 0, 24});
        file.setLastModified(modified);
        return file;
    }
}
