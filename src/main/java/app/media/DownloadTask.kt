/*
 * Runs background work on an AsyncTask whose behaviour is fixed by the constructor chosen. Each
 * constructor sets mode and puts differently typed values into target, data and file, and every
 * callback casts them back by mode. The download modes stream a zip in 1024-byte chunks and return
 * either a path or the text "Something went wrong". onPostExecute matches that text exactly to
 * choose between a toast or retry and unpacking the zip into a template or font folder. The
 * template modes read zipName and zipFilePath from the host activity, and use its alertDialog, so
 * these must be set before execute.
 */
package app.media

import android.content.Intent
import android.os.AsyncTask
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import app.fonts.FontDownloadHost
import com.arthenica.mobileffmpeg.ExecuteCallback
import com.arthenica.mobileffmpeg.FFmpeg
import instagram.story.maker.snapstory.R
import instagram.story.maker.snapstory.activity.ActivityFullTemplate
import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin
import instagram.story.maker.snapstory.util.AppController
import instagram.story.maker.snapstory.util.FileUtils
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL
import java.net.URLConnection

// mode 0/1: template zip download, 2: ffmpeg run with result callback, 3: font zip download
class DownloadTask : AsyncTask<Any?, Any?, Any?> {
    /**
     * mode is set once per constructor and selects the branch in all four callbacks.
     */
    val mode: Int
    /**
     * target is a Long id in mode 2, a FontDownloadHost in mode 3, and the host activity in modes
     * 0 and 1.
     */
    val target: Any?
    var data: Any? = null
    /**
     * Holds the File destination folder in modes 0, 1 and 3, but the ExecuteCallback in mode 2.
     */
    var file: Any? = null
    /**
     * The id is later handed back to callback together with the return code; command goes to
     * FFmpeg.execute unchanged.
     */
    constructor(id: Long, command: Array<String>, callback: ExecuteCallback?) {
        mode = 2
        target = id
        data = command
        file = callback
    }

    /**
     * Font mode leaves data and file unset; doInBackground fills them, and onPostExecute later
     * reads the zip path from data.
     */
    constructor(host: FontDownloadHost) {
        mode = 3
        target = host
    }

    /**
     * themeName is written onto the activity at construction, and both the returned path and the
     * target folder use it later. view must contain the pb bar and the progress text.
     */
    constructor(activity: ActivityFullTemplate, view: View, themeName: String, file: File) {
        this.mode = 0
        this.target = activity
        activity.themeName = themeName
        this.data = view
        this.file = file
    }

    /**
     * templateName is force-unwrapped, so a null name throws here, before the task is ever
     * started.
     */
    constructor(activity: ActivityTemplateEditKotlin, view: View, templateName: String?, file: File) {
        this.mode = 1
        this.target = activity
        activity.templateName = templateName!!
        this.data = view
        this.file = file
    }

    /**
     * The arguments passed to execute are ignored, because every mode reads its inputs from fields
     * set by the constructor.
     */
    override fun doInBackground(vararg params: Any?): Any {
        return when (mode) {
            0 -> {
                val fullTemplate = target as ActivityFullTemplate
                try {
                    val url = URL(fullTemplate.zipName)
                    val urlConnection: URLConnection = url.openConnection()
                    urlConnection.connect()
                    // contentLength, in bytes, is the denominator of the progress percent.
                    val lengthOfFile = urlConnection.contentLength
                    val inputStream = BufferedInputStream(url.openStream())
                    val output = FileOutputStream(fullTemplate.zipFilePath)
                    // Progress is published per chunk as percent text. For example, 512000 bytes
                    // read out of 1024000 gives 51200000 / 1024000 = 50.
                    val data = ByteArray(1024)
                    var total: Long = 0
                    while (true) {
                        val read = inputStream.read(data)
                        if (read == -1) {
                            break
                        }
                        total += read.toLong()
                        this.publishProgress("" + (total * 100 / lengthOfFile).toInt())
                        output.write(data, 0, read)
                    }
                    // The success result is the destination folder joined with the theme name, and
                    // onPostExecute only checks that it is not the failure text.
                    output.flush()
                    output.close()
                    inputStream.close()
                    "" + file + "/" + fullTemplate.themeName
                } catch (exception: Exception) {
                    // The failure text is the only failure signal, and onPostExecute compares
                    // against it character for character.
                    exception.printStackTrace()
                    "Something went wrong"
                }
            }
            // Same download as mode 0, for the edit screen, using its zipName, zipFilePath and
            // templateName.
            1 -> {
                val editActivity = target as ActivityTemplateEditKotlin
                try {
                    val url = URL(editActivity.zipName)
                    val urlConnection: URLConnection = url.openConnection()
                    urlConnection.connect()
                    val lengthOfFile = urlConnection.contentLength
                    val inputStream = BufferedInputStream(url.openStream())
                    val output = FileOutputStream(editActivity.zipFilePath)
                    val data = ByteArray(1024)
                    var total: Long = 0
                    while (true) {
                        val read = inputStream.read(data)
                        if (read == -1) {
                            break
                        }
                        total += read.toLong()
                        this.publishProgress("" + (total * 100 / lengthOfFile).toInt())
                        output.write(data, 0, read)
                    }
                    output.flush()
                    output.close()
                    inputStream.close()
                    "" + file + "/" + editActivity.templateName
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    "Something went wrong"
                }
            }
            // Mode 2 returns ffmpeg's return code, and onPostExecute casts it to Int.
            2 -> FFmpeg.execute(data as Array<String>)
            else -> {
                val url: URL
                try {
                    // The font zip URL is read from shared preferences under font_zip, with an
                    // empty default.
                    url = URL(AppController.sharedPrefs.prefs!!.getString("font_zip", ""))
                    val urlConnection: URLConnection = url.openConnection()
                    urlConnection.connect()
                    val inputStream = BufferedInputStream(url.openStream())
                    // file and data are replaced here with the font folder and the zip path, so
                    // onPostExecute can find the zip. This mode publishes no progress.
                    file = File(FileUtils.getFontFolderPath((target as FontDownloadHost).context))
                    val folder = File((file as File).getAbsolutePath())
                    if (!folder.exists()) {
                        folder.mkdirs()
                    }
                    // The zip is always written as FontAnimationStory.zip inside the font folder,
                    // which overwrites any earlier copy.
                    data = "" + folder.toString() + "/FontAnimationStory.zip"
                    val output = FileOutputStream(data as String?)
                    // This local buffer shadows the data field, so the field keeps the zip path.
                    val data = ByteArray(1024)
                    while (true) {
                        val read = inputStream.read(data)
                        if (read == -1) {
                            break
                        }
                        output.write(data, 0, read)
                    }
                    output.flush()
                    output.close()
                    inputStream.close()
                    // On success this returns the font folder path, not the zip path.
                    return (file as File).absolutePath
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    return "Something went wrong"
                }
            }
        }
    }

    /**
     * Progress values arrive as strings and are parsed back to Int for the pb bar.
     */
    override fun onProgressUpdate(vararg values: Any?) {
        when (mode) {
            0 -> {
                val progress = values.map { it.toString() }
                val progressBar = (data as View).findViewById<ProgressBar>(R.id.pb)
                progressBar!!.progress = progress[0].toInt()
            }
            1 -> {
                val progress = values.map { it.toString() }
                val progressBar = (data as View).findViewById<ProgressBar>(R.id.pb)
                progressBar!!.progress = progress[0].toInt()
            }
            // Mode 2 publishes nothing, so only the default handler is called.
            2 -> super.onProgressUpdate(*values)
            else -> Toast.makeText((target as FontDownloadHost).context, values.size, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Runs on the main thread, and each mode casts result back to the type its doInBackground
     * branch returned.
     */
    override fun onPostExecute(result: Any?) {
        when (mode) {
            0 -> {
                val fullTemplate = target as ActivityFullTemplate
                // A failed download says so and stays on the preview.
                if ((result as String).contentEquals("Something went wrong")) {
                    // alertDialog is force-unwrapped in this mode, whereas mode 1 uses safe calls.
                    fullTemplate.alertDialog!!.dismiss()
                    Toast.makeText(fullTemplate, result, Toast.LENGTH_SHORT).show()
                } else if (fullTemplate.alertDialog!!.isShowing()) {
                    (data as View).findViewById<TextView>(R.id.progress)!!.setText(
                        R.string.text_download_completed
                    )
                    // This branch runs only while the dialog is still showing. If the dialog was
                    // closed before the download finished, the zip is neither unpacked nor
                    // deleted, and the editor does not open.
                    fullTemplate.alertDialog!!.dismiss()
                    val zipFilePath = fullTemplate.zipFilePath
                    val fileName = fullTemplate.themeName
                    // The folder is the template path plus themeName, and the nested File only
                    // turns it into an absolute path.
                    val folder = File(
                        File(FileUtils.getTemplateFolderPath(fullTemplate) + fileName).absoluteFile.toString()
                    )
                    val zipFile = File(zipFilePath)
                    if (!folder.exists()) {
                        folder.mkdirs()
                    }
                    // Unzipping happens only when the zip is writable. The zip is deleted after
                    // success and also after an IOException, so a failed unpack leaves no zip
                    // behind.
                    if (zipFile.canWrite()) {
                        try {
                            FileUtils.unzip(zipFile.canonicalPath, folder.canonicalPath)
                            File(zipFilePath).delete()
                        } catch (e: IOException) {
                            e.printStackTrace()
                            File(zipFilePath).delete()
                        }
                    }
                    // The player is paused before the editor opens. The editor receives the same
                    // theme fields that started this screen, with themeId turned into a string.
                    fullTemplate.pausePlayer()
                    val intent = Intent(fullTemplate, ActivityTemplateEditKotlin::class.java)
                    intent.putExtra("themes_id", "" + fullTemplate.themeId)
                    intent.putExtra("CategoryName", fullTemplate.categoryName)
                    intent.putExtra("Zip", fullTemplate.zipName)
                    intent.putExtra("is_lock", fullTemplate.isLock)
                    intent.putExtra("isSound", fullTemplate.isSound)
                    intent.putExtra("isTypography", fullTemplate.isTypography)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    fullTemplate.startActivity(intent)
                }
            }
            1 -> {
                // The folder is named after the template, as in mode 0; a failed download says so.
                val editActivity = target as ActivityTemplateEditKotlin
                // The name is force-unwrapped before the result is checked, so it must be set even
                // when the download failed.
                val fileName = editActivity.templateName!!
                if ((result as String).contentEquals("Something went wrong")) {
                    editActivity.alertDialog?.dismiss()
                    Toast.makeText(editActivity, result, Toast.LENGTH_SHORT).show()
                } else if (editActivity.alertDialog?.isShowing()!!) {
                    (data as View).findViewById<TextView>(R.id.progress)!!.setText(
                        R.string.text_download_completed
                    )
                    if (editActivity.alertDialog != null) {
                        editActivity.alertDialog!!.dismiss()
                    }
                    val zipFilePath = editActivity.zipFilePath
                    val folder = File(
                        File(FileUtils.getTemplateFolderPath(editActivity) + fileName).absoluteFile.toString()
                    )
                    val zipFile = File(zipFilePath)
                    if (!folder.exists()) {
                        folder.mkdirs()
                    }
                    if (zipFile.canWrite()) {
                        try {
                            FileUtils.unzip(zipFile.canonicalPath, folder.canonicalPath)
                            File(zipFilePath).delete()
                        } catch (e: IOException) {
                            e.printStackTrace()
                            File(zipFilePath).delete()
                        }
                    }
                    // loadTemplate receives the name, not a path; the folder above was built from
                    // that same name.
                    editActivity.loadTemplate(fileName)
                }
            }
            // A null callback drops the return code without notice.
            2 -> (file as ExecuteCallback?)?.apply(target as Long, result as Int)
            else -> {
                // A failed font download starts a new task, up to three times for the same host, so
                // an unreachable font host does not keep it repeating.
                if ((result as String).contentEquals("Something went wrong")) {
                    // The post-increment compares before adding: retries of 0, 1 and 2 each start
                    // a new task, and at 3 the method returns. The count lives on the host, so it
                    // is shared across tasks.
                    if ((target as FontDownloadHost).retries++ == 3) return
                    // The URL passed to execute goes unused, because doInBackground reads it from
                    // preferences again.
                    DownloadTask(
                        target as FontDownloadHost
                    ).execute(
                        AppController.sharedPrefs.prefs!!.getString("font_zip", "")
                    )
                } else {
                    // data is the zip path stored during doInBackground. Unlike the template
                    // modes, the font zip is not deleted after unpacking.
                    val zipFilePath = data as String?
                    val folder = File(FileUtils.getFontFolderPath((target as FontDownloadHost).context))
                    val zipFile = File(zipFilePath)
                    if (!folder.exists()) {
                        folder.mkdirs()
                    }
                    // Unpack failures are only printed, and the host is not informed.
                    if (zipFile.canWrite()) {
                        try {
                            FileUtils.unzip(zipFile.canonicalPath, folder.canonicalPath)
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    /**
     * The template modes show the downloading text in the view before the background work begins;
     * the other modes only call the default.
     */
    override fun onPreExecute() {
        when (mode) {
            0 -> {
                super.onPreExecute()
                (data as View).findViewById<TextView>(R.id.progress)!!.setText(R.string.text_downloading)
            }
            1 -> {
                super.onPreExecute()
                (data as View).findViewById<TextView>(R.id.progress)!!.setText(R.string.text_downloading)
            }
            3 -> super.onPreExecute()
            else -> super.onPreExecute()
        }
    }
}
