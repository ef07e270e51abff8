/*
 * Gathers many unrelated callbacks into one class, where each instance plays a single role fixed
 * by variant and by the constructor used. The shared fields target and number mean something
 * different in each role. Roles include a multimap factory, a sample stream over one track of a
 * MediaPeriodImpl, and a Firestore value decoder. Others are a bitmap-to-bytes transcoder, a JSON
 * writer, task and ads callbacks, length-prefixed integer readers, a bounded list holder and a
 * text hashing step. Each method casts target to the type its role needs, so calling a method
 * outside the instance's role fails with ClassCastException.
 */
package app.multimap;

import accessibility.ViewCommand;
import adsinternal.AdsServices;
import adutil.AdLogger;
import adutil.JsonUtil;
import adutil.JsonWritable;
import assertions.Assert;
import clearcut.LogEventBuilder;
import decoder.DecoderInputBuffer;
import document.Blob;
import document.DocumentReference;
import document.GeoPoint;
import engine.Resource;
import enums.UnboxedEnums;
import errors.StreamException;
import extractor.ExtractorInput;
import format.FormatHolder;
import logging.Logger;
import model.DatabaseId;
import model.DocumentKey;
import model.ResourcePath;
import model.ResourcePaths;
import model.ValueTypes;
import options.Options;
import parsing.ParsableByteArray;
import period.LoaderWrapper;
import period.MediaPeriodImpl;
import proto.ArrayValue;
import proto.BloomFilter;
import proto.FirestoreValue;
import resource.BytesResource;
import source.SampleQueue;
import source.SampleStream;
import tasks.Task;
import tasks.TaskContinuation;
import transcode.ResourceTranscoder;

import android.graphics.Bitmap;
import android.util.Base64OutputStream;
import android.util.JsonWriter;
import android.util.Log;
import android.view.View;

import com.google.android.gms.internal.ads.D_2;
import com.google.android.gms.internal.ads.E_2;
import com.google.android.gms.internal.ads.O1_2;
import com.google.android.gms.internal.ads.Sw;
import com.google.android.gms.internal.ads.Ur;
import com.google.android.gms.internal.ads.Zt;
import com.google.android.gms.internal.ads.d5_2;
import com.google.android.gms.internal.ads.e5_2;
import com.google.android.gms.internal.ads.p3_2;
import com.google.android.gms.internal.ads.t3;
import com.google.android.gms.internal.ads.v_2;
import com.google.android.gms.internal.ads.vo;
import com.google.android.gms.internal.measurement.B2_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.protobuf.z0_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;
import java.util.Set;

// Shared implementation of several callbacks; the variant selects which role an instance plays.
public final class ValueConverter implements SampleStream, Sw, TaskContinuation, ViewCommand, JsonWritable, ResourceTranscoder {
    /**
     * Only toString reads this; every other method depends on how the instance was built.
     */
    public final int variant;
    /**
     * Role-specific object, such as the MediaPeriodImpl, FirebaseFirestore instance, backing
     * ArrayList, compress format or scratch buffer.
     */
    public final Object target;
    /**
     * Role-specific int: a track index, a size limit, a compression quality, an event code, a
     * running byte count, or the source of an enum ordinal.
     */
    public int number;

    /**
     * number starts at 1, and decodeValue passes it through UnboxedEnums.ordinal to choose how
     * case 4 values are handled.
     */
    public ValueConverter(FirebaseFirestore firestore) {
        this.variant = 17;
        this.target = firestore;
        this.number = 1;
    }

    /**
     * Both general constructors set the same three fields; they differ only in parameter order.
     */
    public ValueConverter(int number, Object target, int variant) {
        this.variant = variant;
        this.number = number;
        this.target = target;
    }

    public ValueConverter(Object target, int number, int variant) {
        this.variant = variant;
        this.target = target;
        this.number = number;
    }

    /**
     * Throws any Throwable, checked or not, without wrapping it, by means of an unchecked generic
     * cast. The declared return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override // com.google.android.gms.internal.ads.Sw
    public void N(Throwable th) {
        AdsServices.instance.errorReporter.reportError("BufferingUrlPinger.attributionReportingManager", th);
    }

    /**
     * Builds an empty ListMultimap whose backing map comes from the MapSupplier target. Each key's
     * list is an ArrayList presized to number, which is 2 with the MapSupplier constructor.
     */
    public ListMultimap newMultimap() {
        Map create = ((MapSupplier) this.target).create();
        ArrayListSupplier arrayListSupplier = new ArrayListSupplier(this.number);
        ListMultimap listMultimap = new ListMultimap();
        android.support.v4.media.session.g.g(create.isEmpty());
        listMultimap.map = create;
        listMultimap.valueSupplier = arrayListSupplier;
        return listMultimap;
    }

    @Override // source.SampleStream
    public void maybeThrowError() {
        // Rethrows the period's stored preparation error, if there is one; going through rethrow
        // lets it escape even when it is a checked exception.
        try {
            StreamException error = ((MediaPeriodImpl) this.target).preparationError;
            if (error != null) {
                throw error;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Decodes each field into a new HashMap, recursing through decodeValue so that nested values
     * convert too; keys are cast to String.
     */
    public HashMap convertMap(Map map) {
        HashMap result = new HashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            result.put((String) entry.getKey(), decodeValue((FirestoreValue) entry.getValue()));
        }
        return result;
    }

    @Override // source.SampleStream
    public boolean isReady() {
        MediaPeriodImpl period = (MediaPeriodImpl) this.target;
        // While reads are suppressed, the stream reports not ready whatever data is buffered.
        if (!period.readSuppressed) {
            // number is this stream's track index into loaderWrappers.
            LoaderWrapper wrapper = (LoaderWrapper) period.loaderWrappers.get(this.number);
            if (wrapper.sampleQueue.isReady(wrapper.loadingFinished)) {
                return true;
            }
        }
        return false;
    }

    @Override // accessibility.ViewCommand
    public boolean perform(View view) {
        ((BottomSheetBehavior) this.target).H(this.number);
        return true;
    }

    @Override // adutil.JsonWritable
    public void writeTo(JsonWriter jsonWriter) throws IOException {
        // Example with number 404: writes "params":{"firstline":{"code":404}} followed by the
        // target map's entries inside the same params object.
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject();
        jsonWriter.name("code").value(this.number);
        jsonWriter.endObject();
        JsonUtil.writeEntries(jsonWriter, (Map) this.target);
        jsonWriter.endObject();
    }

    @Override // com.google.android.gms.internal.ads.Sw
    public void g(Object obj) {
        ((Ur) this.target).b(this.number, (String) obj);
    }

    @Override // tasks.TaskContinuation
    public Object then(Task task) {
        boolean succeeded;
        // A failed task returns false without logging. On success, the task result and a byte
        // array taken from the target are logged with number as the code.
        if (task.isSuccessful()) {
            Zt result = (Zt) task.getResult();
            byte[] data = ((t3) ((p3_2) this.target).b()).d();
            LogEventBuilder builder = new LogEventBuilder(result, data);
            builder.code = this.number;
            builder.log();
            succeeded = true;
        } else {
            succeeded = false;
        }
        return Boolean.valueOf(succeeded);
    }

    /**
     * Converts a Firestore wire value into its Java form, choosing the branch by
     * ValueTypes.typeOrder; arrays and maps recurse so nested structures are fully converted.
     */
    public Object decodeValue(FirestoreValue value) {
        switch (ValueTypes.typeOrder(value)) {
            case 0:
                return null;
            case 1:
                return value.getBooleanValue();
            case 2:
                // When the value-type case equals 3 the number comes back as a Long, otherwise as
                // a Double.
                return UnboxedEnums.sameValue(value.getValueTypeCase(), 3) ? (Object) Long.valueOf(value.getIntegerValue()) : Double.valueOf(value.getDoubleValue());
            case 3:
                z0_2 timestamp = value.getTimestampValue();
                return new Timestamp(timestamp.G(), timestamp.F());
            case 4:
                // Ordinal 1 returns a Timestamp built from d_2.h's result, and ordinal 2 decodes
                // the value returned by d_2.i when there is one. Any other ordinal gives null.
                int behavior = UnboxedEnums.ordinal(this.number);
                if (behavior == 1) {
                    z0_2 localWriteTime = com.bumptech.glide.d_2.h(value);
                    return new Timestamp(localWriteTime.G(), localWriteTime.F());
                }
                if (behavior != 2) {
                    return null;
                }
                FirestoreValue previous = com.bumptech.glide.d_2.i(value);
                if (previous != null) {
                    // The earlier value is decoded by the same rules, including any nested case 4
                    // value.
                    return decodeValue(previous);
                }
                return null;
            case 5:
                return value.getStringValue();
            case 6:
                com.google.protobuf.k_2 byteString = value.getBytesValue();
                android.support.v4.media.session.g.j(byteString, "Provided ByteString must not be null.");
                return new Blob(byteString);
            case 7:
                ResourcePath path = ResourcePaths.fromString(value.getReferenceValue());
                // The name needs more than three segments, with projects at 0 and databases at 2;
                // segment 1 is the project id and segment 3 the database name. Example:
                // projects/p/databases/d/documents/c/x gives project p and database d.
                Assert.hardAssert(path.segments.size() > 3 && path.getSegment(0).equals("projects") && path.getSegment(2).equals("databases"), "Tried to parse an invalid resource name: %s", path);
                String projectId = path.getSegment(1);
                String databaseName = path.getSegment(3);
                DatabaseId referencedId = new DatabaseId(projectId, databaseName);
                DocumentKey key = DocumentKey.fromName(value.getReferenceValue());
                FirebaseFirestore firestore = (FirebaseFirestore) this.target;
                DatabaseId currentId = firestore.b;
                // A reference into another database is only logged; it is still resolved against
                // this instance's database rather than rejected.
                if (!referencedId.equals(currentId)) {
                    Logger.log(2, "DocumentSnapshot", "Document %s contains a document reference within a different database (%s/%s) which is not supported. It will be treated as a reference in the current database (%s/%s) instead.", new Object[] {key.path, projectId, databaseName, currentId.projectId, currentId.databaseId});
                }
                return new DocumentReference(key, firestore);
            case 8:
                return new GeoPoint(value.getGeoPointValue().getLatitude(), value.getGeoPointValue().getLongitude());
            case 9:
                ArrayValue arrayValue = value.getArrayValue();
                // Presized to the element count, and elements are converted in their original
                // order.
                ArrayList arrayList = new ArrayList(arrayValue.getValuesCount());
                for (FirestoreValue element : (List<FirestoreValue>) arrayValue.getValuesList()) {
                    arrayList.add(decodeValue(element));
                }
                return arrayList;
            case 10:
                return convertMap(value.getMapValue().getFieldsMap());
            default:
                // The throw after Assert.fail ends this branch, so the method needs no return
                // value here.
                Assert.fail("Unknown value type: " + B2_2.q(value.getValueTypeCase()));
                throw null;
        }
    }

    /**
     * Returns an unmodifiable copy, so callers do not see later changes to the target list;
     * synchronized together with replaceEntries.
     */
    public synchronized List getUnmodifiableList() {
        return Collections.unmodifiableList(new ArrayList((ArrayList) this.target));
    }

    // Reads an EBML-style variable-length integer; the leading one bit of the first byte gives its length.
    public long readVarLong(ExtractorInput input) throws IOException {
        // The scratch buffer comes from the byte-tag constructor (variant 14); the first byte and
        // then any following bytes are peeked into it.
        ParsableByteArray scratch = (ParsableByteArray) this.target;
        int i = 0;
        input.peekFully(scratch.data, 0, 1, false);
        int first = scratch.data[0] & 0xff;
        // A zero first byte carries no length marker, so Long.MIN_VALUE comes back as a sentinel
        // and number is left unchanged.
        if (first == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int extraBytes = 0;
        // Counts leading zero bits to find how many bytes follow the first. Example: 0x41 (0100
        // 0001) stops at mask 0x40, so extraBytes is 1.
        while ((first & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        // The marker bit is stripped and each extra byte is appended big-endian. Continuing the
        // example with a next byte of 0x23: value 0x01 becomes (0x01 << 8) + 0x23 = 0x123, which
        // is 291.
        long value = first & ~mask;
        input.peekFully(scratch.data, 1, extraBytes, false);
        while (i < extraBytes) {
            i++;
            value = (scratch.data[i] & 0xff) + (value << 8);
        }
        // number accumulates the bytes consumed across calls; the example adds 2.
        this.number = extraBytes + 1 + this.number;
        return value;
    }

    @Override // source.SampleStream
    public int skipData(long positionUs) {
        MediaPeriodImpl period = (MediaPeriodImpl) this.target;
        // Returns -3 while reads are suppressed. Otherwise the track's sample queue decides how
        // many samples to skip for positionUs, and that count is skipped and returned.
        if (period.readSuppressed) {
            return -3;
        }
        LoaderWrapper wrapper = (LoaderWrapper) period.loaderWrappers.get(this.number);
        SampleQueue sampleQueue = wrapper.sampleQueue;
        int skipCount = sampleQueue.getSkipCount(wrapper.loadingFinished, positionUs);
        sampleQueue.skip(skipCount);
        return skipCount;
    }

    @Override // transcode.ResourceTranscoder
    public Resource transcode(Resource resource, Options options) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        Bitmap bitmap = (Bitmap) resource.get();
        Bitmap.CompressFormat compressFormat = (Bitmap.CompressFormat) this.target;
        int quality = this.number;
        // Uses the target format with number as quality, which is JPEG at 100 for variant 19.
        bitmap.compress(compressFormat, quality, byteArrayOutputStream);
        // The resource is recycled only after compress, because the bitmap must stay valid while
        // it is being written.
        resource.recycle();
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }

    @Override // source.SampleStream
    public int readData(FormatHolder formatHolder, DecoderInputBuffer buffer, int flags) {
        MediaPeriodImpl period = (MediaPeriodImpl) this.target;
        // Like skipData, returns -3 while reads are suppressed, before touching the track.
        if (period.readSuppressed) {
            return -3;
        }
        LoaderWrapper wrapper = (LoaderWrapper) period.loaderWrappers.get(this.number);
        return wrapper.sampleQueue.read(formatHolder, buffer, flags, wrapper.loadingFinished);
    }

    /**
     * Replaces the list's contents, keeping at most number entries from the front of the given
     * list. Example: with the default cap of 128, a list of 130 keeps the first 128 and logs a
     * warning.
     */
    public synchronized boolean replaceEntries(List list) {
        ((ArrayList) this.target).clear();
        if (list.size() > this.number) {
            Log.w("FirebaseCrashlytics", "Ignored 0 entries when adding rollout assignments. Maximum allowable: " + this.number, null);
            list = list.subList(0, this.number);
        }
        return ((ArrayList) this.target).addAll(list);
    }

    /**
     * Lower-cases each string and joins them with newlines, then splits again. Strings that
     * contain newlines therefore become separate lines, and trailing empty lines are dropped.
     */
    public String hashBase64(ArrayList arrayList) {
        StringBuilder sb = new StringBuilder();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            sb.append(((String) arrayList.get(i)).toLowerCase(Locale.US));
            sb.append('\n');
        }
        String[] lines = sb.toString().split("\n");
        // When splitting leaves no lines at all, the result is an empty string and no stream is
        // created.
        if (lines.length == 0) {
            return "";
        }
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(4096);
        Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 10);
        O1_2 comparator = new O1_2(3);
        // number serves both as the queue's initial capacity and as the maxSize passed with every
        // candidate.
        PriorityQueue priorityQueue = new PriorityQueue(this.number, comparator);
        for (String line : lines) {
            String[] words = D_2.A(line, false);
            if (words.length == 0) {
                continue;
            }
            int maxSize = this.number;
            // A line of fewer than six words adds one candidate made from all of its words.
            if (words.length < 6) {
                E_2.O(maxSize, E_2.S(words.length, words), E_2.C(words, 0, words.length), words.length, priorityQueue);
                continue;
            }
            // Rolling hash over every run of six consecutive words.
            long hash = E_2.S(6, words);
            E_2.O(maxSize, hash, E_2.C(words, 0, 6), 6, priorityQueue);
            // i is the first word of the new window: words[i-1] leaves and words[i+5] enters, and
            // the hash is updated instead of recomputed. Example: 8 words run i = 1 and 2, which
            // together with the first window gives three windows.
            for (int i = 1; i < words.length - 5; i++) {
                int dropped = D_2.d(words[i - 1]);
                int added = D_2.d(words[i + 5]);
                String shingle = E_2.C(words, i, 6);
                long power = E_2.d(16785407L, 5);
                // The outgoing word's contribution, scaled by power, is subtracted, with the
                // modulus added first so the difference cannot go negative. The result is then
                // multiplied by the same multiplier, all in long arithmetic under one modulus.
                long shifted = (hash + 1073807359L - (dropped + 2147483647L) % 1073807359L * power % 1073807359L)
                        % 1073807359L * 16785407L % 1073807359L;
                hash = ((added + 2147483647L) % 1073807359L + shifted) % 1073807359L;
                E_2.O(maxSize, hash, shingle, words.length, priorityQueue);
            }
        }
        // Each queued entry's b is passed through the target and written to the Base64 stream. The
        // first write failure is logged and ends the loop, keeping whatever was already written.
        Iterator it = priorityQueue.iterator();
        while (it.hasNext()) {
            try {
                base64OutputStream.write(((d5_2) this.target).v1(((e5_2) it.next()).b));
            } catch (IOException e) {
                AdLogger.logError("Error while writing hash to byteStream", e);
                break;
            }
        }
        // The Base64 stream is closed before the bytes are read, so its last buffered output is
        // flushed into byteArrayOutputStream.
        try {
            base64OutputStream.close();
        } catch (IOException e) {
            AdLogger.logError("HashManager: Unable to convert to Base64.", e);
        }
        try {
            byteArrayOutputStream.close();
            return byteArrayOutputStream.toString();
        } catch (IOException e) {
            AdLogger.logError("HashManager: Unable to convert to Base64.", e);
            return "";
        }
    }

    // Reads a variable-length integer whose leading one bit of the first byte gives its length.
    public long readVarint(v_2 input) {
        // Same decoding as readVarLong, using the vo scratch buffer from the byte-tag constructor
        // (variant 7) and the reader's W.
        vo scratch = (vo) this.target;
        int i = 0;
        input.W(scratch.a, 0, 1, false);
        int first = scratch.a[0] & 0xff;
        if (first == 0) {
            return Long.MIN_VALUE;
        }
        int mask = 128;
        int extraBytes = 0;
        while ((first & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        long value = first & ~mask;
        input.W(scratch.a, 1, extraBytes, false);
        while (i < extraBytes) {
            i++;
            value = (scratch.a[i] & 0xff) + (value << 8);
        }
        // Example: starting from 0, a one-byte read followed by a two-byte read leaves number at
        // 3.
        this.number += extraBytes + 1;
        return value;
    }

    @Override
    public String toString() {
        switch (this.variant) {
            case 18:
                // Only variant 18 formats itself, printing number as the count and the target as
                // the bloom filter.
                return "ExistenceFilter{count=" + this.number + ", unchangedNames=" + ((BloomFilter) this.target) + '}';
            default:
                return super.toString();
        }
    }

    /**
     * number 2 becomes the initial capacity of each key's ArrayList in newMultimap.
     */
    public ValueConverter(MapSupplier mapSupplier) {
        this.variant = 0;
        this.target = mapSupplier;
        this.number = 2;
    }

    /**
     * Hashing role with a fresh d5_2 target; number bounds the priority queue in hashBase64.
     */
    public ValueConverter(int number) {
        this.variant = 8;
        this.target = new d5_2();
        this.number = number;
    }

    public ValueConverter(int variant, byte tag) {
        this.variant = variant;
        // variant picks the target: a scratch buffer for 7 and 14, JPEG at quality 100 for 19, and
        // otherwise an empty list capped at 128 entries for replaceEntries.
        switch (variant) {
            case 7:
                this.target = new vo(8);
                return;
            case 14:
                this.target = new ParsableByteArray(8);
                return;
            case 19:
                this.target = Bitmap.CompressFormat.JPEG;
                this.number = 100;
                return;
            default:
                this.target = new ArrayList();
                this.number = 128;
                return;
        }
    }
}
