package com.google.firebase.messaging

import media.TrackFormat

import mathutil.Ranges

import logging.Logger

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.media.ThumbnailUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.internal.ads.Aa

import instagram.story.maker.snapstory.activity.ActivityTemplateList
import instagram.story.maker.snapstory.activity.ActivityVideoShare
import instagram.story.maker.snapstory.activity.ImageSelectActivity
import instagram.story.maker.snapstory.activity.TemplatePreview
import instagram.story.maker.snapstory.model.SeeAllDataModel
import instagram.story.maker.snapstory.util.FileUtils

import adapter.SelectedImageAdapter
import auth.CredentialsProvider
import auth.TokenProvider
import checks.Checks
import codec.CodecInfo
import codec.CodecUtil
import codec.ScoreProvider
import collection.DocumentMap
import compat.ColorCompat
import defaults.DefaultMarker
import deferred.DeferredHandler
import deferred.ValueProvider
import extractor.SeekFrameMapper
import extractor.StreamMetadata
import functions.Transform
import local.IndexBackfiller
import local.IndexManager
import local.LocalDocumentsView
import local.OverlayedDocument
import model.DocumentCollections
import model.DocumentKey
import model.IndexOffset
import model.MutableDocument
import mutation.Overlay
import mutation.PatchMutation
import nativeads.LoadedAd
import nativeads.RewardCallback
import selection.SelectionOption
import selection.Selector
import support.ValueSupplier
import tasks.CompletionListener
import tasks.Task

import java.io.File
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ScheduledFuture

/**
 * Single callback object for several interfaces: each override casts target to the one type it
 * expects, so an instance only works for the methods matching the target it was built with.
 */
class z_2(
    val kind: Int,   // 决定执行哪一种回调分支
    val target: Any? // 回调所作用的对象
) : CompletionListener, SeekFrameMapper, androidx.lifecycle.B_2, RewardCallback,
    com.airbnb.lottie.c_2, Transform, ScoreProvider, DeferredHandler, ValueSupplier {

    /**
     * The no-argument form uses kind 6 with the default marker as target.
     */
    constructor() : this(6, DefaultMarker.INSTANCE)

    // TemplatePreview 渲染回调
    override fun a(asset: com.airbnb.lottie.x_2?): Bitmap? {
        val preview = target as TemplatePreview
        var bitmap = FileUtils.decodeBitmap(
            preview,
            BitmapFactory.Options(),
            File(FileUtils.getStorageDir(preview) + FileUtils.folderName + "/" + asset!!.e + asset!!.d)
        )
        // The decoded bitmap is scaled to the asset's a by b size and the input bitmap is
        // recycled.
        return ThumbnailUtils.extractThumbnail(bitmap, asset!!.a, asset!!.b, ThumbnailUtils.OPTIONS_RECYCLE_INPUT)
    }

    override fun apply(paramObject: Any?): Any? {
        val paramObject1 = paramObject as SelectionOption
        (target as Selector).javaClass
        return paramObject1
    }

    override fun onFinished(provider: ValueProvider?) {
        // kind 9 targets a CredentialsProvider; every other kind treats target as a TokenProvider.
        if (kind==9){
            val authProvider = target as CredentialsProvider
            synchronized(authProvider){
                var a = provider!!.get()
                Checks.checkValue(a)
            }
        }else{
            val tokenProvider = target as TokenProvider
            synchronized(tokenProvider){
                var aa = provider!!.get()
                Checks.checkValue(aa)
                synchronized(tokenProvider){
                    var listener = tokenProvider.changeListener
                    if (listener!= null){
                        synchronized(tokenProvider){
                        }
                        // The change listener is notified while the provider's monitor is held.
                        listener!!.onChange()
                    }

                }
                throw NullPointerException()
            }

        }
    }


    // 编解码器与格式匹配时返回 1，否则返回 0
    override fun matches(paramObject: Any?): Int {
        val paramObject = paramObject as CodecInfo
        var bool = true
        paramObject.javaClass
        val format = target as TrackFormat
        val debugKey = format.sampleMimeType
        val sign = paramObject.mimeType
        // A codec matches on either the format's own MIME type or its alternative type, and must
        // also support the format with the flag passed as false.
        bool = if ((sign.equals(debugKey) || sign.equals(
                CodecUtil.getAlternativeMimeType(
                    format
                )
            )) && paramObject.isFormatSupported(format, false)
        ) bool else false
        return if (bool) 1 else 0
    }

    // 广告相关方法
    override fun onNativeAdLoaded(ad: Aa) {
        // kind 3 fills the ad slot of ActivityVideoShare; any other kind assumes an
        // ImageSelectActivity.
        if (kind == 3){
            var activityPreview = target as ActivityVideoShare
            val previousAd: LoadedAd? = activityPreview!!.nativeAd
            // The previously loaded ad is destroyed before the new one is stored so only one
            // native ad is held per activity.
            previousAd?.destroy()
            activityPreview!!.nativeAd = ad
            val inflatedView = activityPreview!!.layoutInflater.inflate(2131558580, null)
            val adView = inflatedView as NativeAdView
            val primary = adView.findViewById<View?>(2131361874) as TextView
            val secondary = adView.findViewById<View?>(2131361871) as TextView
            adView.headlineView = primary
            adView.bodyView = secondary
            adView.callToActionView = adView.findViewById(2131361872)
            adView.iconView = adView.findViewById(2131361870)
            // Headline and body text colors are set explicitly from the same color resource in
            // this layout only.
            val black = ColorCompat.getColor(
                activityPreview!!, 2131099682)
            primary.setTextColor(black)
            secondary.setTextColor(ColorCompat.getColor(activityPreview!!, 2131099682))
            (adView.headlineView!! as TextView).text = ad.c()
            // A missing body or call-to-action is made INVISIBLE rather than GONE so the layout
            // keeps its space; a missing icon is made GONE.
            if (ad.b() == null) {
                if (adView.bodyView != null) adView.bodyView!!.visibility = View.INVISIBLE
            } else {
                if (adView.bodyView != null) adView.bodyView!!.visibility = View.VISIBLE
                val bodyView = adView.bodyView as TextView?
                bodyView!!.text = ad.b()
            }
            if (ad.d() == null) {
                if (adView.callToActionView != null) adView.callToActionView!!.visibility =
                    View.INVISIBLE
            } else {
                if (adView.callToActionView != null) adView.callToActionView!!.visibility =
                    View.VISIBLE
                val callToActionView = adView.callToActionView as TextView?
                callToActionView!!.text = ad.d()
            }
            val icon = ad.c
            if (icon == null) {
                val iconView = adView.iconView
                if (iconView != null) iconView.visibility = View.GONE
            } else {
                val iconView2 = adView.iconView
                val imageView = iconView2 as ImageView
                imageView.setImageDrawable(icon.drawable as Drawable?)
                val iconView3 = adView.iconView
                iconView3!!.visibility = View.VISIBLE
            }
            // setNativeAd is called after every asset view is assigned and filled.
            adView.setNativeAd(ad)

            // The container is cleared before adding so repeated loads never stack ad views.
            val findViewById = activityPreview!!.findViewById<View?>(2131361869)

            (findViewById as FrameLayout).removeAllViews()
            val findViewById2 = activityPreview!!.findViewById<View?>(2131361869)

            (findViewById2 as FrameLayout).addView(adView)
        }else{
            val selectActivityPreview = target as ImageSelectActivity
            val previousAd: LoadedAd? = selectActivityPreview!!.nativeAd
            previousAd?.destroy()
            selectActivityPreview!!.nativeAd = ad
            val inflate =
                selectActivityPreview!!.layoutInflater.inflate(2131558581, null)
            val nativeAdView = inflate as NativeAdView
            nativeAdView.headlineView = nativeAdView.findViewById(2131361874)
            nativeAdView.bodyView = nativeAdView.findViewById(2131361871)
            nativeAdView.callToActionView = nativeAdView.findViewById(2131361872)
            nativeAdView.iconView = nativeAdView.findViewById(2131361870)
            (nativeAdView.headlineView!! as TextView).text = ad.c()
            if (ad.b() == null) {
                // Visibility values 4, 0 and 8 are View.INVISIBLE, View.VISIBLE and View.GONE.
                if (nativeAdView.bodyView != null) nativeAdView.bodyView!!.visibility = 4
            } else {
                if (nativeAdView.bodyView != null) nativeAdView.bodyView!!.visibility = 0
                val bodyView2 = nativeAdView.bodyView as TextView?
                bodyView2!!.text = ad.b()
            }
            if (ad.d() == null) {
                if (nativeAdView.callToActionView != null) nativeAdView.callToActionView!!.visibility =
                    4
            } else {
                if (nativeAdView.callToActionView != null) nativeAdView.callToActionView!!.visibility =
                    0
                val callToActionView2 = nativeAdView.callToActionView as TextView?
                callToActionView2!!.text = ad.d()
            }
            val icon2 = ad.c
            if (icon2 == null) {
                if (nativeAdView.iconView != null) nativeAdView.iconView!!.visibility = 8
            } else {
                (nativeAdView.iconView!! as ImageView).setImageDrawable(icon2.drawable as Drawable?)
                nativeAdView.iconView!!.visibility = 0
            }
            nativeAdView.setNativeAd(ad)

            //替换广告容器
            val frameLayout = selectActivityPreview.findViewById<View?>(2131361869)
            (frameLayout as FrameLayout).removeAllViews()
            val frameLayout2 = selectActivityPreview.findViewById<View?>(2131361869)
            (frameLayout2 as FrameLayout).addView(nativeAdView)
        }
    }


    override fun f(data: Any?) {
        val activityTemplateList = target as ActivityTemplateList
        // Both success and failure dismiss the loading dialog; any other data type leaves it
        // showing.
        if (data is SeeAllDataModel) {
            activityTemplateList.loadingDialog!!.dismiss()
            if (data!!.seeAllThemesDataModel.categoryThemesSeeAll != null) {
                val size = data.seeAllThemesDataModel.categoryThemesSeeAll.size
                // Each pass replaces the adapter, so only the last category's themes remain shown.
                for (i in 0 until size) {
                    val binding = activityTemplateList.binding!!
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
            activityTemplateList.loadingDialog!!.dismiss()
        }
    }


    // 将微秒时间换算为采样序号，并限制在有效范围内
    override fun clampFrame(frame: Long): Long {
        // Example: frame 500000 µs at sampleRate 44100 gives 22050; results are clamped to
        // 0..totalSamples-1, and multiplying first keeps precision but can overflow for very large
        // values.
        return Ranges.constrain(
            frame * (target as StreamMetadata?)!!.sampleRate / 1000000L,
            0L,
            (target as StreamMetadata?)!!.totalSamples - 1
        )
    }

    // 逐个集合回填索引，返回本次处理的文档数
    override fun get(): Any? {
        val backfiller = target as IndexBackfiller?
        val managerSupplier = backfiller!!.indexManagerSupplier
        val indexManager = managerSupplier.get() as IndexManager
        val hashSet = HashSet<String>()
        var remaining = backfiller.maxDocumentsToProcess
        val initialRemaining = remaining
        // Backfills at most maxDocumentsToProcess documents in total across collection groups;
        // each group is handled once per call, tracked in hashSet, so a group handed back again
        // ends the loop instead of being reprocessed.
        while (remaining > 0) {
            val collectionGroup = indexManager.nextCollectionGroupToUpdate()
            if (collectionGroup == null || hashSet.contains(collectionGroup)) {
                break
            }
            Logger.log(1, "IndexBackfiller", "Processing collection: %s", collectionGroup)
            val currentManager = managerSupplier.get() as IndexManager
            val documentsView = (backfiller.documentsViewSupplier.get() as LocalDocumentsView)
            val existingOffset = currentManager.getMinOffset(collectionGroup)
            // Remote documents are fetched first with the full remaining budget; overlays only
            // fill whatever budget is left, e.g. remaining 50 and 30 documents leaves 20 for
            // overlays.
            val documents = documentsView.remoteDocumentCache.getDocumentsMatching(collectionGroup, existingOffset, remaining)
            val leftover = remaining - documents.size
            val overlays: MutableMap<*, *> = if (leftover > 0) {
                documentsView.overlayCache.getOverlays(existingOffset.largestBatchId, leftover, collectionGroup)
            } else {
                HashMap<Any, Any>()
            }
            val iterator2 = overlays.values.iterator()
            var largestBatchId = -1
            while (true) {
                var startRemaining = remaining
                if (iterator2.hasNext()) {
                    val overlay = iterator2.next() as Overlay
                    // A document already read from the remote cache wins; an overlay only adds a
                    // key not yet present, using the cached base document for a patch and an
                    // invalid placeholder for other mutations.
                    if (!documents.containsKey(overlay.mutation.key)) {
                        val mutation = overlay.mutation
                        val documentKey = mutation.key
                        documents.put(documentKey, if ((mutation is PatchMutation)) documentsView.remoteDocumentCache.getDocument(documentKey) else MutableDocument.newInvalidDocument(documentKey))
                    }
                    // Tracks the highest overlay batch id seen, starting from -1 so an empty
                    // overlay map leaves the stored batch id in charge.
                    largestBatchId = Math.max(largestBatchId, overlay.batchId)
                } else {
                    // Runs once the overlays are exhausted: views are computed, indexed, and the
                    // offset advanced, then the inner loop is left for the next collection group.
                    documentsView.populateOverlays(overlays, documents.keys)
                    var docs: DocumentMap = DocumentCollections.EMPTY_DOCUMENT_MAP
                    for ((key, value) in
                        documentsView.computeViews(documents, overlays, Collections.emptySet<Any>())) {
                        docs = docs.insert(key as DocumentKey, (value as OverlayedDocument).document)
                    }
                    currentManager.updateIndexEntries(docs)
                    var latestOffset = existingOffset
                    var it = docs.iterator()
                    while (it.hasNext()) {
                        var candidate: IndexOffset = IndexOffset.fromDocument(
                            (it.next() as Map.Entry<*, *>).value as MutableDocument
                        )
                        // Keeps the greatest offset among the processed documents, so the stored
                        // offset only moves forward past existingOffset.
                        if (candidate.compareOffset(latestOffset) > 0) {
                            latestOffset = candidate
                        }
                    }
                    val os = arrayOfNulls<Any>(1)
                    val readTime = latestOffset.readTime
                    // The batch id never drops below the stored one, even when no overlay in this
                    // pass had a higher id.
                    val max = Math.max(largestBatchId, existingOffset.largestBatchId)
                    val newOffset = IndexOffset(readTime, latestOffset.documentKey, max)
                    os[0] = newOffset
                    Logger.log(1, "IndexBackfiller", "Updating offset: %s", *os)
                    currentManager.updateCollectionGroup(collectionGroup, newOffset)
                    // The budget is reduced by the number of documents actually indexed, not by
                    // the number requested.
                    remaining = startRemaining - docs.size()
                    hashSet.add(collectionGroup)
                    break
                }
            }
        }
        // Returns how many documents were processed in this call, from 0 up to
        // maxDocumentsToProcess.
        return initialRemaining - remaining
    }

    /**
     * Cancels without interrupting a run already in progress.
     */
    override fun cancelTask(task: Task?) {
        (target as ScheduledFuture<*>?)!!.cancel(false)
    }


}
