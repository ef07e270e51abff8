package app.media;

import android.view.View;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.activity.ActivityCreation;

import java.util.Collections;

import app.databinding.PanelListBinding;
import app.listeners.CreationAdapter;
import continuations.ContinuationHandle;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import results.ResultCheck;
import runtime.NullCheck;
import scope.TaskScope;
import unit.UnitResult;

/**
 * Coroutine block that shows the creations list newest-first, or the empty message when videoList
 * has no entries.
 */
public final class CreationListUpdater extends SuspendBlock implements BinaryFunction {

    public final ActivityCreation activity;

    public CreationListUpdater(ActivityCreation activity, ContinuationHandle continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new CreationListUpdater(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CreationListUpdater block = (CreationListUpdater) create((TaskScope) obj, (ContinuationHandle) obj2);
        UnitResult unit = UnitResult.VALUE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed prior result is rethrown before the binding is read.
        ResultCheck.throwOnFailure(obj);
        ActivityCreation activityCreation = this.activity;
        if (activityCreation.videoList.isEmpty()) {
            // The binding is reread before each use, and every read throws if
            // activityMyVideoBinding is still unset.
            PanelListBinding panelListBinding = activityCreation.activityMyVideoBinding;
            if (panelListBinding != null) {
                // The empty view's message is set only on this path, so the list path keeps
                // whatever text the layout holds.
                panelListBinding.emptyView.message.setText(R.string.txt_empty_creation);
                PanelListBinding panelListBinding2 = activityCreation.activityMyVideoBinding;
                if (panelListBinding2 != null) {
                    panelListBinding2.emptyView.container.setVisibility(View.VISIBLE);
                    PanelListBinding panelListBinding3 = activityCreation.activityMyVideoBinding;
                    if (panelListBinding3 != null) {
                        panelListBinding3.recyclerView.setVisibility(View.GONE);
                    } else {
                        NullCheck.throwUninitialized("activityMyVideoBinding");
                        throw null;
                    }
                } else {
                    NullCheck.throwUninitialized("activityMyVideoBinding");
                    throw null;
                }
            } else {
                NullCheck.throwUninitialized("activityMyVideoBinding");
                throw null;
            }
        } else {
            PanelListBinding panelListBinding4 = activityCreation.activityMyVideoBinding;
            if (panelListBinding4 != null) {
                panelListBinding4.emptyView.container.setVisibility(View.GONE);
                PanelListBinding panelListBinding5 = activityCreation.activityMyVideoBinding;
                if (panelListBinding5 != null) {
                    panelListBinding5.recyclerView.setVisibility(View.VISIBLE);
                    // The sort works on the activity's own list in reverse natural order, and the
                    // adapter receives that same list.
                    Collections.sort(activityCreation.videoList, Collections.reverseOrder());
                    // A new adapter is built on every run, so the list is rebound in full each
                    // time instead of being diffed.
                    CreationAdapter creationAdapter = new CreationAdapter(activityCreation, activityCreation.videoList);
                    PanelListBinding panelListBinding6 = activityCreation.activityMyVideoBinding;
                    if (panelListBinding6 != null) {
                        panelListBinding6.recyclerView.setAdapter(creationAdapter);
                    } else {
                        NullCheck.throwUninitialized("activityMyVideoBinding");
                        throw null;
                    }
                } else {
                    NullCheck.throwUninitialized("activityMyVideoBinding");
                    throw null;
                }
            } else {
                NullCheck.throwUninitialized("activityMyVideoBinding");
                throw null;
            }
        }
        return UnitResult.VALUE;
    }
}
