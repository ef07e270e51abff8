/*
 * Shows a full-screen preview of one template. It reads the template's details from the launching
 * intent, loops the preview video in an ExoPlayer when a Wi-Fi or cellular network is up, and puts
 * a lock icon on the action button for locked templates when the user is not premium. startPlayer
 * builds the player, pausePlayer stops it on pause and stop, onResume prepares it again, and
 * onDestroy releases it. loadTemplate opens the editor with the same intent extras if the template
 * folder exists, and otherwise starts a DownloadTask behind a progress dialog that cannot be
 * cancelled. FullTemplateClickListener handles the back button with code 0 and the action button
 * with code 1.
 */
package instagram.story.maker.snapstory.activity

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.material.button.MaterialButton
import app.databinding.BaseBinding
import instagram.story.maker.snapstory.R
import instagram.story.maker.snapstory.util.AppController
import instagram.story.maker.snapstory.util.FileUtils
import app.media.DownloadTask
import app.media.FullTemplateClickListener
import app.media.TemplateDialogClickListener
import java.io.File

@Suppress("DEPRECATION")
class ActivityFullTemplate : AppCompatActivity() {
    /**
     * This is the folder of an unpacked template; loadTemplate treats its existence on disk as the
     * sign that no download is needed.
     */
    @JvmField
    var themeDirPath = ""
    /**
     * Set in loadTemplate to the template folder plus themeName plus .zip, after the DownloadTask
     * has been constructed.
     */
    var zipFilePath = ""
    var themeName = ""
    var alertBuilder: AlertDialog.Builder? = null
    var alertDialog: AlertDialog? = null
    @JvmField
    var zipUrl: String? = null
    @JvmField
    var zipName: String? = null
    var themeId: String? = null
    var categoryName: String? = null
    var isLock:String?=null
    var isSound:String?=null
    var videoUrl:String?=null
    var isTypography:String?=null
    var playerView: StyledPlayerView? = null
    var player: ExoPlayer? = null
    /**
     * The start position in milliseconds that startPlayer seeks to in the current item.
     */
    var playbackPosition: Long = 0
    var playWhenReady = true
    var iconButton: MaterialButton? = null

    /**
     * Back presses, and the back button through FullTemplateClickListener, close this screen.
     */
    @JvmField
    val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    /**
     * Returns true only when the active network has a Wi-Fi or cellular transport. No active
     * network, no capabilities, or a network with only another transport such as Ethernet all give
     * false.
     */
    fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork ?: return false
        val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork) ?: return false
        return networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
    }
    /**
     * Acts only on a player that is playing: it clears playWhenReady and calls stop, which leaves
     * the player idle until prepare is called again.
     */
    fun pausePlayer() {
            if (player != null) {
                if (player!!.isPlaying){
                    player!!.playWhenReady = false
                    player!!.stop()
                }
            }
    }

    /**
     * playerView and videoUrl must be set first, as onCreate does; if either is null, this throws.
     */
    fun startPlayer() {
        // a player builder may only be built once; a fresh builder is made on each call
        player?.release()
        player = ExoPlayer.Builder(this).build()
        player!!.playWhenReady = true
        playerView!!.setPlayer(player)
        player!!.setMediaItem(MediaItem.fromUri(Uri.parse(videoUrl)))
        player!!.repeatMode = Player.REPEAT_MODE_ALL
        // Seeks within the current item to playbackPosition, so a position of 0 starts the video
        // from the beginning.
        player!!.seekTo(player!!.currentMediaItemIndex, playbackPosition)
        player!!.playWhenReady = playWhenReady
        player!!.prepare()
        // This last assignment wins, so playback starts once the player is prepared, whatever
        // value playWhenReady holds.
        player!!.playWhenReady = true
        // Each preview start counts toward the click threshold that ActivitySetting.openCreation
        // checks before showing an ad.
        FileUtils.clickCount++
    }
    /**
     * The choice between opening the editor and downloading rests only on whether themeDirPath
     * exists on disk.
     */
    fun loadTemplate() {
            when (File(themeDirPath).exists()) {
                true -> {
                    // Playback is stopped before the editor opens, so the preview is not left
                    // playing behind it.
                    pausePlayer()
                    val intent = Intent(this, ActivityTemplateEditKotlin::class.java)
                    intent.apply {
                        putExtra("themes_id", "" + themeId)
                        putExtra("CategoryName", categoryName)
                        putExtra("Zip", zipName)
                        putExtra("is_lock", isLock)
                        putExtra("isSound",isSound)
                        putExtra("isTypography",isTypography)
                    }.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).also { startActivity(it) }
                }
                false -> {
                    // zipUrl holds the template's name, which FullTemplateClickListener takes from
                    // the zip's URL in zipName.
                    val url = zipUrl!!
                    val dialogView = LayoutInflater.from(this)
                        .inflate(R.layout.dialog_premium_new, findViewById<ViewGroup>(android.R.id.content), false)
                    alertBuilder = AlertDialog.Builder(this)
                    val alertBuilder = alertBuilder!!
                    // Back presses and outside taps cannot dismiss the dialog; it stays up until
                    // code closes it.
                    alertBuilder.setCancelable(false)
                    alertBuilder.setView(dialogView)
                    alertDialog = alertBuilder.create()
                    // The transparent window background lets only the inflated layout's own shape
                    // show.
                    alertDialog!!.getWindow()!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    val dir = File(FileUtils.getTemplateFolderPath(this))
                    // Creates the template folder, with any missing parents, before the download
                    // writes into it.
                    if (!dir.absoluteFile.toString().let { File(it).exists() }) dir.let { File(it.absoluteFile.toString()).mkdirs() }
                    // The task sets themeName first.
                    val downloadTask = DownloadTask(this, dialogView, url, dir)
                    zipFilePath = dir.toString() + "/" + this.themeName + ".zip"
                    // The task starts before the dialog appears and is given the dialog's view.
                    downloadTask.execute()
                    alertDialog!!.show()
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<BaseBinding>(
            layoutInflater, R.layout.activity_full_templaye,
            null, false
        )
        setContentView(binding?.root)
        // The screen stays on while the preview plays.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The callback is registered with this activity as its lifecycle owner, so it is removed
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
        playerView = findViewById(R.id.player)
        iconButton = findViewById(R.id.videoRequestBTN)
        val progressBar = findViewById<ProgressBar>(R.id.progressBar)
        zipName = intent.getStringExtra("Zip")
        themeId = intent.getStringExtra("themes_id")
        categoryName = intent.getStringExtra("CategoryName")
        isLock = intent.getStringExtra("is_lock")
        isSound=intent.getStringExtra("isSound")
        isTypography=intent.getStringExtra("isTypography")
        videoUrl= intent.getStringExtra("isVideo")
        // Premium users never see the lock. For everyone else, only an isLock value of "0" shows
        // it, so "1", null or any other value shows no icon.
        if (AppController.sharedPrefs.isPremium()){
            iconButton?.setIcon(null)
            iconButton?.setIconTintMode(null)
        }else if (isLock=="0"){
            iconButton?.setIcon(ContextCompat.getDrawable(this,R.drawable.ic_lock_new))
            iconButton?.setIconTintMode(PorterDuff.Mode.MULTIPLY)
            iconButton?.setIconGravity(MaterialButton.ICON_GRAVITY_END)
        }else{
            iconButton?.setIcon(null)
            iconButton?.setIconTintMode(null)
        }
        // Without Wi-Fi or cellular, no player is built here; the no-internet dialog appears
        // instead, with a try-again button.
        if (isNetworkAvailable()){
            startPlayer()
        }else{
            val dialog = Dialog(this, R.style.dialogFadeAnimation)
            dialog.setContentView(R.layout.no_internet_dialog)
            dialog.findViewById<View>(R.id.tryAgain)!!.setOnClickListener(
                TemplateDialogClickListener(
                    this,dialog, 0
                )
            )
            // A dialog needs a live window, so it is not shown once the activity is finishing.
            if (!isFinishing) {
                dialog.show()
            }
        }
        findViewById<View>(R.id.backButton)!!.setOnClickListener(FullTemplateClickListener(this,0))
        iconButton?.setOnClickListener(FullTemplateClickListener(this,1))
    }

    override fun onPause() {
        super.onPause()
        pausePlayer()
    }

    /**
     * Resumes only a player that exists and is not playing. prepare is needed because the stop in
     * pausePlayer leaves the player idle.
     */
    override fun onResume() {
        super.onResume()
        if (player!=null){
            if (!player!!.isPlaying){
                player!!.playWhenReady = true
                player!!.prepare()
                player!!.playWhenReady = true
            }
        }
    }

    override fun onStop() {
        super.onStop()
       pausePlayer()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player stays null when onCreate found no network, hence the null-aware call.
        player?.release()
    }

    companion object {
        const val initialZero = 0
    }
}
