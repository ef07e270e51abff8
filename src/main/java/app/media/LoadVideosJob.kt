package app.media

import android.os.Environment
import instagram.story.maker.snapstory.activity.ActivityCreation
import instagram.story.maker.snapstory.model.MyVideoModelClass
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadVideosJob(val creation: ActivityCreation) {

    // Rebuilds the saved video list from DCIM/SnapStory, then continues on the main thread
    suspend fun run() {
        val file = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
            "SnapStory"
        )
        // Clearing first means every run rebuilds the list from disk, so a folder deleted since
        // the last run drops out and existing entries are never duplicated.
        creation.videoList.clear()
        val listFiles = file.listFiles()
        if (listFiles != null) {
            for (file2 in listFiles) {
                val file3 = File(
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                    "SnapStory/" + file2.name
                )
                val listFiles2 = file3.listFiles()
                // One model per subfolder that holds files; empty or unreadable subfolders are
                // skipped.
                if (listFiles2 != null && listFiles2.isNotEmpty()) {
                    val myVideoModelClass = MyVideoModelClass()
                    // Each pass overwrites the same model, so it ends up with the date and path of
                    // the last file listFiles returned, an order the platform does not define.
                    for (file4 in listFiles2) {
                        myVideoModelClass.setDate(file4.lastModified())
                        myVideoModelClass.setmVideoPath(file4.absoluteFile.path)
                    }
                    creation.videoList.add(myVideoModelClass)
                }
            }
        }
        // The list was filled off the main thread; only the updater runs on Main.
        withContext(Dispatchers.Main) { CreationListUpdater(creation).run() }
    }
}
