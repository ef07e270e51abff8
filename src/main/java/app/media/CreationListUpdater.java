/*
 * Reads videoList and activityMyVideoBinding from the activity and writes the empty-view text, the
 * visibility of both views and the list adapter. Its only state is the activity reference. Each
 * access to the binding is guarded by a null check that throws an uninitialized-property error, so
 * the activity must have set its binding before this runs. Sorting happens in place on the
 * activity's own videoList, so every other reader of that list also sees the new order.
 */
package app.media;

import android.view.View;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.activity.ActivityCreation;

import java.util.Collections;

import app.databinding.PanelListBinding;
import app.listeners.VideoAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs on the main thread after LoadVideosJob: shows the creations list newest-first, or the empty
 * message when videoList has no entries.
 */
public final class CreationListUpdater implements Runnable {

    public final ActivityCreation activity;

    public CreationListUpdater(ActivityCreation activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        ActivityCreation activityCreation = this.activity;
        // The empty branch sets the title, shows the empty layout and hides the list. It sets no
        // adapter, so an adapter attached by an earlier run stays on the list.
        if (activityCreation.videoList.isEmpty()) {
            PanelListBinding panelListBinding = activityCreation.activityMyVideoBinding;
            if (panelListBinding != null) {
                panelListBinding.emptyView.titleText.setText(R.string.txt_empty_creation);
                PanelListBinding panelListBinding2 = activityCreation.activityMyVideoBinding;
                if (panelListBinding2 != null) {
                    panelListBinding2.emptyView.rootLayout.setVisibility(View.VISIBLE);
                    PanelListBinding panelListBinding3 = activityCreation.activityMyVideoBinding;
                    if (panelListBinding3 != null) {
                        panelListBinding3.list.setVisibility(View.GONE);
                    } else {
                        // throwUninitializedPropertyAccessException always throws, so the throw
                        // null after it is never reached and only ends the branch.
                        Intrinsics.throwUninitializedPropertyAccessException("activityMyVideoBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activityMyVideoBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activityMyVideoBinding");
                throw null;
            }
        } else {
            PanelListBinding panelListBinding4 = activityCreation.activityMyVideoBinding;
            if (panelListBinding4 != null) {
                panelListBinding4.emptyView.rootLayout.setVisibility(View.GONE);
                PanelListBinding panelListBinding5 = activityCreation.activityMyVideoBinding;
                if (panelListBinding5 != null) {
                    panelListBinding5.list.setVisibility(View.VISIBLE);
                    // reverseOrder sorts by the elements' natural ordering in descending order, so
                    // each element must be Comparable or the sort throws ClassCastException. For
                    // example, a natural order of a, b, c becomes c, b, a.
                    Collections.sort(activityCreation.videoList, Collections.reverseOrder());
                    // Each run creates a new adapter over the sorted list, which replaces whatever
                    // adapter the list had before.
                    VideoAdapter creationAdapter = new VideoAdapter(activityCreation, activityCreation.videoList);
                    PanelListBinding panelListBinding6 = activityCreation.activityMyVideoBinding;
                    if (panelListBinding6 != null) {
                        panelListBinding6.list.setAdapter(creationAdapter);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("activityMyVideoBinding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("activityMyVideoBinding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("activityMyVideoBinding");
                throw null;
            }
        }
    }
}
