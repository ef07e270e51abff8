/*
 * Builds the binding for the waveform layout in one pass. bind() asks the data binding library to
 * walk the view tree and put each view whose id appears in viewIndexes into the matching array
 * slot, then casts the slots to their widget types and hands them to the constructor. The binding
 * declares no variables or observed fields, so its only state is dirtyFlags, which invalidateAll()
 * sets and executeBindings() clears under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.waveview.MarkerView;
import instagram.story.maker.snapstory.waveview.WaveformView;

public final class AudioTrimBindingImpl extends AudioTrimBindingBase {


    /**
     * Maps view ids to slots in the array mapBindings returns, with slot 0 left for the root; each
     * index must match the cast in bind(), e.g. the waveform id goes to slot 4 and that slot is
     * cast to WaveformView.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.contentLayout, 1);
        viewIndexes.put(R.id.iconStart, 2);
        viewIndexes.put(R.id.waveformCard, 3);
        viewIndexes.put(R.id.waveform, 4);
        viewIndexes.put(R.id.endMarker, 5);
        viewIndexes.put(R.id.startMarker, 6);
        viewIndexes.put(R.id.enableSwitch, 7);
        viewIndexes.put(R.id.primaryButton, 8);
        viewIndexes.put(R.id.animationView, 9);
        viewIndexes.put(R.id.titleText, 10);
        viewIndexes.put(R.id.iconEnd, 11);
        viewIndexes.put(R.id.secondaryButton, 12);
    }

    /**
     * Any nonzero value marks the binding as having pending work; only executeBindings() clears it.
     */
    public long dirtyFlags;

    public static AudioTrimBindingImpl bind(DataBindingComponent bindingComponent, View view) {
        // 13 is the array size and must be at least one more than the largest index put in
        // viewIndexes, 12, or that slot has nowhere to go.
        Object[] bindings = mapBindings(bindingComponent, view, 13, null, viewIndexes);
        ConstraintLayout layout0 = (ConstraintLayout)bindings[0];
        MaterialButton button8 = (MaterialButton)bindings[8];
        ConstraintLayout layout1 = (ConstraintLayout)bindings[1];
        MarkerView markerView6 = (MarkerView)bindings[6];
        AppCompatImageView imageView2 = (AppCompatImageView)bindings[2];
        AppCompatImageView imageView11 = (AppCompatImageView)bindings[11];
        LottieAnimationView animationView9 = (LottieAnimationView)bindings[9];
        MaterialCardView cardView3 = (MaterialCardView)bindings[3];
        MarkerView markerView5 = (MarkerView)bindings[5];
        SwitchMaterial switch7 = (SwitchMaterial)bindings[7];
        MaterialButton button12 = (MaterialButton)bindings[12];
        AppCompatTextView textView10 = (AppCompatTextView)bindings[10];
        WaveformView waveformView4 = (WaveformView)bindings[4];
        // Passes null as the binding component and the views in the constructor's parameter order,
        // not slot order: slot 6 becomes the start marker and slot 5 the end marker.
        AudioTrimBindingImpl binding = new AudioTrimBindingImpl(null, view, layout0, button8, layout1, markerView6, imageView2, imageView11, animationView9, markerView5, switch7, button12, textView10, waveformView4);
        // All 64 bits set marks the binding dirty at once; invalidateAll() below then replaces it
        // with 1, and hasPendingBindings() treats either value as pending.
        binding.dirtyFlags = -1L;
        binding.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, binding);
        // Comes after the fields and tags are in place, because it calls requestRebind(), which
        // schedules work on this finished object.
        binding.invalidateAll();
        return binding;
    }

    public AudioTrimBindingImpl(Object _bindingComponent, View root, ConstraintLayout rootLayout, MaterialButton primaryButton, ConstraintLayout contentLayout, MarkerView startMarker, AppCompatImageView iconStart, AppCompatImageView iconEnd, LottieAnimationView animationView, MarkerView endMarker, SwitchMaterial enableSwitch, MaterialButton secondaryButton, AppCompatTextView titleText, WaveformView waveform) {
        super(_bindingComponent, root, rootLayout, primaryButton, contentLayout, startMarker, iconStart, iconEnd, animationView, endMarker, enableSwitch, secondaryButton, titleText, waveform);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Reads dirtyFlags under the same lock the writers take; a non-volatile long has no guaranteed
     * atomic read in Java, so this keeps the check from seeing half a write.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
