package instagram.story.maker.snapstory.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import app.databinding.VideoPlayerBinding
import app.media.ClickRouter
import app.media.QualityClickListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.firebase.messaging.ScreenCallbacks
import instagram.story.maker.snapstory.R
import instagram.story.maker.snapstory.util.AppController
import java.io.File

/**
 * The exported video: plays it in a loop, shares it to other apps, and on the way back asks once
 * for a rating. The editor passes the file in the "videopath" extra.
 */
class ActivityVideoShare : AppCompatActivity() {
    lateinit var binding: VideoPlayerBinding

    @JvmField
    var videoPath: String? = null

    /** Stars chosen in the rating dialog, 1 to 5. */
    @JvmField
    var selectedRating = 0

    @JvmField
    var captionInput: EditText? = null

    @JvmField
    var titleInput: EditText? = null

    @JvmField
    var nativeAd: NativeAd? = null

    private var rateAsked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_share)
        videoPath = intent.getStringExtra("videopath")
        binding.videoView.setVideoPath(videoPath)
        // The player exists only once prepared, so looping is set here, and playback starts only
        // after preparation.
        binding.videoView.setOnPreparedListener { player ->
            player.isLooping = true
            binding.videoView.start()
        }
        // pauseImage is the toolbar's home icon, replayImage the play/pause button over the video.
        binding.backIcon.setOnClickListener { onBackPressed() }
        binding.pauseImage.setOnClickListener {
            // CLEAR_TOP brings back the existing main screen and drops the screens above it, so no
            // second main screen is stacked; finish closes this one.
            startActivity(Intent(this, ActivityMain::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
            finish()
        }
        binding.replayImage.setOnClickListener {
            if (binding.videoView.isPlaying) binding.videoView.pause() else binding.videoView.start()
        }
        // These four buttons share with no title or caption, so the chooser gets only the video
        // stream.
        for (shareButton in listOf(binding.fullscreenImage, binding.rewindImage, binding.forwardImage, binding.muteImage)) {
            shareButton.setOnClickListener { shareVideo(null, null) }
        }
        if (!AppController.sharedPrefs.isPremium()) {
            AdLoader.Builder(this, AppController.sharedPrefs.prefs.getString("admobNativeId", "")!!)
                .forNativeAd(ScreenCallbacks(3, this))
                .build()
                .loadAd(AdRequest.Builder().build())
        }
    }

    /** Offers the video to other apps, with an optional title and caption. */
    fun shareVideo(title: String?, caption: String?) {
        // The authority must match a FileProvider declared as "<package>.provider" whose paths
        // cover the file, or getUriForFile throws IllegalArgumentException. A missing "videopath"
        // extra throws here.
        val uri = FileProvider.getUriForFile(this, "$packageName.provider", File(videoPath!!))
        val intent = Intent(Intent.ACTION_SEND)
            .setType("video/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (title != null) intent.putExtra(Intent.EXTRA_SUBJECT, title)
        if (caption != null) intent.putExtra(Intent.EXTRA_TEXT, caption)
        startActivity(Intent.createChooser(intent, "Share"))
    }

    /** The settings' rating dialog: the stars set selectedRating, the button decides store or feedback. */
    fun showRateDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.dialog_rate_us)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val stars = listOf(R.id.star1, R.id.star2, R.id.star3, R.id.star4, R.id.star5).map { dialog.findViewById<ImageView>(it)!! }
        for (pos in 0..4) {
            // Every star's listener gets all five stars and its own index, 0 for the first star to
            // 4 for the last.
            stars[pos].setOnClickListener(QualityClickListener(dialog, this, stars[0], stars[1], stars[2], stars[3], stars[4], pos))
        }
        dialog.findViewById<View>(R.id.btn_cancel)!!.setOnClickListener { dialog.dismiss() }
        dialog.findViewById<View>(R.id.btn_yes)!!.setOnClickListener(ClickRouter(dialog, 4, this))
        dialog.show()
    }

    override fun onBackPressed() {
        // ClickRouter route 4 clears the flag once the rating is answered; unanswered, it is asked
        // once per visit.
        if (AppController.sharedPrefs.prefs.getBoolean("pref_app_rate", true) && !rateAsked) {
            // Set before the dialog opens, so the next back press leaves even if the dialog was
            // dismissed unanswered.
            rateAsked = true
            showRateDialog()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // Null when no ad was loaded, as for premium users.
        nativeAd?.destroy()
        super.onDestroy()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
