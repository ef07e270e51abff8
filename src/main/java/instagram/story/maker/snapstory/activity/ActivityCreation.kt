package instagram.story.maker.snapstory.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.PanelListBinding
import app.media.LoadVideosJob
import instagram.story.maker.snapstory.R
import instagram.story.maker.snapstory.model.MyVideoModelClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * My creations: the videos saved under DCIM/SnapStory, newest first, or the empty text.
 * LoadVideosJob fills videoList off the main thread and CreationListUpdater shows it.
 */
class ActivityCreation : AppCompatActivity() {
    @JvmField
    val videoList = ArrayList<MyVideoModelClass>()
    @JvmField
    var activityMyVideoBinding: PanelListBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<PanelListBinding>(layoutInflater, R.layout.activity_creation, null, false)
        // Stored in the field before the load is launched, so the binding already exists when the
        // list is shown.
        activityMyVideoBinding = binding
        setContentView(binding.root)
        binding.image.setOnClickListener { finish() }
        // Runs on the IO dispatcher, so videoList is filled from a background thread.
        CoroutineScope(Dispatchers.IO).launch { LoadVideosJob(this@ActivityCreation).run() }
    }
}
