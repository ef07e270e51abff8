/*
 * Binds a ConstraintLayout root holding two Lottie animations and a RoundedImageView. It extends
 * SimpleBinding, so it keeps no view fields. bind() maps four slots, checks their types, tags the
 * root and invalidates. executeBindings() only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.makeramen.roundedimageview.RoundedImageView;

import instagram.story.maker.snapstory.R;

public final class SimpleTextBindingImpl extends SimpleBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The root is slot 0, so the three IDs take slots 1 to 3.
        VIEWS_WITH_IDS.put(R.id.lottieFirst, 1);
        VIEWS_WITH_IDS.put(R.id.lottieSecond, 2);
        VIEWS_WITH_IDS.put(R.id.lottieImage, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Writing 1 replaces the -1 from bind() until the scheduled pass clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public static SimpleTextBindingImpl bind(DataBindingComponent bindingComponent, View view) {
        Object[] bindings = mapBindings(bindingComponent, view, 4, null, VIEWS_WITH_IDS);
        // These casts only check view types and throw ClassCastException on a mismatch.
        LottieAnimationView animationView1 = (LottieAnimationView)bindings[1];
        LottieAnimationView animationView2 = (LottieAnimationView)bindings[2];
        RoundedImageView roundedImageView3 = (RoundedImageView)bindings[3];
        // Zero local fields means nothing is observed.
        SimpleTextBindingImpl binding = new SimpleTextBindingImpl(null, view, 0);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    public SimpleTextBindingImpl(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable IDs are handled, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
