/*
 * Plays one video file: onCreate builds an ExoPlayer, attaches it to the bound player view and
 * starts it, onPause pauses it while the screen is hidden, and onDestroy releases it.
 */
package instagram.story.maker.snapstory.activity

import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.databinding.PlayerBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import instagram.story.maker.snapstory.R
import java.io.File

/**
 * Plays one saved video, whose path comes in the "videopath" extra; the cover image closes it.
 */
class ViewVideoDialogActivity : AppCompatActivity() {
    var player: ExoPlayer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<PlayerBinding>(layoutInflater, R.layout.activity_view_video_dailog, null, false)
        setContentView(binding.root)
        player = ExoPlayer.Builder(this).build()
        binding.playerView.player = player
        // The path extra must be present, since the !! throws before anything plays when it is
        // missing.
        player!!.setMediaItem(MediaItem.fromUri(Uri.fromFile(File(intent.getStringExtra("videopath")!!))))
        player!!.prepare()
        // Playback starts by itself as soon as prepare has buffered enough, with no play call.
        player!!.playWhenReady = true
        binding.coverImage.setOnClickListener { finish() }
    }

    override fun onPause() {
        super.onPause()
        player?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The safe call skips the release when no player was built.
        player?.release()
    }
}
