// Not compiled (pom.xml excludes it, like the other copies of library internals): the dead roles
// of ScreenCallbacks, copies of library internals that nothing in the app reaches, moved here as
// they stood so that ScreenCallbacks.kt keeps only its live roles (the filled preview's image
// delegate, the template list's observer and the native-ad binder).
package com.google.firebase.messaging

import media.TrackFormat
import mathutil.Ranges
import logging.Logger
import auth.CredentialsProvider
import auth.TokenProvider
import checks.Checks
import codec.CodecInfo
import codec.CodecUtil
import codec.ScoreProvider
import collection.DocumentMap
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
import selection.SelectionOption
import selection.Selector
import support.ValueSupplier
import tasks.CompletionListener
import tasks.Task
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.ScheduledFuture

/**
 * kind picks the role and target is cast to that role's type on each call; nothing checks that the
 * two agree, so a mismatch shows up as a cast failure when the role's method runs.
 */
class z_2LibraryRoles(
    val kind: Int,
    val target: Any?
) : CompletionListener, SeekFrameMapper, Transform, ScoreProvider, DeferredHandler, ValueSupplier {

    constructor() : this(6, DefaultMarker.INSTANCE)

    override fun apply(paramObject: Any?): Any? {
        // The option is passed through unchanged; the only effect of the target line is that the
        // call fails when target is not a Selector.
        val paramObject1 = paramObject as SelectionOption
        (target as Selector).javaClass
        return paramObject1
    }

    override fun onFinished(provider: ValueProvider?) {
        // Kind 9 treats target as a CredentialsProvider; every other kind treats it as a
        // TokenProvider. Both read the provider's value while holding the target's monitor, and a
        // null provider throws.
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
                    // The change listener is read under the same lock and notified only when one
                    // is set.
                    var listener = tokenProvider.changeListener
                    if (listener!= null){
                        synchronized(tokenProvider){
                        }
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
        // A codec matches when its MIME type equals either the format's sample MIME type or the
        // alternative type CodecUtil derives from the format, and it also reports the format as
        // supported. A video/avc codec against a supported video/avc format gives 1; the same
        // codec failing isFormatSupported gives 0.
        bool = if ((sign.equals(debugKey) || sign.equals(
                CodecUtil.getAlternativeMimeType(
                    format
                )
            )) && paramObject.isFormatSupported(format, false)
        ) bool else false
        return if (bool) 1 else 0
    }

    // 将微秒时间换算为采样序号，并限制在有效范围内
    override fun clampFrame(frame: Long): Long {
        // Multiplying before dividing keeps sub-second precision: 1,500,000 µs at 44,100 Hz gives
        // 66,150, which becomes 49,999 if totalSamples is 50,000. A negative time gives 0.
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
        // remaining is the document budget shared by all collection groups in this call; the outer
        // loop ends once it reaches 0.
        var remaining = backfiller.maxDocumentsToProcess
        val initialRemaining = remaining
        while (remaining > 0) {
            val collectionGroup = indexManager.nextCollectionGroupToUpdate()
            // The set of groups done in this call stops the pass when the manager hands back a
            // group already processed, so one call touches each group at most once.
            if (collectionGroup == null || hashSet.contains(collectionGroup)) {
                break
            }
            Logger.log(1, "IndexBackfiller", "Processing collection: %s", collectionGroup)
            val currentManager = managerSupplier.get() as IndexManager
            val documentsView = (backfiller.documentsViewSupplier.get() as LocalDocumentsView)
            val existingOffset = currentManager.getMinOffset(collectionGroup)
            // Only documents past the group's stored offset are read, and at most the remaining
            // budget of them.
            val documents = documentsView.remoteDocumentCache.getDocumentsMatching(collectionGroup, existingOffset, remaining)
            val leftover = remaining - documents.size
            // Overlays are fetched only when the documents left room in the budget, and then
            // limited to that leftover.
            val overlays: MutableMap<*, *> = if (leftover > 0) {
                documentsView.overlayCache.getOverlays(existingOffset.largestBatchId, leftover, collectionGroup)
            } else {
                HashMap<Any, Any>()
            }
            val iterator2 = overlays.values.iterator()
            var largestBatchId = -1
            // Each pass of this loop takes one overlay; when none are left it writes the group's
            // results and breaks, so every outer iteration handles exactly one group.
            while (true) {
                var startRemaining = remaining
                if (iterator2.hasNext()) {
                    val overlay = iterator2.next() as Overlay
                    if (!documents.containsKey(overlay.mutation.key)) {
                        val mutation = overlay.mutation
                        val documentKey = mutation.key
                        // An overlay whose document was not read gets a base: a patch needs the
                        // stored remote document to apply to, and any other mutation starts from
                        // an invalid document.
                        documents.put(documentKey, if ((mutation is PatchMutation)) documentsView.remoteDocumentCache.getDocument(documentKey) else MutableDocument.newInvalidDocument(documentKey))
                    }
                    largestBatchId = Math.max(largestBatchId, overlay.batchId)
                } else {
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
                        // The new offset is the largest offset among the updated documents,
                        // starting from the stored one, so it never moves backwards.
                        if (candidate.compareOffset(latestOffset) > 0) {
                            latestOffset = candidate
                        }
                    }
                    val os = arrayOfNulls<Any>(1)
                    val readTime = latestOffset.readTime
                    val max = Math.max(largestBatchId, existingOffset.largestBatchId)
                    val newOffset = IndexOffset(readTime, latestOffset.documentKey, max)
                    os[0] = newOffset
                    Logger.log(1, "IndexBackfiller", "Updating offset: %s", *os)
                    currentManager.updateCollectionGroup(collectionGroup, newOffset)
                    remaining = startRemaining - docs.size()
                    hashSet.add(collectionGroup)
                    break
                }
            }
        }
        // With a budget of 50, no overlays, a first group of 30 documents and a second of 20,
        // remaining falls to 20 and then to 0, and the call returns 50.
        return initialRemaining - remaining
    }

    /**
     * cancel(false) stops a run that has not started yet but lets one already running finish.
     */
    override fun cancelTask(task: Task?) {
        (target as ScheduledFuture<*>?)!!.cancel(false)
    }


}
