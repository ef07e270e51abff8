package app.media

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import app.adapters.ListenerBinder
import app.listeners.AudioTrimHolder
import app.listeners.CategoryAdapter
import app.listeners.TextEditViewHolder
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
import instagram.story.maker.snapstory.model.LottieImageAssetsClassModel
import instagram.story.maker.snapstory.model.Theme
import instagram.story.maker.snapstory.util.AppController
import instagram.story.maker.snapstory.util.FileUtils
import java.util.concurrent.TimeUnit

class ClickRouter(
    val owner: Any?,
    val kind: Int,
    val extra: Any?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // kind picks the screen, and owner and extra are cast to that screen's types; a mismatched
        // pair throws ClassCastException.
        when (kind) {
            0 -> {
                (owner as ActivityMain).startActivity(
                    Intent(
                        "android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=" + extra as String)
                    )
                )
            }
            1 -> {
                val splashActivity = owner as ActivitySplash
                // With no network the click does nothing and the dialog stays open, so the user
                // can try again.
                if (splashActivity.isNetworkAvailable()) {
                    (extra as Dialog).dismiss()
                    splashActivity.queryAdsFirestore()
                    splashActivity.setupBillingClient()
                }
            }
            2 -> {
                val activityTemplateEditKotlin = owner as ActivityTemplateEditKotlin
                val alertDialog2 = extra as Dialog?
                var index = 0
                val size = activityTemplateEditKotlin.imageAssetList.size
                var photoMissing = false
                // A toast is shown once for each image with an empty path, and with any such image
                // the preview and the panel stay as they are.
                while (index < size) {
                    if ((activityTemplateEditKotlin.imageAssetList[index] as LottieImageAssetsClassModel).getPath() == "") {
                        Toast.makeText(
                            activityTemplateEditKotlin.applicationContext,
                            "please set complete your photos!",
                            0
                        ).show()
                        photoMissing = true
                    }
                    ++index
                }
                if (photoMissing) return
                activityTemplateEditKotlin.stopPreview()
                activityTemplateEditKotlin.mediaPlayer?.pause()
                try {
                    if (activityTemplateEditKotlin.textEditor != null) {
                        (activityTemplateEditKotlin.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(
                            (activityTemplateEditKotlin.textEditor!!.selectedHolder as TextEditViewHolder?)?.binding?.inputField?.windowToken,
                            0
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The panel closes before the dialog is dismissed; a null dialog throws after the
                // task has already started.
                ClosePanelTask(0, activityTemplateEditKotlin).execute()
                alertDialog2!!.dismiss()
            }
            3 -> {
                val templateListActivity = owner as ActivityTemplateList
                if (templateListActivity.isNetworkAvailable()) {
                    val alertDialog = extra as Dialog
                    alertDialog.dismiss()
                    templateListActivity.viewModel!!.loadTemplates(
                        templateListActivity.getIntent().getStringExtra("category_id")!!
                    )
                    templateListActivity.observeTemplateLoading()
                }
            }
            4 -> {
                val alertDialog3 = owner as Dialog?
                val videoShareActivity = extra as ActivityVideoShare
                alertDialog3!!.dismiss()
                val editor = AppController.sharedPrefs.editor!!
                // Clearing the flag records that the rate prompt was answered.
                editor.putBoolean("pref_app_rate", false)
                editor.apply()
                // Up to a selectedRating of 3 the share dialog opens; above that the store page opens.
                if (videoShareActivity.selectedRating <= 3) {
                    val dialog2 = Dialog(
                        videoShareActivity,
                        R.style.DialogFadeAnimationBottom
                    )
                    dialog2.setContentView(R.layout.dialog_share_video)
                    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                    dialog2.window!!.setLayout(-1, -2)
                    videoShareActivity.captionInput =
                        dialog2.findViewById<EditText>(R.id.caption_input)
                    videoShareActivity.titleInput =
                        dialog2.findViewById<EditText>(R.id.title_input)
                    dialog2.findViewById<View>(R.id.done)!!
                        .setOnClickListener(DialogDismissListener2(dialog2, 3))
                    dialog2.findViewById<View>(R.id.add_to_post_btn)!!
                        .setOnClickListener(ListenerBinder(12, videoShareActivity))
                    dialog2.show()
                    // Mode 3 is SOFT_INPUT_STATE_ALWAYS_HIDDEN.
                    videoShareActivity.window.setSoftInputMode(3)
                    try {
                        val view2 = videoShareActivity.currentFocus
                        if (view2 != null) {
                            (videoShareActivity.getSystemService("input_method") as InputMethodManager)
                                .hideSoftInputFromWindow(
                                    view2.windowToken,
                                    0
                                )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    videoShareActivity.startActivity(
                        Intent(
                            "android.intent.action.VIEW",
                            Uri.parse("https://play.google.com/store/apps/details?id=" + videoShareActivity.getPackageName())
                        )
                    )
                }
            }
            5 -> {
                val audioTrimHolder = owner as AudioTrimHolder
                val audioModel = extra as AudioModel?
                FileUtils.clickCount++
                if (audioTrimHolder.playing) {
                    audioTrimHolder.stopPlayback()
                }
                val duration =
                    TimeUnit.MILLISECONDS.toSeconds(audioModel!!.getaudioDuration()).toInt()
                // Both durations are whole seconds and round down, e.g. 15999 ms becomes 15.
                val duration_2 = TimeUnit.MILLISECONDS.toSeconds(audioTrimHolder.filterText.toLong()).toInt()
                // Fade length is 20% of the template duration, by integer division: a 15 s
                // template gives 3.
                val duration_3 = duration_2 * 20 / 100
                val trimActivity = audioTrimHolder.activity
                // Music is accepted only when it is strictly longer than the template; equal
                // lengths are refused.
                if (duration_2 < duration) {
                    val intent = Intent()
                    intent.putExtra("Music_path", "" + audioModel.getaudioUri())
                    intent.putExtra("template_duration", "" + audioTrimHolder.filterText)
                    intent.putExtra("duration_fade", "" + duration_3)
                    // Result code 2 carries the music path, template duration and fade, all as
                    // strings.
                    trimActivity.setResult(2, intent)
                    trimActivity.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right)
                    trimActivity.finish()
                } else {
                    Toast.makeText(
                        trimActivity,
                        "Please select at least template duration music!",
                        0
                    ).show()
                }
            }
            6 -> {
                val adapter = owner as SelectedImageAdapter?
                val categoryTemplates = extra as Theme?
                FileUtils.clickCount++
                val activityMain = adapter!!.context as ActivityMain
                val intent2 = Intent(activityMain, ActivityFullTemplate::class.java)
                intent2.putExtra("themes_id", categoryTemplates!!.getThemesId())
                intent2.putExtra("CategoryName", categoryTemplates.getName())
                intent2.putExtra("Zip", categoryTemplates.getZip())
                intent2.putExtra("is_lock", categoryTemplates.isLocked())
                intent2.putExtra("isSound", adapter.isSound as String?)
                intent2.putExtra("isTypography", adapter.isTypography as String?)
                intent2.putExtra("isVideo", categoryTemplates.getVideourls())
                activityMain.startActivity(intent2)
            }
            7 -> {
                val categoryAdapter = owner as CategoryAdapter
                val categoryTheme = extra as CategoryTheme
                FileUtils.clickCount++
                val context = categoryAdapter.activity
                val intent3 = Intent(context, ActivityTemplateList::class.java)
                intent3.putExtra("title", "" + categoryTheme.getCategoryName())
                intent3.putExtra("category_id", "" + categoryTheme.getId())
                intent3.putExtra("isTypography", "" + categoryTheme.getIsTypography())
                intent3.putExtra("isSound", "" + categoryTheme.getIsSound())
                intent3.putExtra("isShuffle", "" + categoryTheme.getIsShuffle())
                intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent3)
                context.overridePendingTransition(
                    R.anim.anim_slide_in_left,
                    R.anim.anim_slide_out_right
                )
            }
            else -> {
                val forwarder = owner as Snackbar
                (extra as View.OnClickListener).onClick(view)
                forwarder.dismiss()
            }
        }
    }
}
