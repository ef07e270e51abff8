/*
 * Drives the music picker against a test audio store. open() registers a content provider under
 * the media authority, launches the picker with a 15000 ms template duration and waits for its
 * adapter, and row() lays the list out so a row's binding can be read. The first test checks how a
 * row shows a track and what "use" returns to the caller; the second follows the preview player
 * through taps and track ends, checking that each replaced player has been released.
 */
package instagram.story.maker.snapstory.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.RelativeButtonsBindingBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

/**
 * The music job's picker: the device's MP3 tracks are listed with their durations, and "use" on a
 * track longer than the template returns it to the editor.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityAudioSelectTest {

    /** The device's audio store, holding two tracks. */
    public static class AudioStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI, projection, selection and order and returns the same two rows on every
         * query, so the picker always lists Morning (20000 ms) and Evening (125000 ms), both
         * longer than the 15000 ms passed to it.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"album_artist", "title", "artist", "album_id", "_data", "duration"});
            cursor.addRow(new Object[] {"", "Morning", "A", 1L, "/sdcard/Music/morning.mp3", 20000L});
            cursor.addRow(new Object[] {"", "Evening", "B", 2L, "/sdcard/Music/evening.mp3", 125000L});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    private static ActivityAudioSelect open() throws Exception {
        ProviderInfo info = new ProviderInfo();
        // The MediaStore authority is "media", so audio queries the picker makes through the media
        // store reach AudioStore.
        info.authority = "media";
        Robolectric.buildContentProvider(AudioStore.class).create(info);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityAudioSelect.class).putExtra("duration", "15000");
        ActivityAudioSelect activity = Robolectric.buildActivity(ActivityAudioSelect.class, intent).setup().get();
        // The adapter appears only after the tracks load off the main thread; each round sleeps so
        // that work can run, then idles the main looper to deliver what it posted, giving up after
        // 500 rounds of 10 ms, about 5 s, and returning the activity even if the adapter is still
        // null.
        for (int i = 0; i < 500 && activity.audioAdapter == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static RelativeButtonsBindingBase row(ActivityAudioSelect activity, int position) {
        View list = activity.getBinding().list;
        // The list creates no child views until it is measured and laid out; 720 by 1280 px is
        // tall enough for both rows, so getChildAt(position) finds them.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return DataBindingUtil.getBinding(activity.getBinding().list.getChildAt(position));
    }

    @Test
    public void listsTheTracksAndReturnsTheOneUsed() throws Exception {
        ActivityAudioSelect activity = open();
        assertEquals(2, activity.audioAdapter.getItemCount());

        RelativeButtonsBindingBase row = row(activity, 1);
        assertEquals("Evening", row.subtitleText.getText().toString());
        // 125000 ms is 125 s, shown as 2 minutes and 05 seconds.
        assertEquals("Duration: 2:05", row.titleText.getText().toString());

        row.actionButton.performClick();
        // Result code 2, the track's path under Music_path and "3" under duration_fade are what
        // the editor receives back.
        assertEquals(2, shadowOf(activity).getResultCode());
        assertEquals("/sdcard/Music/evening.mp3", shadowOf(activity).getResultIntent().getStringExtra("Music_path"));
        assertEquals("3", shadowOf(activity).getResultIntent().getStringExtra("duration_fade"));
    }

    @Test
    public void eachPreviewReleasesThePlayerBeforeIt() throws Exception {
        // Every media file the shadow player opens lasts 3000 ms and prepares with no delay, so
        // idling 4 s lets a started preview reach its end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        ActivityAudioSelect activity = open();
        MediaPlayer unused = activity.audioAdapter.mediaPlayer;
        row(activity, 0).contentLayout.performClick();
        // The player the adapter held before any tap is released once the first preview starts.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(unused).getState());

        // The first track ends on its own before the second is tapped.
        MediaPlayer morning = activity.audioAdapter.mediaPlayer;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        row(activity, 1).contentLayout.performClick();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(morning).getState());

        // The second ends too, then is tapped twice: stop, and start again.
        MediaPlayer evening = activity.audioAdapter.mediaPlayer;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        row(activity, 1).contentLayout.performClick();
        row(activity, 1).contentLayout.performClick();
        // END on the old player shows it was released, not just paused, and the player the second
        // tap made must be the one playing.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(evening).getState());
        assertTrue(activity.audioAdapter.mediaPlayer.isPlaying());
    }
}
