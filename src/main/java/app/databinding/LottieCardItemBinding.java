package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

/**
 * Concrete binding that keeps one dirty flag. While that flag is nonzero, it reports pending
 * bindings.
 */
public final class LottieCardItemBinding extends LottieCardBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    // View resource ids mapped to their index in the layout
    static {
        // Keys are view resource ids and values are view indexes. The ids are only looked up, so a
        // change here has to match the layout.
        sViewsWithIds.put(2131361936, 1);
        sViewsWithIds.put(2131362633, 2);
        sViewsWithIds.put(2131361887, 3);
        sViewsWithIds.put(2131362212, 4);
        sViewsWithIds.put(2131362213, 5);
    }

    public LottieCardItemBinding(Object obj, View view, LottieAnimationView lottieAnimation,
            MaterialCardView lottieImage, AppCompatImageView imageStart, AppCompatImageView loadingIcon) {
        super(obj, view, lottieAnimation, lottieImage, imageStart, loadingIcon);
    }

    /**
     * Marks the binding dirty and then calls j(). The flag is written under the lock first, so d()
     * already returns true when j() runs.
     */
    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        j();
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
