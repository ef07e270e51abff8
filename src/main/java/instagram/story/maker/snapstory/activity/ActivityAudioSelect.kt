package instagram.story.maker.snapstory.activity

import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ContentListBinding
import app.listeners.AudioTrimHolder
import app.media.AudioLoadTask
import instagram.story.maker.snapstory.R
import instagram.story.maker.snapstory.model.AudioModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Audio picker: lists the device's MP3 tracks with their durations; a row plays or stops its
 * track, and "use" returns it to the editor (result 2). The editor passes the template length in
 * the "duration" extra.
 */
class ActivityAudioSelect : AppCompatActivity() {
    lateinit var binding: ContentListBinding

    @JvmField
    var audioList: ArrayList<AudioModel> = ArrayList()

    @JvmField
    var audioAdapter: AudioTrimHolder? = null

    @JvmField
    var progressDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_audio_select)
        binding.list.layoutManager = LinearLayoutManager(this)
        binding.image.setOnClickListener { onBackPressed() }
        // Not cancelable, so back presses and outside taps leave the dialog open until code
        // dismisses it.
        progressDialog = Dialog(this).apply {
            setContentView(ProgressBar(this@ActivityAudioSelect))
            setCancelable(false)
            show()
        }
        // Tracks are loaded on the IO dispatcher, keeping the device scan off the main thread.
        CoroutineScope(Dispatchers.IO).launch { AudioLoadTask(this@ActivityAudioSelect) }
    }

    override fun onBackPressed() {
        // Playback is stopped before leaving so the track does not keep playing. Nothing is
        // stopped while no adapter has been set.
        audioAdapter?.stopPlayback()
        super.onBackPressed()
        // Runs after super, so the slide animations apply to this activity's exit.
        overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right)
    }
}
