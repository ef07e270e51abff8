package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.waveview.MarkerView;
import instagram.story.maker.snapstory.waveview.WaveformView;

public final class AudioTrimBindingImpl extends AudioTrimBindingBase {


    /**
     * Maps each view id to its slot in the views array; the slots start at 1, leaving 0 free, as
     * the frame and progress bindings use slot 0 for the root.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.rootLayout, 1);
        viewIndexes.put(R.id.startMarker, 2);
        viewIndexes.put(R.id.waveform, 3);
        viewIndexes.put(R.id.iconEnd, 4);
        viewIndexes.put(R.id.endMarker, 5);
        viewIndexes.put(R.id.enableSwitch, 6);
        viewIndexes.put(R.id.contentLayout, 7);
        viewIndexes.put(R.id.titleText, 8);
        viewIndexes.put(R.id.iconStart, 9);
        viewIndexes.put(R.id.primaryButton, 10);
        viewIndexes.put(R.id.animationView, 11);
        viewIndexes.put(R.id.secondaryButton, 12);
    }

    /**
     * Any nonzero value marks the binding as having pending work; only a() clears it.
     */
    public long dirtyFlags;

    public AudioTrimBindingImpl(Object _bindingComponent, View root, ConstraintLayout rootLayout, MaterialButton primaryButton, ConstraintLayout contentLayout, MarkerView startMarker, AppCompatImageView iconStart, AppCompatImageView iconEnd, LottieAnimationView animationView, MarkerView endMarker, SwitchMaterial enableSwitch, MaterialButton secondaryButton, AppCompatTextView titleText, WaveformView waveform) {
        super(_bindingComponent, root, rootLayout, primaryButton, contentLayout, startMarker, iconStart, iconEnd, animationView, endMarker, enableSwitch, secondaryButton, titleText, waveform);
    }

    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        j();
    }
}
