/*
 * Tests the gallery picker with a fake image store. ImageStore is registered under the "media"
 * authority, so the activity's image queries return three rows across two albums. The test runs
 * with a plain Application, so setUp builds the AdManager and stores it in
 * AppController.sharedPrefs by hand, then passes two image slots. Photos are picked by building a
 * view holder from the adapter and clicking a MediaClickListener on it. Results come back through
 * the activity's result code and the "data" extra.
 */
package instagram.story.maker.snapstory.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import app.listeners.GalleryPhotoViewHolder;
import app.listeners.MediaClickListener;
import app.ui.PhotoRemoveListener;
import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.model.LottieImageAssetsClassModel;
import instagram.story.maker.snapstory.util.AdManager;
import instagram.story.maker.snapstory.util.AppController;

/**
 * The gallery picker over a device image store holding three photos in two albums, for a template
 * with two image slots.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ImageSelectActivityTest {
    /** The device's image store: three photos, two in Camera and one in Downloads. */
    public static class ImageStore extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Returns the same three rows for every query, whatever the uri, selection or order.
         * MatrixCursor rejects rows whose size differs from the projection, so the activity must
         * ask for exactly three columns in the order id, path, album.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{1, "/sdcard/DCIM/Camera/a.jpg", "Camera"});
            cursor.addRow(new Object[]{2, "/sdcard/DCIM/Camera/b.jpg", "Camera"});
            cursor.addRow(new Object[]{3, "/sdcard/Download/c.jpg", "Downloads"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The picker only reads, so getType, insert, delete and update return null or 0.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private ImageSelectActivity activity;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        AdManager adManager = new AdManager();
        adManager.context = context;
        adManager.prefs = context.getSharedPreferences("animation_story_new", 0);
        adManager.editor = adManager.prefs.edit();
        // The manifest's application class is replaced by a plain Application, so the shared
        // preferences holder it would set up is assigned here instead.
        AppController.sharedPrefs = adManager;
        // "media" is the MediaStore authority, so the activity's MediaStore queries reach
        // ImageStore.
        Robolectric.setupContentProvider(ImageStore.class, "media");
        ArrayList<LottieImageAssetsClassModel> slots = new ArrayList<>();
        // Two slots, image_0 and image_1, each 540x480, match V_totalimage "2".
        for (int i = 0; i < 2; i++) {
            LottieImageAssetsClassModel slot = new LottieImageAssetsClassModel();
            slot.setId("image_" + i);
            slot.setWidth(540);
            slot.setHeight(480);
            slots.add(slot);
        }
        Intent intent = new Intent(context, ImageSelectActivity.class)
                .putExtra("V_totalimage", "2")
                .putExtra("IsUserSelect", false)
                .putExtra("data", slots);
        activity = Robolectric.buildActivity(ImageSelectActivity.class, intent).setup().get();
    }

    private void pick(int position) {
        GalleryPhotoViewHolder holder = (GalleryPhotoViewHolder) activity.photoAdapter.onCreateViewHolder(activity.photoRecyclerView, 0);
        // The holder comes from onCreateViewHolder, so the listener acts on a real item view. The
        // position selects a photo within the current album.
        new MediaClickListener(activity.photoAdapter, position, holder, 1).onClick(new View(activity));
    }

    @Test
    public void picksPhotosFromAnAlbumAndReturnsThem() {
        // The two albums are Camera and Downloads. Two photos are shown, which matches the two
        // Camera photos.
        assertEquals(2, activity.albumAdapter.getItemCount());
        assertEquals(2, activity.photoAdapter.getItemCount());
        pick(1);
        assertEquals("Add Photos ( 1/2 )", activity.addPhotosText.getText().toString());

        activity.findViewById(R.id.doneButton).performClick();
        // Done returns result code 501 with the picks. The first pick fills the first slot, so
        // b.jpg is returned under image_0.
        assertEquals(501, shadowOf(activity).getResultCode());
        ArrayList<LottieImageAssetsClassModel> picks = (ArrayList<LottieImageAssetsClassModel>) shadowOf(activity).getResultIntent().getSerializableExtra("data");
        assertEquals(1, picks.size());
        assertEquals("image_0", picks.get(0).getId());
        assertEquals("/sdcard/DCIM/Camera/b.jpg", picks.get(0).getPath());
    }

    @Test
    public void refusesMorePhotosThanSlotsAndRemovesFromTheStrip() {
        pick(0);
        pick(1);
        // With both slots filled, the third pick is refused rather than added, and limitView
        // becomes visible.
        pick(0);
        assertEquals(2, activity.selectedImageList.size());
        assertEquals(View.VISIBLE, activity.limitView.getVisibility());

        // Removing from the selected strip frees a slot and updates the counter to 1/2, so a later
        // pick is accepted again.
        new PhotoRemoveListener(activity.selectedAdapter, 0, 1).onClick(null);
        assertEquals(1, activity.selectedImageList.size());
        assertEquals("Add Photos ( 1/2 )", activity.addPhotosText.getText().toString());
        pick(0);
        assertEquals(2, activity.selectedImageList.size());
    }
}
