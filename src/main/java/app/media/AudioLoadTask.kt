/*
 * Loads the device's audio library into the audio picker. It queries the media store for audio
 * with a positive duration, newest modified first, and builds one AudioModel per row. Only rows
 * whose file path ends in ".mp3" are kept. The list is stored on the activity, and then the
 * AudioSelectUpdater step runs on the main dispatcher. The query and cursor walk stay on the
 * caller's dispatcher.
 */
package app.media

import android.database.Cursor
import android.provider.MediaStore
import instagram.story.maker.snapstory.activity.ActivityAudioSelect
import instagram.story.maker.snapstory.model.AudioModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun AudioLoadTask(activity: ActivityAudioSelect) {
    val audioList: ArrayList<AudioModel> = ArrayList<AudioModel>()
    val cursor: Cursor? = activity.getContentResolver().query(
        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
        null,
        "duration>0",
        null,
        "date_modified DESC"
    )
    // A null cursor or an empty result skips the loop. audioList then stays empty, but it is still
    // assigned and the update step still runs.
    if (cursor != null && cursor.moveToFirst()) {
        try {
            do {
                val item: AudioModel = AudioModel()
                cursor.getString(cursor.getColumnIndex("album_artist"))
                item.setaudioTitle(cursor.getString(cursor.getColumnIndex("title")))
                item.setaudioArtist(cursor.getString(cursor.getColumnIndex("artist")))
                item.setAlbum_id(cursor.getLong(cursor.getColumnIndex("album_id")))
                item.setAuthor(cursor.getString(cursor.getColumnIndex("artist")))
                item.setaudioUri(cursor.getString(cursor.getColumnIndex("_data")))
                item.setaudioDuration(cursor.getLong(cursor.getColumnIndex("duration")))
                // Only MP3 files are offered
                if (item.getaudioUri().endsWith(".mp3")) {
                    audioList.add(item)
                }
            } while (cursor.moveToNext())
        } finally {
            // The finally block closes the cursor even if reading a column throws partway through
            // the rows.
            cursor.close()
        }
    }

    // The list is set on the activity before the main-thread update is dispatched.
    activity.audioList = audioList
    withContext(Dispatchers.Main) {
        AudioSelectUpdater(activity, null).invokeSuspend(Unit)
    }
}
