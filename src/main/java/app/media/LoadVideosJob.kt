/*
 * Scans one level of subfolders under the public DCIM SnapStory folder, makes one video model per
 * non-empty subfolder, and then hands off to CreationListUpdater. run must be called from a
 * coroutine, because it suspends to switch to the main thread for that update.
 */
package app.media

import android.os.Environment
import instagram.story.maker.snapstory.activity.ActivityCreation
import instagram.story.maker.snapstory.model.MyVideoModelClass
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Writes straight into creation.videoList, on whichever dispatcher run is called from.
 */
class LoadVideosJob(val creation: ActivityCreation) {

    // Rebuilds the saved video list from DCIM/SnapStory, then continues on the main thread
    suspend fun run() {
        val folder = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            "SnapStory"
        )
        // The list is cleared before scanning, so a missing or unreadable folder leaves it empty.
        creation.videoList.clear()
        // listFiles returns null when the folder is absent or not a directory, and then no models
        // are added.
        val listFiles = folder.listFiles()
        if (listFiles != null) {
            for (entry in listFiles) {
                // A plain file inside SnapStory gives null from listFiles and is skipped.
                val videoFolder = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                    "SnapStory/" + entry.name
                )
                val videoFiles = videoFolder.listFiles()
                if (videoFiles != null && videoFiles.isNotEmpty()) {
                    val myVideoModelClass = MyVideoModelClass()
                    // Each file overwrites the model's date and path, so the model keeps those of
                    // the last file listFiles returns.
                    for (videoFile in videoFiles) {
                        myVideoModelClass.setDate(videoFile.lastModified())
                        myVideoModelClass.setmVideoPath(videoFile.absoluteFile.path)
                    }
                    creation.videoList.add(myVideoModelClass)
                }
            }
        }
        // The list update runs on Main only after the whole list is filled.
        withContext(Dispatchers.Main) { CreationListUpdater(creation).run() }
    }
}
