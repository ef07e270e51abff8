package app.media;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.I_2;

import instagram.story.maker.snapstory.activity.ActivityAudioSelect;

import app.databinding.ContentListBinding;
import app.listeners.AudioTrimHolder;
import continuations.ContinuationHandle;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import results.ResultCheck;
import runtime.NullCheck;
import scope.TaskScope;
import unit.UnitResult;

/**
 * Coroutine block that fills the audio picker once the activity's audioList is loaded, toggling
 * between the list and the empty view.
 */
public final class AudioSelectUpdater extends SuspendBlock implements BinaryFunction {

    public final ActivityAudioSelect activity;

    public AudioSelectUpdater(ActivityAudioSelect activity, ContinuationHandle continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new AudioSelectUpdater(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh block bound to the given continuation and runs it to completion
        // at once, so no state carries over between invocations.
        AudioSelectUpdater block = (AudioSelectUpdater) create((TaskScope) obj, (ContinuationHandle) obj2);
        UnitResult unit = UnitResult.VALUE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed prior result is rethrown here before any view is touched.
        ResultCheck.throwOnFailure(obj);

        ActivityAudioSelect activityAudioSelect = this.activity;
        // An empty list takes the else branch, which shows the empty view and still dismisses the
        // progress dialog.
        if (activityAudioSelect.audioList.size() > 0) {

            activityAudioSelect.getBinding().emptyView.container.setVisibility(View.GONE);
            activityAudioSelect.getBinding().recyclerView.setVisibility(View.VISIBLE);
            Dialog dialog = activityAudioSelect.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }

            // The adapter needs the "duration" extra; a launch intent without it fails the null
            // check before the adapter is built.
            String duration = activityAudioSelect.getIntent().getStringExtra("duration");
            NullCheck.checkNotNull(duration);
            activityAudioSelect.audioAdapter = new AudioTrimHolder(activityAudioSelect,  activityAudioSelect.audioList, duration);
            Boolean valueOf = Boolean.valueOf(activityAudioSelect.audioAdapter.a.a());
            // stable ids can only be switched on while no observers are registered
            if (valueOf == null || !valueOf.booleanValue()) {
                // Stable ids are set only when no observers are registered yet, which holds
                // because the adapter is still unattached at this point.
                I_2 currentAdapter = activityAudioSelect.audioAdapter;
                if (currentAdapter != null) {
                    if (currentAdapter.a.a()) {
                        throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
                    }
                    currentAdapter.b = true;
                }
            }
            ContentListBinding activityAudioSelectBinding = activityAudioSelect.getBinding();
            I_2 adapter = activityAudioSelect.audioAdapter;

            // Attaching the adapter registers the RecyclerView as an observer, so the stable-id
            // switch above must come first.
            activityAudioSelectBinding.recyclerView.setAdapter(adapter);
        } else {
            activityAudioSelect.getBinding().emptyView.container.setVisibility(View.VISIBLE);
            activityAudioSelect.getBinding().recyclerView.setVisibility(View.GONE);
            Dialog dialog = activityAudioSelect.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        return UnitResult.VALUE;
    }
}
