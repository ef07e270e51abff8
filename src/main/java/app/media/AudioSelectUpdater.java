/*
 * Once the audio select screen has filled its audio list, this coroutine body hides the loading
 * state and shows either the list or the empty view. create builds a fresh instance bound to the
 * same activity, and invoke builds one and runs it at once with Unit. invokeSuspend does all of
 * its work in one step and never suspends. It reads and writes the activity's audioList,
 * progressDialog, audioAdapter and view binding, so it must run on the thread that owns those
 * views.
 */
package app.media;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import instagram.story.maker.snapstory.activity.ActivityAudioSelect;

import app.databinding.ContentListBinding;
import app.listeners.AudioTrimHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class AudioSelectUpdater extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ActivityAudioSelect activity;

    public AudioSelectUpdater(ActivityAudioSelect activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new AudioSelectUpdater(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        AudioSelectUpdater block = (AudioSelectUpdater) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result, so the views are touched
        // only after a successful resume.
        ResultKt.throwOnFailure(result);

        ActivityAudioSelect activityAudioSelect = this.activity;
        // A size of 0 shows the empty view and any positive size shows the list. The progress
        // dialog is dismissed in both branches when it exists.
        if (activityAudioSelect.audioList.size() > 0) {

            activityAudioSelect.getBinding().emptyView.rootLayout.setVisibility(View.GONE);
            activityAudioSelect.getBinding().list.setVisibility(View.VISIBLE);
            Dialog dialog = activityAudioSelect.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }

            // The launching intent must carry the duration extra, or checkNotNull throws before
            // any adapter is built.
            String duration = activityAudioSelect.getIntent().getStringExtra("duration");
            Intrinsics.checkNotNull(duration);
            // Each run builds a new adapter and stores it in the activity field before it is
            // attached below.
            activityAudioSelect.audioAdapter = new AudioTrimHolder(activityAudioSelect,  activityAudioSelect.audioList, duration);
            Boolean hasObservers = Boolean.valueOf(activityAudioSelect.audioAdapter.hasObservers());
            // stable ids can only be switched on while no observers are registered
            if (hasObservers == null || !hasObservers.booleanValue()) {
                RecyclerView.Adapter currentAdapter = activityAudioSelect.audioAdapter;
                if (currentAdapter != null) {
                    if (currentAdapter.hasObservers()) {
                        throw new IllegalStateException("Cannot change whether this adapter has stable IDs while the adapter has registered observers.");
                    }
                    // setHasStableIds has to be called before setAdapter, because setAdapter
                    // registers the RecyclerView as an observer and the call then throws.
                    currentAdapter.setHasStableIds(true);
                }
            }
            ContentListBinding activityAudioSelectBinding = activityAudioSelect.getBinding();
            RecyclerView.Adapter adapter = activityAudioSelect.audioAdapter;

            activityAudioSelectBinding.list.setAdapter(adapter);
        } else {
            activityAudioSelect.getBinding().emptyView.rootLayout.setVisibility(View.VISIBLE);
            activityAudioSelect.getBinding().list.setVisibility(View.GONE);
            Dialog dialog = activityAudioSelect.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        return Unit.INSTANCE;
    }
}
