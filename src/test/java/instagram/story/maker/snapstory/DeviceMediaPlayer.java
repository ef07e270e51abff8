package instagram.story.maker.snapstory;

import android.media.MediaPlayer;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;

/**
 * The device's media player, a plain stand-in of the device's part for the start command
 * (registered as a shadow in AppStart's config, which makes info its media info provider): a file
 * plays for its length (ffprobe), anything else for three seconds. Robolectric's player, at the
 * end of a looping play, schedules the next playback event twice, so the events pending double
 * with each loop; here a start first drops the playback events still pending (seek and prepare
 * events are other objects and stay).
 */
@Implements(MediaPlayer.class)
public class DeviceMediaPlayer extends ShadowMediaPlayer {
    @Override
    public void doStart() {
        // Each pending playback message carries one of these event lists as its object, so
        // removing by list drops only those messages.
        for (Object list : getMediaInfo().events.values()) getHandler().removeMessages(MEDIA_EVENT, list);
        super.doStart();
    }

    static MediaInfo info(DataSource source) {
        try {
            // The path is read from DataSource's private field.
            Field path = DataSource.class.getDeclaredField("dataSource");
            path.setAccessible(true);
            File file = new File((String) path.get(source));
            String seconds = file.isFile() ? DeviceMediaStore.probe("format=duration", file).get("duration") : null;
            // ffprobe gives seconds as a decimal: "12.345" becomes 12345 ms. A non-file, or a file
            // with no duration entry, plays for 3000 ms.
            return new MediaInfo(seconds == null ? 3000 : (int) Math.round(Double.parseDouble(seconds) * 1000), 0);
        } catch (ReflectiveOperationException | NumberFormatException e) {
            // A missing field or an unparseable duration also falls back to 3 s.
            return new MediaInfo(3000, 0);
        }
    }
}
