/*
 * One class stands behind many small callbacks: registrar lookups, a four-id signature check,
 * parser module lists, rebuilding track and ad-schedule objects from Bundles, operation dispatch,
 * thumbnail loading from app storage, and resource release. Each switch sends any kind it does not
 * list to its default branch rather than failing, so a wrong kind gives a valid but unintended
 * result. apply, a, releaseResource and closeHandle ignore kind.
 */
package app.factory;

import callbacks.Callback;

import chunkparse.ChunkParser;

import components.ComponentCreator;
import components.DependencyContainer;

import extract.ModuleFactory;

import functions.Transform;

import lists.ArrayFixedList;
import lists.FixedList;
import lists.FixedLists;
import lists.SequenceCursor;

import media.StreamFormat;

import mediautil.TimeAdjuster;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Bundle;

import com.airbnb.lottie.x_2;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import instagram.story.maker.snapstory.util.FileUtils;

import readers.ReaderFactory;

import java.io.File;
import java.util.ArrayList;

import packetparse.HeaderParser;
import packetparse.PacketStreamParser;
import packetparse.TransportParser;

import tracks.TrackHandleHolder;
import tracks.TrackSet;

import operations.OperationData;
import operations.OperationDispatcher;

/** Serves several factory and callback roles; {@code kind} selects the behaviour of each method. */
public final class AppModuleFactory implements ComponentCreator, Callback, ModuleFactory, com.airbnb.lottie.c_2, Transform, media.BundleCreator, OperationDispatcher {
    /**
     * Fixed at construction, so one instance serves one role; for example, kind 19 makes
     * dispatchOperation call add, and kind 2 enables matchesSignature.
     */
    public final int kind ;

    public AppModuleFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Only casts, so a non-ChunkInfo argument throws ClassCastException; the object itself comes
     * back unchanged.
     */
    @Override
    public Object apply(Object obj) {
        return (chunkparse.ChunkInfo) obj;
    }

    public boolean matchesSignature(int version, int id0, int id1, int id2, int id3) {
        switch (kind) {
            case 2:
                // Only kind 2 can match. Each alternative needs three fixed ids, and its fourth id
                // is checked only when version isn't 2. For example, version 2 with ids 67, 79,
                // 77, 0 matches, but version 3 with the same ids does not.
                return (id0 == 67 && id1 == 79 && id2 == 77 && (id3 == 77 || version == 2)) || (id0 == 77 && id1 == 76 && id2 == 76 && (id3 == 84 || version == 2));
            default:
                return false;
        }
    }
    /**
     * Kinds 0 and 1 pick different TransportRegistrar entries and 13 picks FirestoreRegistrar;
     * every other kind, including kinds used by other methods, falls through to
     * FirebaseInstallationsRegistrar.
     */
    @Override
    public Object onAuthenticated(DependencyContainer container) {
        switch (kind) {
            case 0: return TransportRegistrar.b(container);
            case 1: return TransportRegistrar.a(container);
            case 13: return FirestoreRegistrar.a(container);
            default: return FirebaseInstallationsRegistrar.a(container);
        }
    }

    /**
     * Loads the file named by extractor.e followed by extractor.d from folderName under the app
     * storage directory, then scales it to extractor.a by extractor.b.
     */
    @Override
    public Bitmap a(x_2 extractor) {
        int width = extractor.a;
        int height = extractor.b;
        BitmapFactory.Options o = new BitmapFactory.Options();
        Bitmap bitmap=  FileUtils.decodeBitmap(instagram.story.maker.snapstory.util.FileUtils.appContext,
                o ,
                new File(FileUtils.getStorageDir(FileUtils.appContext) + FileUtils.folderName + "/" +  extractor.e + extractor.d
                ));
       // Option 2 is ThumbnailUtils.OPTIONS_RECYCLE_INPUT, so the full decoded bitmap is recycled
       // here and only the thumbnail stays usable.
       return ThumbnailUtils.extractThumbnail(bitmap, width, height, 2);
    }


    /**
     * Kind 17 gives a TrackSet, 18 a TrackSetList, 24 an AdScheduleState, and any other kind an
     * AdScheduleGroup; absent keys get defaults rather than errors.
     */
    @Override
    public media.BundleStorable fromBundle(Bundle bundle) {
        switch (this.kind) {

            case 17:
                ArrayList<Bundle> parcelableArrayList = bundle.getParcelableArrayList(TrackSet.KEY_FORMATS);
                FixedList formats;
                // A missing formats list gives a TrackSet with no formats rather than null, and
                // the id defaults to empty.
                if (parcelableArrayList == null) {
                    SequenceCursor cursor = FixedLists.emptyCursor;
                    formats = ArrayFixedList.EMPTY;

                } else {
                    formats = mediautil.BundleUtil.fromBundleList(StreamFormat.BUNDLE_CREATOR, parcelableArrayList);
                }
                String string = bundle.getString(TrackSet.KEY_ID, "");
                return new TrackSet(string, (StreamFormat[]) formats.toArray(new StreamFormat[0]));

            case 18:
                ArrayList<Bundle> parcelableArrayList2 = bundle.getParcelableArrayList(tracks.TrackSetList.KEY_GROUPS);
                if (parcelableArrayList2 == null) {
                    return new tracks.TrackSetList();
                }
                return new tracks.TrackSetList((TrackSet[]) mediautil.BundleUtil.fromBundleList(TrackSet.BUNDLE_CREATOR, parcelableArrayList2).toArray(new TrackSet[0]));
            case 24:
                adstate.AdScheduleGroup[] groups;
                ArrayList parcelableArrayList3 = bundle.getParcelableArrayList(adstate.AdScheduleState.KEY_GROUPS);
                if (parcelableArrayList3 == null) {
                    groups = new adstate.AdScheduleGroup[0];
                } else {
                    groups = new adstate.AdScheduleGroup[parcelableArrayList3.size()];
                    // Rebuilds each entry through AdScheduleGroup.BUNDLE_CREATOR in list order, so
                    // group positions match the stored list.
                    for (int i = 0; i < parcelableArrayList3.size(); i++) {
                        groups[i] = (adstate.AdScheduleGroup) adstate.AdScheduleGroup.BUNDLE_CREATOR.fromBundle((Bundle) parcelableArrayList3.get(i));
                    }
                }
                // Absent keys give start 0, count 0 and a duration of Long.MIN_VALUE + 1.
                return new adstate.AdScheduleState(groups, bundle.getLong(adstate.AdScheduleState.KEY_START, 0), bundle.getLong(adstate.AdScheduleState.KEY_DURATION, -9223372036854775807L), bundle.getInt(adstate.AdScheduleState.KEY_COUNT, 0));
            default:
                long time = bundle.getLong(adstate.AdScheduleGroup.KEY_TIME);
                int count = bundle.getInt(adstate.AdScheduleGroup.KEY_COUNT);
                int originalCount = bundle.getInt(adstate.AdScheduleGroup.KEY_ORIGINAL_COUNT);
                ArrayList parcelableArrayList4 = bundle.getParcelableArrayList(adstate.AdScheduleGroup.KEY_URIS);
                int[] intArray = bundle.getIntArray(adstate.AdScheduleGroup.KEY_STATES);
                long[] longArray = bundle.getLongArray(adstate.AdScheduleGroup.KEY_DURATIONS);
                // Missing arrays become empty ones instead of null. For example, a Bundle holding
                // only a time of 5000 gives time 5000, counts 0, empty arrays, resume offset 0 and
                // not server-side.
                return new adstate.AdScheduleGroup(time, count, originalCount,  intArray == null ? new int[0] : intArray, parcelableArrayList4 == null ? new Uri[0] : (Uri[]) parcelableArrayList4.toArray(new Uri[0]), longArray == null ? new long[0] : longArray, bundle.getLong(adstate.AdScheduleGroup.KEY_RESUME_OFFSET), bundle.getBoolean(adstate.AdScheduleGroup.KEY_SERVER_SIDE));

        }
    }

    /**
     * Maps kind to one call on the target: 19 add, 20 set, 21 remove, 22 clear, and any other kind
     * reset; data reaches only add, set and remove.
     */
    @Override
    public void dispatchOperation(operations.OperationTarget imageHeader, OperationData data) {
        switch (this.kind) {

            case 19:
                imageHeader.add(data);
                return;

            case 20:
                imageHeader.set(data);
                return;

            case 21:
                imageHeader.remove(data);
                return;

            case 22:
                imageHeader.clear();
                return;
            default:
                imageHeader.reset();
                return;

        }
    }

    /**
     * Returns a new one-element array on each call. Kinds 4 and 6 to 11 pick specific parsers, and
     * any other kind, 5 included, gets a SampleParser.
     */
    @Override
    public extract.ParserModule[] createModules() {
        switch (kind) {
            case 4:
                return new extract.ParserModule[] {
                        new ChunkParser()
                };
            case 6:
                return new extract.ParserModule[] {
                        new pageparse.PageParser()
                };
            case 7:
                return  new extract.ParserModule[] {
                        new packetparse.FrameParser()

                };
            case 8:
                return  new extract.ParserModule[] {
                        new packetparse.SyncFrameParser()

                };
            case 9:
                return new extract.ParserModule[] {
                        new HeaderParser()

                };
            case 10:
                return new extract.ParserModule[] {
                        new PacketStreamParser()

                };
            case 11:
                SequenceCursor cursor = FixedLists.emptyCursor;
                return new extract.ParserModule[] {
                        new TransportParser
                        (1, new TimeAdjuster(0L),
                                new ReaderFactory(0, ArrayFixedList.EMPTY))

                };
            default:
                return new extract.ParserModule[]{
                        new sampleparse.SampleParser()
                };
        }

    }

    /**
     * Casts without checking, so obj must be a tasks.Releasable or a ClassCastException is thrown.
     */
    @Override
    public void releaseResource(Object obj) {
        ((tasks.Releasable) obj).release();
    }

    /**
     * Only closes the holder's handle; the holder keeps its reference to it.
     */
    public void closeHandle(Object resource) {
        ((TrackHandleHolder) resource).handle.close();
    }


}
