// Not compiled (pom.xml excludes it, like the other copies of library internals listed there): the
// dead roles of DispatchAdapter, copies of library internals that the app never reaches, moved here as
// they stood so that DispatchAdapter.java keeps only its live role, kind 19 (the feedback call).
package app.core;

import work.FailureState;
import work.SuccessState;
import work.WorkOperation;

import workstate.OperationState;

import component.ComponentRef;

import config.CacheClient;
import config.FetchHandler;
import config.MetadataClient;
import config.RealtimeClient;

import relay.RelayCollector;
import relay.RelaySource;

import android.app.Dialog;
import android.content.Context;
import android.media.MediaCodec;
import android.os.HandlerThread;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.animation.Animation;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.A_2;
import com.airbnb.lottie.n_2;
import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.internal.ads.H6_2;
import com.google.android.gms.internal.ads.IE;
import com.google.android.gms.internal.ads.Mv;
import com.google.android.gms.internal.ads.P9;
import com.google.android.gms.internal.ads.Sw;
import com.google.android.gms.internal.ads.U3_2;
import com.google.android.gms.internal.ads.Y9;
import com.google.android.gms.internal.ads.c3_2;
import com.google.android.gms.internal.ads.cH;
import com.google.android.gms.internal.ads.d4;
import com.google.android.gms.internal.ads.dg;
import com.google.android.gms.internal.ads.eH;
import com.google.android.gms.internal.ads.eu;
import com.google.android.gms.internal.ads.fH;
import com.google.android.gms.internal.ads.iu;
import com.google.android.gms.internal.ads.jb;
import com.google.android.gms.internal.ads.jg;
import com.google.android.gms.internal.ads.m_2;
import com.google.android.gms.internal.ads.qd;
import com.google.android.gms.internal.ads.vv;
import com.google.android.gms.internal.ads.wd;
import com.google.android.gms.internal.ads.yc;
import com.google.android.gms.internal.ads.zd;
import com.google.android.gms.internal.ads.zzbvb;

import adutil.ClientLog;

import instagram.story.maker.snapstory.activity.ActivitySetting;
import instagram.story.maker.snapstory.model.Feedback;

import app.ads.ErrorDetails;
import ads.bridge.AdConfig;
import adlog.AdLogger;
import checks.NullCheck;

import arrays.ArrayGrowth;
import async.TaskQueue;
import async.TimerKind;
import backend.BackendComponent;
import backend.BackendConfig;
import coroutines.ContinuationHandle;
import flow.DataCollector;
import flow.DataFlow;
import future.SettableResult;
import headers.HeaderList;
import inject.InstanceProvider;
import installations.InstallationsClient;
import intrinsics.SuspendState;
import logging.AnimationLogger;
import mediation.LoadCallback;
import platform.PlatformApp;
import tasks.TaskSource;
import trace.Tracing;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ScheduledExecutorService;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import loading.CacheStrategy;
import loading.SourceFetchGenerator;

import codec.AsyncCodecAdapter;
import codec.CodecAdapterFactory;
import codec.CodecConfiguration;
import codec.CodecThreadSupplier;

import model.LoadRequest;

import indexing.IndexBackfill;
import indexing.Startable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import supply.ValueSupplier;

import unit.UnitValue;

/**
 * One class standing in for many callback and factory roles: each constructor sets kind and fills
 * the two untyped slots primary and secondary, and each method casts those slots to the types its
 * role needs, so calling a method on an instance built for another role can fail with
 * ClassCastException.
 */
public final class DispatchAdapter
        implements
        WorkOperation,
        InstanceProvider,
        DataFlow,
        c3_2,
        LoadCallback,
        eu,
        Sw,
        fH,
        Callback,
        com.bumptech.glide.load.data.d_2,
        CodecAdapterFactory,
        Startable {

    // Selects which of the merged behaviours this instance provides.
    public final int kind;

    /**
     * What it holds depends on the constructor used; some constructors leave it null.
     */
    public Object primary;
    public Object secondary;

    public DispatchAdapter(char c, int i) {
        this.kind = i;
    }

    @Override
    public final void N(Throwable th) {
        // Kind 12 posts a U3_2 built from secondary onto yc.e before forwarding the failure to
        // primary; every other kind passes the throwable through zzbb.zzb to primary and only logs
        // a RemoteException from that call.
        switch (kind) {
            case 12: {
                yc.e.execute(new U3_2(21 , (jg) secondary));
                ((Sw) primary).N(th);
                return;
            }
            default: {
                try {
                    ((jb) primary).V(zzbb.zzb(th));
                    return;
                } catch (RemoteException e) {
                    ClientLog.warn("Service can't call client", e);
                    return;
                }
            }
        }
    }

    @Override
    public final AsyncCodecAdapter createCodec(CodecConfiguration configuration) throws IOException {
        MediaCodec codec = null;
        String name = configuration.codecInfo.name;
        AsyncCodecAdapter adapter = null;
        try {
            Tracing.beginSection("createCodec:" + name);
            codec = MediaCodec.createByCodecName(name);
            // primary and secondary each supply a HandlerThread; the kind 21 constructor fills
            // them with CodecThreadSupplier instances for indexes 0 and 1.
            adapter = new AsyncCodecAdapter(codec, (HandlerThread) ((ValueSupplier) primary).get(), (HandlerThread) ((ValueSupplier) secondary).get(), false);
            Tracing.endSection();
            AsyncCodecAdapter.initialize(adapter, configuration.format, configuration.surface, configuration.crypto);
            return adapter;
        } catch (Exception e) {
            // Tracks how far setup got so exactly one owner is released: the bare codec if the
            // adapter was never built, otherwise the adapter, which then owns the codec; the
            // exception is rethrown either way.
            if (adapter == null) {
                if (codec != null) {
                    codec.release();
                }
            } else {
                adapter.release();
            }
            throw e;
        }
    }

    public A_2 parseAnimation(Context context, String url, InputStream inputStream, String contentType,
                              String cacheKey) throws IOException {
        A_2 result;
        AnimationFormat format;

        // A missing content type is treated as JSON, the last branch.
        if (contentType == null) {
            contentType = "application/json";
        }
        // The branch is chosen by content type or by the URL path with its query stripped: a URL
        // ending in .lottie?v=2 still counts as ZIP even when served as JSON.
        if (contentType.contains("application/zip") || contentType.contains("application/x-zip")
                || contentType.contains("application/x-zip-compressed") || url.split("\\?")[0].endsWith(".lottie")) {
            AnimationLogger.debug();
            format = AnimationFormat.ZIP;
            AnimationCache cache = (AnimationCache) primary;
            // With a cache key and a cache, the stream is first written to a temp file and parsed
            // from that file; otherwise it is parsed straight from the stream and returned without
            // caching.
            if (cacheKey != null && cache != null) {
                File file = cache.writeTempFile(url, inputStream, format);
                result = n_2.g(context, new ZipInputStream(new FileInputStream(file)), url);
            } else {
                return n_2.g(context, new ZipInputStream(inputStream), null);
            }
        } else if (contentType.contains("application/gzip") || contentType.contains("application/x-gzip") || url.split("\\?")[0].endsWith(".tgs")) {
            AnimationLogger.debug();
            format = AnimationFormat.GZIP;
            AnimationCache cache = (AnimationCache) primary;
            if (cacheKey != null && cache != null) {
                File file = cache.writeTempFile(url, inputStream, format);
                result = n_2.c(new GZIPInputStream(new FileInputStream(file)), url);
            } else {
                return n_2.c(new GZIPInputStream(inputStream), null);
            }
        } else {
            AnimationLogger.debug();
            AnimationCache cache = (AnimationCache) primary;
            format = AnimationFormat.JSON;
            if (cacheKey != null && cache != null) {
                File file = cache.writeTempFile(url, inputStream, format);
                result = n_2.c(new FileInputStream(file.getAbsolutePath()), url);
            } else {
                return n_2.c(inputStream, null);
            }
        }

        // Without a cache key, or when result.a is null, the temp file keeps its temp name.
        if (cacheKey == null || result.a == null) {
            return result;
        }
        AnimationCache cache = (AnimationCache) primary;
        if (cache != null) {
            // Rebuilds the temp file's name and renames it to the same path with every occurrence
            // of .temp in the absolute path removed, directories included.
            String fileName = AnimationCache.fileNameFor(url, format, true);
            File tempFile = new File(cache.cacheDir(), fileName);
            File finalFile = new File(tempFile.getAbsolutePath().replace(".temp", ""));
            boolean renameTo = tempFile.renameTo(finalFile);
            finalFile.toString();
            AnimationLogger.debug();
            // A failed rename is only logged; the parsed result is returned either way.
            if (!renameTo) {
                AnimationLogger.warning("Unable to rename cache file " + tempFile.getAbsolutePath() + " to " + finalFile.getAbsolutePath() + ".");
                return result;
            }
        }
        return result;
    }

    @Override
    public final void c(Exception exc) {
        SourceFetchGenerator generator = (SourceFetchGenerator) secondary;
        LoadRequest request = (LoadRequest) primary;
        LoadRequest current = generator.loadData;
        // Acts only if the generator's current loadData is still this request, so a failure from a
        // superseded fetch is dropped.
        if (current != null && current == request) {
            SourceFetchGenerator activeGenerator = (SourceFetchGenerator) secondary;
            LoadRequest activeRequest = (LoadRequest) primary;
            activeGenerator.callback.onFetchFailed(activeGenerator.originalKey, exc, activeRequest.fetcher, activeRequest.fetcher.d());
        }
    }

    @Override
    public final Object collect(DataCollector collector, ContinuationHandle continuation) {
        // Wraps the downstream collector in a RelayCollector over secondary and collects primary;
        // a suspension marker is passed up unchanged and any other outcome is reported as
        // UnitValue.INSTANCE.
        Object outcome = ((DataFlow) primary).collect(new RelayCollector(collector, (RelaySource) secondary, 0), continuation);
        return outcome == SuspendState.COROUTINE_SUSPENDED ? outcome : UnitValue.INSTANCE;
    }

    @Override
    public final void e(Object obj) {
        SourceFetchGenerator generator = (SourceFetchGenerator) secondary;
        LoadRequest request = (LoadRequest) primary;
        LoadRequest current = generator.loadData;
        if (current != null && current == request) {
            SourceFetchGenerator activeGenerator = (SourceFetchGenerator) secondary;
            LoadRequest activeRequest = (LoadRequest) primary;
            CacheStrategy strategy = activeGenerator.helper.cacheStrategy;
            // Null data, or data the cache strategy won't cache for the value of fetcher.d(), goes
            // straight to onFetchReady; otherwise it is parked in dataToCache and reschedule is
            // asked so the generator runs again to write the cache.
            if (obj == null || !strategy.isDataCacheable(activeRequest.fetcher.d())) {
                activeGenerator.callback.onFetchReady(activeRequest.sourceKey, obj, activeRequest.fetcher, activeRequest.fetcher.d(), activeGenerator.originalKey);
            } else {
                activeGenerator.dataToCache = obj;
                activeGenerator.callback.reschedule();
            }
        }
    }

    public void addHeader(String name, String value) {
        HeaderList headers = (HeaderList) secondary;
        // getClass() here forces a NullPointerException when secondary is null, before any
        // validation.
        headers.getClass();
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        int length = name.length();
        for (int i = 0; i < length; i++) {
            char charAt = name.charAt(i);
            // Names and values may hold only printable ASCII, codes 32 to 126; a tab (9) or an é
            // (233) throws with its hex code and index.
            if (charAt <= 31 || charAt >= 127) {
                throw new IllegalArgumentException(String.format(Locale.US, "Unexpected char %#04x at %d in header name: %s", Integer.valueOf(charAt), Integer.valueOf(i), name));
            }
        }
        if (value == null) {
            throw new IllegalArgumentException("value == null");
        }
        int valueLength = value.length();
        for (int i = 0; i < valueLength; i++) {
            char charAt = value.charAt(i);
            if (charAt <= 31 || charAt >= 127) {
                throw new IllegalArgumentException(String.format(Locale.US, "Unexpected char %#04x at %d in header value: %s", Integer.valueOf(charAt), Integer.valueOf(i), value));
            }
        }
        ArrayList arrayList = headers.values;
        // Entries are stored as name/value pairs; drop every existing pair with this name.
        for (int i = 0; i < arrayList.size(); i += 2) {
            if (name.equalsIgnoreCase((String) arrayList.get(i))) {
                arrayList.remove(i);
                arrayList.remove(i);
                // i -= 2 cancels the loop's += 2 so the pair that slid into i is checked too; with
                // [Host, a, host, b] and name HOST both pairs go.
                i -= 2;
            }
        }
        arrayList.add(name);
        // Only the value is trimmed; the name is stored as given, after the old pairs are gone, so
        // the new pair ends the list.
        arrayList.add(value.trim());
    }

    @Override
    public final void g(Object obj) {
        // Kind 12 mirrors N for a result; otherwise obj is a ParcelFileDescriptor, and the H6_2.S1
        // flag in AdConfig.shared decides whether primary gets it with secondary via E3 or alone
        // via L.
        switch (this.kind) {
            case 12:
                dg result = (dg) obj;
                yc.e.execute(new U3_2(21 , (jg) this.secondary));
                ((Sw) this.primary).g(result);
                return;
            default:
                try {
                    ParcelFileDescriptor descriptor = (ParcelFileDescriptor) obj;
                    if (((Boolean) AdConfig.shared.flags.get(H6_2.S1)).booleanValue()) {
                        ((jb) this.primary).E3(descriptor, (zzbvb) this.secondary);
                    } else {
                        ((jb) this.primary).L(descriptor);
                    }
                    return;
                } catch (RemoteException e) {
                    ClientLog.warn("Service can't call client", e);
                    return;
                }
        }
    }

    @Override
    public Object get() {
        // Builds a new BackendComponent on every call from the Context and BackendConfig that the
        // two providers yield.
        return new BackendComponent((Context) ((InstanceProvider) this.primary).get(), (BackendConfig) ((InstanceProvider) this.secondary).get());
    }

    public void observe(OperationState state) {
        ((androidx.lifecycle.A_2) this.primary).f(state);
        SettableResult result = (SettableResult) this.secondary;
        // Each state goes to primary first; secondary is settled only by a SuccessState, with that
        // state, or a FailureState, with its throwable, and any other state leaves it unsettled.
        if (state instanceof SuccessState) {
            result.set((SuccessState) state);
        } else if (state instanceof FailureState) {
            result.setException(((FailureState) state).throwable);
        }
    }

    @Override
    public Mv j(int type, qd group, int[] support) {
        int count = group.a;
        Object[] objArr = new Object[4];
        int size = 0;
        // Builds one eH per index below group.a, each with support[i], so support needs at least
        // that many entries; the array starts at 4 slots, grows through
        // ArrayGrowth.expandedCapacity when full, and vv.t gets the used size.
        for (int i = 0; i < count; i++) {
            Object entry = new eH(type, group, i, (cH) this.primary, support[i], (String) this.secondary);
            int newSize = size + 1;
            int length = objArr.length;
            if (length < newSize) {
                objArr = Arrays.copyOf(objArr, ArrayGrowth.expandedCapacity(length, newSize));
            }
            objArr[size] = entry;
            size = newSize;
        }
        return vv.t(size, objArr);
    }

    public final void notifyAllResults(boolean force, Status status) {
        HashMap results;
        HashMap tasks;
        // Each map is copied under its own lock, so the callbacks below run on snapshots without
        // holding either lock.
        synchronized (((Map) this.primary)) {
            results = new HashMap((Map) this.primary);
        }
        synchronized (((Map) this.secondary)) {
            tasks = new HashMap((Map) this.secondary);
        }
        for (Map.Entry entry : (Set<Map.Entry>) results.entrySet()) {
            // force reaches every entry; otherwise only entries whose value is true are notified,
            // results through b0 with the status and tasks through an exception wrapping it.
            if (force || ((Boolean) entry.getValue()).booleanValue()) {
                ((BasePendingResult) entry.getKey()).b0(status);
            }
        }
        for (Map.Entry entry : (Set<Map.Entry>) tasks.entrySet()) {
            if (force || ((Boolean) entry.getValue()).booleanValue()) {
                ((TaskSource) entry.getKey()).setException(new com.google.android.gms.common.api.f_2(status));
            }
        }
    }

    public boolean isEnabled(int index) {
        // Looks index up as a key in the SparseBooleanArray held by primary, see the kind 17
        // constructor; an absent key gives false.
        return ((m_2) primary).a.get(index);
    }

    @Override
    public void start() {
        // Queues one delayed task on the TaskQueue in primary, under TimerKind.INDEX_BACKFILL,
        // after IndexBackfill.INITIAL_DELAY_MS; the task is given this instance.
        long delay = IndexBackfill.INITIAL_DELAY_MS;
        ((TaskQueue) this.primary).enqueueAfterDelay(TimerKind.INDEX_BACKFILL, delay, new com.onesignal.core.internal.purchases.impl.f_2(7, this));
    }

    @Override
    public void onAdFailedToLoad(ErrorDetails errorDetails) {
        try {
            // The error is logged with the class name of secondary's z, then sent to primary three
            // times: as an AdError, as code and message, and as code alone; a RemoteException
            // skips the remaining calls and is logged.
            String canonicalName = ((Y9) this.secondary).z.getClass().getCanonicalName();
            int code = errorDetails.code;
            String message = errorDetails.message;
            AdLogger.log(canonicalName + "failed to load mediation ad: ErrorCode = " + code + ". ErrorMessage = " + message + ". ErrorDomain = " + errorDetails.domain);
            P9 p9 = (P9) this.primary;
            p9.v1(errorDetails.toAdError());
            p9.g1(code, message);
            p9.y(code);
        } catch (RemoteException e) {
            AdLogger.logError("", e);
        }
    }

    @Override
    public iu zza_3() {
        zd owner = (zd) this.primary;
        owner.getClass();
        // Returns a new wd on each call, built from primary's fields and a fresh result of
        // secondary's zza_3.
        return new wd(owner.z, ((eu) this.secondary).zza_3(), owner.M, owner.N, owner, new d4(18, owner));
    }

    public DispatchAdapter(int kind, Object secondary) {
        this.kind = kind;
        this.primary = null;
        this.secondary = secondary;
    }

    /**
     * Kind 24 gets two synchronized weak-key maps, the ones notifyAllResults snapshots, so entries
     * go once their keys are no longer referenced elsewhere; any other kind gets the state holder
     * and SettableResult that observe uses, already sent IN_PROGRESS.
     */
    public DispatchAdapter(int kind, byte b1) {
        this.kind = kind;
        switch (kind) {
            case 24: {
                this.primary = Collections.synchronizedMap(new WeakHashMap());
                this.secondary = Collections.synchronizedMap(new WeakHashMap());
                return;
            }
            default: {
                this.primary = new androidx.lifecycle.A_2();
                this.secondary = new SettableResult();
                observe(WorkOperation.IN_PROGRESS);
                return;
            }
        }
    }

    public DispatchAdapter(ComponentRef component) {
        this.kind = 3;
        this.secondary = component;
    }

    @Override
    public File zza_2() {
        File file = (File) this.primary;
        if (file == null) {
            // On first call, stores a volley path under the Context's cache dir in primary and
            // reuses it afterwards; the directory itself is not created here.
            this.primary = new File(((Context) this.secondary).getCacheDir(), "volley");
            return (File) this.primary;
        }
        return file;
    }

    public DispatchAdapter(m_2 definition, SparseArray sparseArray) {
        this.kind = 17;
        this.primary = definition;
        SparseBooleanArray sparseBooleanArray = definition.a;
        // For each position i it takes key definition.a(i) and copies that key's entry from
        // sparseArray; ie.getClass() throws NullPointerException when the key has no entry.
        SparseArray filtered = new SparseArray(sparseBooleanArray.size());
        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            int key = definition.a(i);
            IE ie = (IE) sparseArray.get(key);
            ie.getClass();
            filtered.append(key, ie);
        }
        this.secondary = filtered;
    }

    /**
     * The same type goes to both suppliers, told apart by 0 and 1; createCodec later takes their
     * two HandlerThreads.
     */
    public DispatchAdapter(int type) {
        this.kind = 21;
        this.primary = new CodecThreadSupplier(type, 0);
        this.secondary = new CodecThreadSupplier(type, 1);
    }

    public DispatchAdapter(int kind, Object primary, Object secondary, boolean z5) {
        this.kind = kind;
        // The arguments are stored crosswise: the parameter named primary lands in secondary and
        // the other way round.
        this.primary = secondary;
        this.secondary = primary;
    }

    public DispatchAdapter(Animation animation) {
        this.kind = 6;
        this.primary = animation;
        this.secondary = null;
    }

    public DispatchAdapter(PlatformApp listener, InstallationsClient listenerFactory, FetchHandler condition, CacheClient durationModelFactory, Context context, String adUnitId, MetadataClient rewardHandler, ScheduledExecutorService executor) {
        this.kind = 4;
        // The same LinkedHashSet is kept in primary and handed to RealtimeClient, so both see the
        // same entries in insertion order.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        this.primary = linkedHashSet;
        this.secondary = new RealtimeClient(listener, listenerFactory, condition, durationModelFactory, context, adUnitId, linkedHashSet, rewardHandler, executor);
    }
}
