/*
 * Binds a card that holds an animation view between two icons. bind() fills six slots, casts them,
 * and passes the animation view (slot 3), the card (slot 1) and the start and end icons (slots 4
 * and 5) to LottieCardBinding. Slot 2 is cast to the app's Container type. Dirty state is one
 * flag, set by invalidateAll() and cleared by executeBindings() without updating any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.util.Container;

public final class LottieCardItemBinding extends LottieCardBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    // View resource ids mapped to their index in the layout
    static {
        sViewsWithIds.put(R.id.videoCard, 1);
        sViewsWithIds.put(R.id.lottieContainer, 2);
        sViewsWithIds.put(R.id.lottieView, 3);
        sViewsWithIds.put(R.id.iconStart, 4);
        sViewsWithIds.put(R.id.iconEnd, 5);
    }

    public static LottieCardItemBinding bind(DataBindingComponent bindingComponent, View view) {
        // Six slots: 0 for the RelativeLayout root and 1 to 5 for the ids listed above.
        Object[] bindings = mapBindings(bindingComponent, view, 6, null, sViewsWithIds);
        LottieAnimationView animationView3 = (LottieAnimationView)bindings[3];
        MaterialCardView cardView1 = (MaterialCardView)bindings[1];
        AppCompatImageView imageView4 = (AppCompatImageView)bindings[4];
        AppCompatImageView imageView5 = (AppCompatImageView)bindings[5];
        Container container2 = (Container)bindings[2];
        // The two icons share a type, so passing slot 5 before slot 4 would compile yet swap
        // iconStart and iconEnd.
        LottieCardItemBinding binding = new LottieCardItemBinding(null, view, animationView3, cardView1, imageView4, imageView5);
        // Replaced by 1 in invalidateAll() below.
        binding.mDirtyFlags = -1L;
        ((RelativeLayout)bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    public LottieCardItemBinding(Object bindingComponent, View view, LottieAnimationView animation,
            MaterialCardView card, AppCompatImageView iconStart, AppCompatImageView iconEnd) {
        super(bindingComponent, view, animation, card, iconStart, iconEnd);
    }

    /**
     * Marks the binding dirty and then calls requestRebind(). The flag is written under the lock
     * first, so hasPendingBindings() already returns true when requestRebind() runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero flag means a rebind is still owed, and executeBindings() is the only
            // method here that sets it back to 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
