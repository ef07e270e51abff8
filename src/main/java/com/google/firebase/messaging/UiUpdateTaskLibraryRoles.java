// Not compiled (pom.xml excludes it, like the other copies of library internals): the dead kinds
// of UiUpdateTask, copies of library internals that nothing in the app reaches, moved here as they
// stood so that UiUpdateTask.java keeps only its live kinds, 2 (premium prices) and 3 (export
// progress).
package com.google.firebase.messaging;

import app.multimap.EntryIterator;

import metrics.MetricBuilder;
import metrics.MetricRecord;
import metrics.SessionType;

import logging.LogWriter;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.google.android.exoplayer2.metadata.icy.IcyHeaders;
import com.google.android.gms.internal.ads.Zw;
import com.google.android.gms.internal.measurement.B1_2;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;

import ads.bridge.StreamCallbacks;

import app.databinding.CalendarBinding;
import app.databinding.EditorPanelBinding;

import auth.Account;

import client.DocumentClient;

import collection.SortedKeySet;

import errors.ErrorCode;
import errors.StoreException;

import exec.GatedExecutor;
import exec.TimedExecutor;

import extractor.SeekIndex;
import extractor.UnseekableIndex;

import instagram.story.maker.snapstory.activity.ActivityPremium;
import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;

import java.util.Arrays;
import java.util.BitSet;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Semaphore;

import local.KeyReference;
import local.LocalCache;
import local.Purpose;
import local.StartupTask;
import local.StorageEngine;
import local.TargetRecord;
import local.ViewChangeSet;

import media.PlaybackProgress;

import model.DocKey;
import model.Version;

import mutation.PendingWrite;
import mutation.PendingWriteBatch;

import os.AsyncHandlers;

import remote.BaseStream;
import remote.Gateway;
import remote.OnlineTracker;
import remote.Reachability;
import remote.StreamState;

import rpc.AsciiMarshaller;
import rpc.CallStatus;
import rpc.HeaderKey;
import rpc.Headers;
import rpc.KeyCharacters;

import runtime.NullCheck;

import source.ProgressiveLoader;

import state.StateCodes;

import sync.QueryTarget;
import sync.SyncCoordinator;

import tasks.TaskSource;

import text.StringHelper;

import util.Assertions;

/**
 * Runs one of several deferred actions; {@link #z} selects which one, {@link #A} and {@link #B} carry its inputs.
 */
public final class k_2 implements Runnable {
    /**
     * Branch selector, fixed at construction. Values with no case label, such as 2, 3 or anything
     * above 15, fall to the default branch, which casts A to ProgressiveLoader and B to SeekIndex.
     */
    public final int z;
    public final Object A;
    public final Object B;

    /**
     * Builds the credential-change action (z = 5) for the given client, with the account fixed to
     * Account.UNAUTHENTICATED, so running it switches the sync engine to the signed-out user.
     */
    public k_2(DocumentClient client) {
        z = 5;
        Account account = Account.UNAUTHENTICATED;
        A = client;
        B = account;
    }

    @Override
    public final void run() {
        Object obj = this.A;
        Object obj2 = this.B;
        switch (this.z) {
            // Completes the task source with the result of l_2.a(). Any exception from a() is
            // routed into the task source, and run returns normally.
            case 0: {
                TaskSource taskSource = (TaskSource) obj2;
                l_2 task = (l_2) obj;
                task.getClass();
                try {
                    taskSource.setResult(task.a());
                    return;
                } catch (Exception e) {
                    taskSource.setException(e);
                    return;
                }
            }
            case 1: {
                // Static read of AppStartTrace.V; the value is not used further in this branch.
                Timer timer = AppStartTrace.V;
                AppStartTrace trace = (AppStartTrace) obj;
                trace.getClass();
                // The builder in B is built into a record, which is handed to the trace's A
                // collaborator tagged FOREGROUND_BACKGROUND.
                MetricRecord record = (MetricRecord) ((MetricBuilder) obj2).build();
                SessionType sessionType = SessionType.FOREGROUND_BACKGROUND;
                trace.A.c(record, sessionType);
                return;
            }

            case 4: {
                ((ProfileInstallerInitializer) obj).getClass();
                Handler handler;
                // From API 28 the main-looper handler comes from AsyncHandlers.create. Older
                // releases use a plain Handler on the same looper.
                if (Build.VERSION.SDK_INT >= 28) {
                    handler = AsyncHandlers.create(Looper.getMainLooper());
                } else {
                    Looper mainLooper = Looper.getMainLooper();
                    handler = new Handler(mainLooper);
                }
                // Math.max(1000, 1) is 1000, so nextInt returns 0 to 999. Adding 5000 gives a
                // delay of 5000 to 5999 ms, for example 5000 + 437 = 5437 ms.
                int max = Math.max(1000, 1);
                int delay = new Random().nextInt(max);
                handler.postDelayed(new androidx.appcompat.app.k_2((Context) obj2, 1), delay + 5000);
                return;
            }
            case 5: {
                DocumentClient client = (DocumentClient) obj;
                // The assertion fails when the client has no sync engine yet, so this must run
                // only after the client finished initialising.
                Assertions.check((SyncCoordinator) client.syncEngine != null, "SyncEngine not yet initialized");
                Account account = (Account) obj2;
                LogWriter.log(1, "FirestoreClient", "Credential changed. Current user: %s", account.uid);
                SyncCoordinator coordinator = (SyncCoordinator) client.syncEngine;
                // Compared before the assignment on the next line. When the account is unchanged,
                // the cancellation and re-emit work is skipped, and only the stream restart check
                // runs.
                boolean userChanged = !coordinator.currentUser.equals(account);
                coordinator.currentUser = account;
                if (userChanged) {
                    HashMap callbacks = coordinator.pendingWriteCallbacks;
                    Iterator entries = callbacks.entrySet().iterator();
                    while (entries.hasNext()) {
                        // Every waiter registered for pending writes, across all batch ids, is
                        // failed with CANCELLED, because those writes belonged to the previous
                        // user. The map is cleared afterwards, so no waiter is notified twice.
                        for (TaskSource pending : (List<TaskSource>) ((Map.Entry) entries.next()).getValue()) {
                            ErrorCode code = ErrorCode.CANCELLED;
                            pending.setException(new StoreException("'waitForPendingWrites' task is cancelled due to User change.", code));
                        }
                    }
                    callbacks.clear();
                    LocalCache localCache = coordinator.localStore;
                    // Batches are captured before switchUser so the keys of the old user's unsent
                    // writes are still known after the queue changes.
                    List batchesBefore = localCache.mutationQueue.allBatches();
                    localCache.switchUser(account);
                    // The index manager is started before the mutation queue, both through the
                    // storage engine's runTask, so each startup runs as a named storage task.
                    StartupTask indexTask = new StartupTask(localCache, 0);
                    StorageEngine storage = localCache.storage;
                    storage.runTask("Start IndexManager", indexTask);
                    storage.runTask("Start MutationQueue", new StartupTask(localCache, 1));
                    List batchesAfter = localCache.mutationQueue.allBatches();
                    SortedKeySet changedKeys = DocKey.EMPTY_SET;
                    // Keys from both lists are merged into one sorted set. For example, a write to
                    // x by the old user and a write to y by the new user give {x, y}, so both
                    // documents are re-read and emitted with the new user's local view. A key
                    // present in both lists is inserted only once.
                    Iterator batchLists = Arrays.asList(new List[]{batchesBefore, batchesAfter}).iterator();
                    while (batchLists.hasNext()) {
                        Iterator batches = ((List) batchLists.next()).iterator();
                        while (batches.hasNext()) {
                            for (PendingWrite write : (List<PendingWrite>) ((PendingWriteBatch) batches.next()).writes) {
                                changedKeys = changedKeys.insert(write.key);
                            }
                        }
                    }
                    coordinator.emitChanges(localCache.documents.getDocuments(changedKeys), null);
                }
                B1_2 remoteStore = coordinator.remoteStore;
                // Streams are restarted only when the remote store's b flag is set. Otherwise the
                // credential change updates local state alone.
                if (remoteStore.b) {
                    LogWriter.log(1, "RemoteStore", "Restarting streams for new credential.");
                    remoteStore.d();
                    return;
                }
                return;
            }
            case 6:
                ((LocalCache) obj).mutationQueue.setStreamToken((com.google.protobuf.k_2) obj2);
                return;
            case 7: {
                LocalCache localCache = (LocalCache) obj;
                localCache.getClass();
                // Each view change set is applied in list order, keyed by its targetId.
                for (ViewChangeSet changes : (List<ViewChangeSet>) obj2) {
                    int targetId = changes.targetId;
                    J1_2 references = localCache.references;
                    references.getClass();
                    Iterator addedKeys = changes.added.iterator();
                    while (true) {
                        EntryIterator keys = (EntryIterator) addedKeys;
                        if (!keys.source.hasNext()) {
                            break;
                        }
                        DocKey key = (DocKey) keys.next();
                        KeyReference reference = new KeyReference(key, targetId);
                        // Each reference is inserted into both sorted sets A and B of the
                        // reference holder, so the two stay in step. The same pair is removed from
                        // both sets further down.
                        references.A = ((SortedKeySet) references.A).insert(reference);
                        references.B = ((SortedKeySet) references.B).insert(reference);
                    }
                    SortedKeySet removed = changes.removed;
                    Iterator removedKeys = removed.iterator();
                    while (true) {
                        EntryIterator keys = (EntryIterator) removedKeys;
                        if (!keys.source.hasNext()) {
                            break;
                        }
                        DocKey key = (DocKey) keys.next();
                        // For each removed key the storage's reference delegate is told first.
                        // Only after that loop are the key/target pairs removed from the holder's
                        // sets, by a second pass over the same removed set.
                        localCache.storage.referenceDelegate().removeReference(key);
                    }
                    Iterator releasedKeys = removed.iterator();
                    while (true) {
                        EntryIterator keys = (EntryIterator) releasedKeys;
                        if (!keys.source.hasNext()) {
                            break;
                        }
                        DocKey key = (DocKey) keys.next();
                        KeyReference reference = new KeyReference(key, targetId);
                        references.A = ((SortedKeySet) references.A).remove(reference);
                        references.B = ((SortedKeySet) references.B).remove(reference);
                    }
                    // Results served from cache leave the target record untouched. Only a
                    // server-confirmed view advances the limbo-free version.
                    if (!changes.fromCache) {
                        SparseArray targets = localCache.targets;
                        TargetRecord record = (TargetRecord) targets.get(targetId);
                        // An unknown targetId fails this assertion rather than creating a record.
                        Assertions.check(record != null, "Can't set limbo-free snapshot version for unknown target: %s", Integer.valueOf(targetId));
                        Version snapshotVersion = record.snapshotVersion;
                        long sequenceNumber = record.sequenceNumber;
                        Purpose purpose = record.purpose;
                        QueryTarget target = record.target;
                        int recordTargetId = record.targetId;
                        com.google.protobuf.k_2 resumeToken = record.resumeToken;
                        Integer expectedCount = record.expectedCount;
                        // The current snapshot version also becomes the limbo-free version.
                        TargetRecord updated = new TargetRecord(target, recordTargetId, sequenceNumber, purpose, snapshotVersion, snapshotVersion, resumeToken, expectedCount);
                        // The in-memory map always gets the new record. The target cache is
                        // written only when shouldPersist reports the change as worth storing.
                        targets.put(targetId, updated);
                        if (LocalCache.shouldPersist(record, updated, null)) {
                            localCache.targetCache.updateTarget(updated);
                        }
                    }
                }
                return;
            }
            case 8: {
                BaseStream stream = (BaseStream) ((StreamCallbacks) obj).stream;
                // The stream's identity hash is logged in hex so messages from different stream
                // instances can be told apart. The message is then passed to the stream's
                // onMessage.
                LogWriter.log(1, stream.getClass().getSimpleName(), "(%x) Stream received: %s", Integer.valueOf(System.identityHashCode(stream)), obj2);
                stream.onMessage((com.google.protobuf.a_2) obj2);
                return;
            }
            case 9: {
                StreamCallbacks callbacks = (StreamCallbacks) obj;
                callbacks.getClass();
                Map headerValues = new HashMap();
                Headers headers = (Headers) obj2;
                Set names;
                if (headers.size == 0) {
                    names = Collections.emptySet();
                } else {
                    int size = headers.size;
                    // Header names are decoded from the raw bytes at each index into a set, so
                    // repeated header names appear once. With no headers the immutable empty set
                    // is used instead.
                    HashSet collected = new HashSet(size);
                    for (int index = 0; index < headers.size; index++) {
                        byte[] nameBytes = headers.nameAt(index);
                        collected.add(new String(nameBytes, 0));
                    }
                    names = Collections.unmodifiableSet(collected);
                }
                for (String name : (Set<String>) names) {
                    // Names are lower-cased with Locale.ENGLISH before the lookup, so the match
                    // does not depend on the device locale's case rules. Only listed headers have
                    // their values read and logged.
                    if (Gateway.LOGGED_HEADERS.contains(name.toLowerCase(Locale.ENGLISH))) {
                        AsciiMarshaller marshaller = Headers.ASCII_MARSHALLER;
                        BitSet validChars = KeyCharacters.VALID_CHARS;
                        headerValues.put(name, (String) headers.get(new HeaderKey(name, marshaller)));
                    }
                }
                // Nothing is logged when no received header is on the logged list.
                if (headerValues.isEmpty()) {
                    return;
                }
                BaseStream stream = (BaseStream) callbacks.stream;
                LogWriter.log(1, stream.getClass().getSimpleName(), "(%x) Stream received headers: %s", Integer.valueOf(System.identityHashCode(stream)), headerValues);
                return;
            }
            case 10: {
                StreamCallbacks callbacks = (StreamCallbacks) obj;
                callbacks.getClass();
                CallStatus status = (CallStatus) obj2;
                boolean ok = status.isOk();
                BaseStream stream = (BaseStream) callbacks.stream;
                // An OK status is logged at debug level and any other status as a warning. In both
                // cases the stream is then closed in the Error state with that status.
                if (ok) {
                    LogWriter.debug(stream.getClass().getSimpleName(), "(%x) Stream closed.", Integer.valueOf(System.identityHashCode(stream)));
                } else {
                    LogWriter.warn(stream.getClass().getSimpleName(), "(%x) Stream closed with status: %s.", Integer.valueOf(System.identityHashCode(stream)), status);
                }
                // Closing by server status requires a started stream; the assertion throws
                // otherwise.
                Assertions.check(stream.isStarted(), "Can't handle server close on non-started stream!");
                stream.close(StreamState.Error, status);
                return;
            }
            case 11: {
                B1_2 remoteStore = (B1_2) obj;
                remoteStore.getClass();
                Reachability reachable = Reachability.REACHABLE;
                Reachability reachability = (Reachability) obj2;
                boolean equals = reachability.equals(reachable);
                // Example: a REACHABLE update while the tracker is already in state 2, or an
                // UNREACHABLE update while it is in state 3, causes no restart. Any other
                // combination restarts the streams when the b flag is set.
                OnlineTracker tracker = (OnlineTracker) remoteStore.f;
                // Restart unless the tracked state already matches the new reachability.
                if ((!equals || !StateCodes.matches(tracker.state, 2))
                        && (!reachability.equals(Reachability.UNREACHABLE) || !StateCodes.matches(tracker.state, 3))
                        && remoteStore.b) {
                    LogWriter.log(1, "RemoteStore", "Restarting streams for network reachability change.");
                    remoteStore.d();
                }
                return;
            }
            case 12: {
                // Built by the two-argument constructor: B is the task source and A the callable.
                TaskSource taskSource = (TaskSource) obj2;
                Callable callable = (Callable) obj;
                try {
                    taskSource.setResult(callable.call());
                    return;
                } catch (Exception e) {
                    // The task source receives the exception, and run then still throws it wrapped
                    // in a RuntimeException, so the executing thread sees the failure too.
                    taskSource.setException(e);
                    throw new RuntimeException(e);
                }
            }
            case 13: {
                GatedExecutor executor = (GatedExecutor) obj;
                executor.getClass();
                ((Runnable) obj2).run();
                // The permit is released after the runnable returns. If the runnable throws, this
                // line is not reached.
                executor.semaphore.release();
                return;
            }
            case 14: {
                TimedExecutor executor = (TimedExecutor) obj;
                executor.getClass();
                // The wall-clock time is recorded just before the runnable starts, so lastRunTime
                // marks when the run began, not when it ended.
                executor.lastRunTime = new Date().getTime();
                ((Runnable) obj2).run();
                return;
            }
            case 15: {
                Zw zw = (Zw) obj;
                zw.getClass();
                ((Runnable) obj2).run();
                ((Semaphore) zw.B).release();
                return;
            }
            default: {
                ProgressiveLoader loader = (ProgressiveLoader) obj;
                IcyHeaders icyHeaders = loader.icyHeaders;
                SeekIndex seekIndex = (SeekIndex) obj2;
                // When Icy headers exist, the loader's seek index is replaced with an unseekable
                // one. The duration and seekability below are still taken from the passed-in
                // index.
                loader.seekIndex = icyHeaders == null ? seekIndex : new UnseekableIndex(-9223372036854775807L);
                loader.durationUs = seekIndex.durationUs();
                boolean live = false;
                // Treated as live only when the stream length is unknown and the index reports the
                // same sentinel duration that is passed to UnseekableIndex above.
                if (!loader.lengthKnown && seekIndex.durationUs() == -9223372036854775807L) {
                    live = true;
                }
                loader.live = live;
                loader.dataType = live ? 7 : 1;
                loader.listener.onInfoRefreshed(loader.durationUs, seekIndex.isSeekable(), loader.live);
                // The listener is informed on every call, but finishPrepare runs only until the
                // loader is prepared.
                if (loader.prepared) {
                    return;
                }
                loader.finishPrepare();
                return;
            }
        }
    }

    /**
     * Builds the callable action (z = 12). The arguments are stored crosswise, the task source in
     * B and the callable in A, which matches how case 12 reads them.
     */
    public k_2(TaskSource taskSource, Callable callable) {
        this.z = 12;
        this.B = taskSource;
        this.A = callable;
    }

}
