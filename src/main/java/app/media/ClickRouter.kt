/*
 * Dispatches one click handler across unrelated screens. Each instance holds an owner, an integer
 * kind and an extra value, and onClick casts owner and extra to the types that kind expects before
 * acting. Kinds 0 to 7 open a store page, retry loading that needs the network, close the editor
 * panel, handle a rating choice, return chosen music to the caller, or open template screens. Any
 * other kind forwards the click to another listener and dismisses a snackbar. The caller must pair
 * the right owner and extra with each kind, because a mismatch fails with a ClassCastException
 * only when the click arrives.
 */
package app.media

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import app.adapters.ListenerBinder
import app.listeners.AudioTrimHolder
import app.listeners.CategoryAdapter
import app.ui.SelectedImageAdapter
import com.google.android.material.snackbar.Snackbar
import instagram.story.maker.snapstory.R
import instagram.story.maker.snapstory.activity.ActivityFullTemplate
import instagram.story.maker.snapstory.activity.ActivityMain
import instagram.story.maker.snapstory.activity.ActivitySplash
import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin
import instagram.story.maker.snapstory.activity.ActivityTemplateList
import instagram.story.maker.snapstory.activity.ActivityVideoShare
import instagram.story.maker.snapstory.model.AudioModel
import instagram.story.maker.snapstory.model.CategoryTheme
import instagram.story.maker.snapstory.model.Theme
import instagram.story.maker.snapstory.util.AppController
import instagram.story.maker.snapstory.util.FileUtils
import java.util.concurrent.TimeUnit

/**
 * owner and extra are untyped, and their meaning depends entirely on kind, as each branch of
 * onClick shows.
 */
class ClickRouter(
    val owner: Any?,
    val kind: Int,
    val extra: Any?
) : View.OnClickListener {

    /**
     * view is used only by the fallback branch, which passes it on to the forwarded listener.
     */
    override fun onClick(view: View?) {
        // Only kind picks the branch, and nothing checks that owner or extra match it before the
        // casts.
        when (kind) {
            // Kind 0: owner is ActivityMain and extra a package id String, which is appended to
            // the store details URL and opened with ACTION_VIEW.
            0 -> {
                (owner as ActivityMain).startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + extra as String)
                    )
                )
            }
            // Kind 1: owner is the splash screen and extra the no-connection dialog. While the
            // network is still unavailable nothing happens, so the dialog stays open for another
            // try.
            1 -> {
                val splashActivity = owner as ActivitySplash
                if (splashActivity.isNetworkAvailable()) {
                    (extra as Dialog).dismiss()
                    // The ads query and billing setup run only after connectivity is confirmed and
                    // the dialog is gone.
                    splashActivity.queryAdsFirestore()
                    splashActivity.setupBillingClient()
                }
            }
            // Kind 2: owner is the template editor and extra its dialog, which is nullable in type
            // but force-unwrapped at the end.
            2 -> {
                val activityTemplateEditKotlin = owner as ActivityTemplateEditKotlin
                val dialog = extra as Dialog?
                var index = 0
                // size is read once, so the loop checks the list as it stood when the click
                // arrived.
                val size = activityTemplateEditKotlin.imageAssetList.size
                var photoMissing = false
                // A toast is shown once for each image with an empty path, and with any such image
                // the preview and the panel stay as they are.
                while (index < size) {
                    if (activityTemplateEditKotlin.imageAssetList[index].getPath() == "") {
                        Toast.makeText(
                            activityTemplateEditKotlin.applicationContext,
                            "please set complete your photos!",
                            Toast.LENGTH_SHORT
                        ).show()
                        photoMissing = true
                    }
                    ++index
                }
                // The flag lets the scan finish before this single early return, so no step below
                // runs with a photo missing.
                if (photoMissing) return
                // Preview and music are stopped before the keyboard is hidden and the panel
                // closes.
                activityTemplateEditKotlin.stopPreview()
                activityTemplateEditKotlin.mediaPlayer?.pause()
                // Any exception while hiding the keyboard is printed and ignored, so the panel
                // task and the dialog dismiss below still run.
                try {
                    // The window token is reached through safe calls on the selected holder, and
                    // the keyboard is hidden only when a text editor exists.
                    if (activityTemplateEditKotlin.textEditor != null) {
                        (activityTemplateEditKotlin.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                            activityTemplateEditKotlin.textEditor!!.selectedHolder?.binding?.inputField?.windowToken,
                            0
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The panel-closing task is started before the dialog is dismissed.
                ClosePanelTask(0, activityTemplateEditKotlin).execute()
                dialog!!.dismiss()
            }
            // Kind 3: this is the same retry pattern as kind 1, for the template list. The
            // screen's own intent must carry category_id, or the force-unwrap throws.
            3 -> {
                val templateListActivity = owner as ActivityTemplateList
                if (templateListActivity.isNetworkAvailable()) {
                    (extra as Dialog).dismiss()
                    templateListActivity.viewModel!!.loadTemplates(
                        templateListActivity.getIntent().getStringExtra("category_id")!!
                    )
                    // Observation is set up after the load call on each retry that finds the
                    // network.
                    templateListActivity.observeTemplateLoading()
                }
            }
            // Kind 4: here owner is the rating dialog and extra the share screen, which reverses
            // the roles the other kinds use.
            4 -> {
                val rateDialog = owner as Dialog?
                val videoShareActivity = extra as ActivityVideoShare
                rateDialog!!.dismiss()
                // pref_app_rate is written as false for either rating outcome, before the branch
                // below runs.
                val editor = AppController.sharedPrefs.editor!!
                editor.putBoolean("pref_app_rate", false)
                editor.apply()
                // Up to a selectedRating of 3 the share dialog opens; above that the store page opens.
                if (videoShareActivity.selectedRating <= 3) {
                    // Worked case: a selectedRating of 3 still builds this share dialog, while 4
                    // opens the store page for the app's own package instead.
                    val shareDialog = Dialog(
                        videoShareActivity,
                        R.style.DialogFadeAnimationBottom
                    )
                    shareDialog.setContentView(R.layout.dialog_share_video)
                    // The width fills the screen and the height wraps the content.
                    shareDialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // The caption and title fields are stored on the activity rather than kept
                    // here; the listeners wired below receive only the dialog or the activity.
                    videoShareActivity.captionInput =
                        shareDialog.findViewById<EditText>(R.id.caption_input)
                    videoShareActivity.titleInput =
                        shareDialog.findViewById<EditText>(R.id.title_input)
                    shareDialog.findViewById<View>(R.id.done)!!
                        .setOnClickListener(DialogCloseListener(shareDialog, 3))
                    shareDialog.findViewById<View>(R.id.add_to_post_btn)!!
                        .setOnClickListener(ListenerBinder(12, videoShareActivity))
                    shareDialog.show()
                    // Both the soft input mode and the explicit hide run after show, so the
                    // keyboard stays down when the dialog appears.
                    videoShareActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
                    try {
                        // currentFocus is null when nothing has focus, and then there is no token
                        // to hide and this step is skipped.
                        val focusedView = videoShareActivity.currentFocus
                        if (focusedView != null) {
                            (videoShareActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                                .hideSoftInputFromWindow(
                                    focusedView.windowToken,
                                    0
                                )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    videoShareActivity.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + videoShareActivity.getPackageName())
                        )
                    )
                }
            }
            // Kind 5: owner is the trim list holder and extra the chosen AudioModel. clickCount
            // rises on every click, even when the music is rejected.
            5 -> {
                val audioTrimHolder = owner as AudioTrimHolder
                val audioModel = extra as AudioModel?
                FileUtils.clickCount++
                if (audioTrimHolder.playing) {
                    // Playback is stopped before the duration check, whichever way that check
                    // goes.
                    audioTrimHolder.stopPlayback()
                }
                // Both durations are truncated to whole seconds. filterText is converted with
                // toLong and treated as milliseconds.
                val musicDuration =
                    TimeUnit.MILLISECONDS.toSeconds(audioModel!!.getaudioDuration()).toInt()
                val templateDuration = TimeUnit.MILLISECONDS.toSeconds(audioTrimHolder.filterText.toLong()).toInt()
                // The fade is 20 percent of the template seconds, using integer division. A 15 s
                // template gives 300 / 100 = 3, and a 7 s template gives 140 / 100 = 1.
                val fadeDuration = templateDuration * 20 / 100
                val trimActivity = audioTrimHolder.activity
                // Music must be strictly longer in whole seconds, so 15 s of music against a 15 s
                // template is rejected with the toast.
                if (templateDuration < musicDuration) {
                    val intent = Intent()
                    intent.putExtra("Music_path", "" + audioModel.getaudioUri())
                    intent.putExtra("template_duration", "" + audioTrimHolder.filterText)
                    intent.putExtra("duration_fade", "" + fadeDuration)
                    // Result code 2 carries the music URI, the raw millisecond text of the
                    // template and the fade seconds, all as strings.
                    trimActivity.setResult(2, intent)
                    trimActivity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right)
                    trimActivity.finish()
                } else {
                    Toast.makeText(
                        trimActivity,
                        "Please select at least template duration music!",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Kind 6: the adapter's context must be ActivityMain. The theme's fields and the
            // adapter's sound and typography flags go to the full template screen.
            6 -> {
                val adapter = owner as SelectedImageAdapter?
                val theme = extra as Theme?
                FileUtils.clickCount++
                val activityMain = adapter!!.context as ActivityMain
                val intent = Intent(activityMain, ActivityFullTemplate::class.java)
                intent.putExtra("themes_id", theme!!.getThemesId())
                intent.putExtra("CategoryName", theme.getName())
                intent.putExtra("Zip", theme.getZip())
                intent.putExtra("is_lock", theme.isLocked())
                intent.putExtra("isSound", adapter.isSound)
                intent.putExtra("isTypography", adapter.isTypography)
                intent.putExtra("isVideo", theme.getVideourls())
                activityMain.startActivity(intent)
            }
            // Kind 7: opens the template list for a category. Every value is made a String by
            // prefixing "", so a null getter result would arrive as the text null.
            7 -> {
                val categoryAdapter = owner as CategoryAdapter
                val categoryTheme = extra as CategoryTheme
                FileUtils.clickCount++
                val context = categoryAdapter.activity
                val intent = Intent(context, ActivityTemplateList::class.java)
                intent.putExtra("title", "" + categoryTheme.getCategoryName())
                intent.putExtra("category_id", "" + categoryTheme.getId())
                intent.putExtra("isTypography", "" + categoryTheme.getIsTypography())
                intent.putExtra("isSound", "" + categoryTheme.getIsSound())
                intent.putExtra("isShuffle", "" + categoryTheme.getIsShuffle())
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
                // The slide animation is applied right after startActivity, on the adapter's
                // activity.
                context.overridePendingTransition(
                    R.anim.anim_slide_in_left,
                    R.anim.anim_slide_out_right
                )
            }
            else -> {
                // Fallback for any kind outside 0 to 7: the wrapped listener runs first with the
                // same view, and then the snackbar is dismissed.
                val snackbar = owner as Snackbar
                (extra as View.OnClickListener).onClick(view)
                snackbar.dismiss()
            }
        }
    }
}
