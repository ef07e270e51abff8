/*
 * Gives the template editor activity a single object that acts as four callbacks: rewarded-ad
 * reward, permission result, media-loader click gate and native-ad load. On a reward, the intent's
 * themes_id is added to the stored premium theme ids, which are saved as JSON, an islock flag is
 * set and a success dialog is shown. On a granted permission, the action field picks whether the
 * image picker or the audio picker opens. On a native-ad load, the previous ad is released and the
 * new one is bound into a fresh view inside editorContainer. All state is read from and written to
 * the activity and the static ActivityTemplateEditKotlin.binding.
 */
package app.media

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultCallback
import app.audio.MediaLoader
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.gson.Gson
import com.google.gson.JsonIOException
import instagram.story.maker.snapstory.R
import instagram.story.maker.snapstory.activity.ActivityAudioSelect
import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin
import instagram.story.maker.snapstory.activity.ImageSelectActivity
import instagram.story.maker.snapstory.util.AppController
import java.io.IOException
import java.io.StringWriter

public final class TemplateEditCallbacks(
    public final val action: Int,
    public final val activity: ActivityTemplateEditKotlin
) : NativeAd.OnNativeAdLoadedListener, ActivityResultCallback<Map<String, Boolean>>, OnUserEarnedRewardListener,
    MediaLoader.ProgressListener {
    override fun onUserEarnedReward(reward: RewardItem) {
        this.activity.hideLoading()
        // The ArrayList constructor copies the stored ids, so adding to themeIds does not alter
        // the collection returned by the prefs.
        val themeIds: ArrayList<String?> = ArrayList<String?>(AppController.sharedPrefs.getPremiumThemeIds() as Collection<String?>)
        // The contains check keeps each id once. If the intent has no themes_id extra,
        // getStringExtra yields null, and null is added once.
        if (!themeIds.contains(this.activity.getIntent().getStringExtra("themes_id"))) {
            themeIds.add(this.activity.getIntent().getStringExtra("themes_id"))
        }

        // Serialize the unlocked theme ids to JSON
        val gson: Gson = Gson()
        val writer: StringWriter = StringWriter()

        try {
            // The list's runtime class is passed, so Gson writes it as a JSON array into the
            // StringWriter.
            gson.toJson(themeIds, themeIds.javaClass, gson.newJsonWriter(writer))
        } catch (e: IOException) {
            throw JsonIOException(e)
        }

        // The JSON is committed under AnimationStoryPremiumThemeId before islock is set to "1".
        // Each commit writes synchronously, and its boolean result is ignored.
        val themeEditor = AppController.sharedPrefs.editor
        themeEditor.putString("AnimationStoryPremiumThemeId", writer.toString())
        themeEditor.commit()
        val lockEditor = AppController.sharedPrefs.editor
        lockEditor.putString("islock", "1")
        lockEditor.commit()
        val dialog: Dialog = Dialog(this.activity, R.style.AppDialogTheme)
        dialog.setContentView(R.layout.layout_dialog_theme_success)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // Showing a dialog for a finishing activity is skipped. The button listener is still set
        // and the icons are still hidden.
        if (!this.activity.isFinishing()) {
            dialog.show()
        }

        // The !! throws if the success layout has no successButton.
        dialog.findViewById<View>(R.id.successButton)!!.setOnClickListener {
            this.activity.hideLoading()
            dialog.dismiss()
            ActivityTemplateEditKotlin.binding.videoContainer.iconStart.setVisibility(View.GONE)
            ActivityTemplateEditKotlin.binding.videoContainer.iconEnd.setVisibility(View.GONE)
        }
        // The start and end icons are hidden at once, and hidden again when the success button is
        // pressed.
        ActivityTemplateEditKotlin.binding.videoContainer.iconStart.setVisibility(View.GONE)
        ActivityTemplateEditKotlin.binding.videoContainer.iconEnd.setVisibility(View.GONE)
        this.activity.themeSelect = true
    }

    /**
     * A refused permission opens nothing. Action 2 opens the image picker with request code
     * 501; any other action opens the audio picker with request code 2.
     */
    override fun onActivityResult(result: Map<String, Boolean>) {
        // Any denied permission stops here. An empty result map contains no false, so it proceeds.
        if (result.containsValue(false)) {
            return
        }
        when (this.action) {
            2 -> {
                val intent: Intent = Intent(this.activity, ImageSelectActivity::class.java)
                // The image count is sent as a string, so three images become "3".
                intent.putExtra("V_totalimage", "" + this.activity.imageList.size)
                intent.putExtra("IsUserSelect", this.activity.isUserSelect)
                intent.putExtra("possSelImg", this.activity.selectedImagePosition)
                val bundle: Bundle = Bundle()
                bundle.putSerializable("data", this.activity.imageList)
                intent.putExtras(bundle)
                // Results come back with request code 501 for images and 2 for audio, so these
                // codes must match the activity's result handling.
                this.activity.startActivityForResult(intent, 501)
                this.activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out_screen)
            }
            else -> {
                val intent: Intent = Intent(this.activity, ActivityAudioSelect::class.java)
                // The animation duration is also sent as a string, built by concatenation.
                intent.putExtra("duration", "" + ActivityTemplateEditKotlin.binding.videoContainer.animation.getDuration())
                this.activity.startActivityForResult(intent, 2)
                this.activity.overridePendingTransition(R.anim.slide_in_bottom, R.anim.fade_out_screen)
            }
        }
    }

    override fun allowClick(): Boolean {
        // Move the last click time forward once more than 100 ms have passed
        if (this.activity.clickTime - this.activity.lastClickTime > 100L) {
            this.activity.lastClickTime = this.activity.clickTime
        }

        // The result is isClickable alone. The time check above only moves lastClickTime and never
        // blocks the click.
        return this.activity.isClickable
    }

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val previousAd: NativeAd? = this.activity.nativeAd
        // The previous ad is destroyed before the reference is replaced, so only the newest ad
        // stays held by the activity.
        if (previousAd != null) {
            previousAd.destroy()
        }
        this.activity.nativeAd = nativeAd
        // The view is inflated with no parent. It is attached only at the end, after every asset
        // view is bound.
        val nativeAdView: NativeAdView = this.activity.getLayoutInflater().inflate(R.layout.native_ad_view, null) as NativeAdView
        // Each !! lookup throws if native_ad_view lacks that id.
        val mediaView: MediaView = nativeAdView.findViewById(R.id.ad_media)!!
        nativeAdView.setMediaView(mediaView)
        val textView: TextView = nativeAdView.findViewById(R.id.ad_headline)!!
        nativeAdView.setHeadlineView(textView)
        nativeAdView.setBodyView(nativeAdView.findViewById(R.id.ad_body))
        val textViewAction: TextView = nativeAdView.findViewById(R.id.ad_call_to_action)!!
        nativeAdView.setCallToActionView(textViewAction)
        val imageView: ImageView = nativeAdView.findViewById(R.id.ad_app_icon)!!
        nativeAdView.setIconView(imageView)
        textView.setText(nativeAd.getHeadline())
        if (nativeAd.getCallToAction() == null) {
            // INVISIBLE keeps the button's space in the layout, while a missing icon uses GONE
            // and takes no space.
            textViewAction.setVisibility(View.INVISIBLE)
        } else {
            textViewAction.setVisibility(View.VISIBLE)
            textViewAction.setText(nativeAd.getCallToAction())
        }

        // The body text is set through a second lookup of ad_body, because the body view was
        // registered without keeping a reference.
        nativeAdView.findViewById<TextView>(R.id.ad_body)!!.setText(nativeAd.getBody())
        val icon: NativeAd.Image? = nativeAd.getIcon()
        if (icon == null) {
            // GONE is used when there is no icon, so the icon takes no space.
            imageView.setVisibility(View.GONE)
        } else {
            imageView.setImageDrawable(icon.getDrawable())
            imageView.setVisibility(View.VISIBLE)
        }

        // setNativeAd is called after all asset views are registered and filled.
        nativeAdView.setNativeAd(nativeAd)
        // Every existing child of editorContainer is removed, so the new ad view replaces whatever
        // was shown there.
        ActivityTemplateEditKotlin.binding.editorContainer.removeAllViews()
        ActivityTemplateEditKotlin.binding.editorContainer.addView(nativeAdView)
    }
}
