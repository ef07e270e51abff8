/*
 * One class serves as three kinds of callback: a LiveData Observer, a native ad loaded listener
 * and a Lottie image asset delegate. Each callback casts target to the activity it works on, so
 * the caller must pass a target of that type. Only onNativeAdLoaded reads kind: a value of 3 fills
 * the share screen's ad slot, and any other value fills the picker's. fetchBitmap loads template
 * images from disk for the preview. onChanged closes the template list's loading dialog and sets
 * its adapter.
 */
package com.google.firebase.messaging

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.airbnb.lottie.ImageAssetDelegate
import com.airbnb.lottie.LottieImageAsset
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import instagram.story.maker.snapstory.R
import instagram.story.maker.snapstory.activity.ActivityTemplateList
import instagram.story.maker.snapstory.activity.ActivityVideoShare
import instagram.story.maker.snapstory.activity.ImageSelectActivity
import instagram.story.maker.snapstory.activity.TemplatePreview
import instagram.story.maker.snapstory.model.SeeAllDataModel
import instagram.story.maker.snapstory.util.FileUtils

import app.ui.SelectedImageAdapter

import java.io.File

/**
 * A single instance serves one screen. Which interface method the framework calls decides which
 * activity type target must be.
 */
class ScreenCallbacks(
    val kind: Int,   // picks the callback branch that runs
    val target: Any? // the object the callbacks act on
) : Observer<Any?>, NativeAd.OnNativeAdLoadedListener, ImageAssetDelegate {

    // TemplatePreview's image callback
    override fun fetchBitmap(asset: LottieImageAsset?): Bitmap? {
        // A ClassCastException is thrown here if target is not a TemplatePreview.
        val preview = target as TemplatePreview
        // No separator is put between dirName and fileName. For example, templateFolder "t1",
        // dirName "images/" and fileName "img_0.png" give "<template folder
        // path>t1/images/img_0.png". A null asset throws here.
        var bitmap = FileUtils.decodeBitmap(
            preview,
            BitmapFactory.Options(),
            File(FileUtils.getTemplateFolderPath(preview) + preview.templateFolder + "/" + asset!!.dirName + asset!!.fileName)
        )
        // The decoded bitmap is scaled to the asset's width by height size and the input bitmap is
        // recycled.
        return ThumbnailUtils.extractThumbnail(bitmap, asset!!.width, asset!!.height, ThumbnailUtils.OPTIONS_RECYCLE_INPUT)
    }

    // Ad methods
    override fun onNativeAdLoaded(ad: NativeAd) {
        // Any value other than 3 falls into the picker branch, so a wrong kind results in a failed
        // cast to ImageSelectActivity.
        if (kind == 3){
            var shareActivity = target as ActivityVideoShare
            // The activity keeps only the latest ad. The old one is destroyed before it is
            // replaced, so its resources are freed and it is not left orphaned.
            val previousAd: NativeAd? = shareActivity!!.nativeAd
            previousAd?.destroy()
            shareActivity!!.nativeAd = ad
            // The view is inflated without a parent because it is attached to the ad container
            // further down.
            val inflatedView = shareActivity!!.layoutInflater.inflate(R.layout.native_ad_share, null)
            val adView = inflatedView as NativeAdView
            val primary = adView.findViewById<View?>(R.id.ad_headline) as TextView
            val secondary = adView.findViewById<View?>(R.id.ad_body) as TextView
            // Registering each asset view with the NativeAdView lets the ads SDK attribute clicks
            // and impressions to those views.
            adView.headlineView = primary
            adView.bodyView = secondary
            adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
            adView.iconView = adView.findViewById(R.id.ad_app_icon)
            // Only the share layout has its headline and body colours forced here. The picker
            // branch keeps its layout's own colours.
            val black = ContextCompat.getColor(
                shareActivity!!, R.color.text_black)
            primary.setTextColor(black)
            secondary.setTextColor(ContextCompat.getColor(shareActivity!!, R.color.text_black))
            (adView.headlineView!! as TextView).text = ad.headline
            // A missing body becomes INVISIBLE, which keeps its space in the layout. A missing
            // icon becomes GONE, which removes its space.
            if (ad.body == null) {
                if (adView.bodyView != null) adView.bodyView!!.visibility = View.INVISIBLE
            } else {
                if (adView.bodyView != null) adView.bodyView!!.visibility = View.VISIBLE
                val bodyView = adView.bodyView as TextView?
                bodyView!!.text = ad.body
            }
            if (ad.callToAction == null) {
                if (adView.callToActionView != null) adView.callToActionView!!.visibility =
                    View.INVISIBLE
            } else {
                if (adView.callToActionView != null) adView.callToActionView!!.visibility =
                    View.VISIBLE
                val callToActionView = adView.callToActionView as TextView?
                callToActionView!!.text = ad.callToAction
            }
            val icon = ad.icon
            if (icon == null) {
                val iconView = adView.iconView
                if (iconView != null) iconView.visibility = View.GONE
            } else {
                val iconView2 = adView.iconView
                // This cast requires the layout's ad_app_icon view to be an ImageView.
                val imageView = iconView2 as ImageView
                imageView.setImageDrawable(icon.drawable)
                val iconView3 = adView.iconView
                iconView3!!.visibility = View.VISIBLE
            }
            // The ad is bound only after all its asset views are filled and registered.
            adView.setNativeAd(ad)

            // Clearing the container first keeps one ad on screen when a later ad load calls this
            // method again.
            val container = shareActivity!!.findViewById<View?>(R.id.adContainer)

            (container as FrameLayout).removeAllViews()
            container.addView(adView)
        }else{
            // This branch follows the same steps with the native_ad_picker layout.
            val pickerActivity = target as ImageSelectActivity
            val previousAd: NativeAd? = pickerActivity!!.nativeAd
            previousAd?.destroy()
            pickerActivity!!.nativeAd = ad
            val nativeAdView =
                pickerActivity!!.layoutInflater.inflate(R.layout.native_ad_picker, null) as NativeAdView
            nativeAdView.headlineView = nativeAdView.findViewById(R.id.ad_headline)
            nativeAdView.bodyView = nativeAdView.findViewById(R.id.ad_body)
            nativeAdView.callToActionView = nativeAdView.findViewById(R.id.ad_call_to_action)
            nativeAdView.iconView = nativeAdView.findViewById(R.id.ad_app_icon)
            (nativeAdView.headlineView!! as TextView).text = ad.headline
            if (ad.body == null) {
                if (nativeAdView.bodyView != null) nativeAdView.bodyView!!.visibility = View.INVISIBLE
            } else {
                if (nativeAdView.bodyView != null) nativeAdView.bodyView!!.visibility = View.VISIBLE
                val bodyView2 = nativeAdView.bodyView as TextView?
                bodyView2!!.text = ad.body
            }
            if (ad.callToAction == null) {
                if (nativeAdView.callToActionView != null) nativeAdView.callToActionView!!.visibility =
                    View.INVISIBLE
            } else {
                if (nativeAdView.callToActionView != null) nativeAdView.callToActionView!!.visibility =
                    View.VISIBLE
                val callToActionView2 = nativeAdView.callToActionView as TextView?
                callToActionView2!!.text = ad.callToAction
            }
            val icon2 = ad.icon
            if (icon2 == null) {
                if (nativeAdView.iconView != null) nativeAdView.iconView!!.visibility = View.GONE
            } else {
                (nativeAdView.iconView!! as ImageView).setImageDrawable(icon2.drawable)
                nativeAdView.iconView!!.visibility = View.VISIBLE
            }
            nativeAdView.setNativeAd(ad)

            // The container is cleared before adding, as above.
            val container = pickerActivity.findViewById<View?>(R.id.adContainer)
            (container as FrameLayout).removeAllViews()
            container.addView(nativeAdView)
        }
    }


    /**
     * Only a SeeAllDataModel or a Throwable is acted on. Any other value, including null, leaves
     * the loading dialog open.
     */
    override fun onChanged(data: Any?) {
        val activityTemplateList = target as ActivityTemplateList
        if (data is SeeAllDataModel) {
            activityTemplateList.loadingDialog!!.dismiss()
            // With a null category list the dialog is closed and the adapter stays as it was.
            if (data!!.seeAllThemesDataModel.categoryThemesSeeAll != null) {
                val size = data.seeAllThemesDataModel.categoryThemesSeeAll.size
                // Each pass replaces the RecyclerView's adapter. With three categories, adapters
                // are built for indexes 0, 1 and 2, and the adapter for index 2 is the one left
                // attached. An empty list sets no adapter.
                for (i in 0 until size) {
                    val binding = activityTemplateList.binding!!
                    // The sound, typography and title extras must be non-null on the activity, or
                    // this throws.
                    val selectedImageAdapter = SelectedImageAdapter(
                        activityTemplateList,
                        data.seeAllThemesDataModel.categoryThemesSeeAll.get(i).getThemes(),
                        activityTemplateList.soundExtra!!,
                        activityTemplateList.typographyExtra!!,
                        activityTemplateList.titleExtra!!
                    )
                    binding.recyclerView.adapter = selectedImageAdapter
                }
            }
        } else if (data is Throwable) {
            // On an error the dialog is closed and nothing else changes on screen.
            activityTemplateList.loadingDialog!!.dismiss()
        }
    }



}
