package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;

/**
 * Progress card implementation with six mapped views and no variables.
 */
public final class ProgressCardBindingImpl extends ProgressCardBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Indexes run 1 to 6; index 0 is left for the root.
        sparseIntArray.put(2131361938, 1);
        sparseIntArray.put(2131362129, 2);
        sparseIntArray.put(2131362587, 3);
        sparseIntArray.put(2131362614, 4);
        sparseIntArray.put(2131361801, 5);
        sparseIntArray.put(2131362615, 6);
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void f() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        j();
    }

    public ProgressCardBindingImpl(Object obj, View view, ProgressBar progressBar, MaterialCardView materialCardView, FrameLayout frameLayout, ConstraintLayout constraintLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, progressBar, materialCardView, frameLayout, constraintLayout, appCompatTextView, appCompatTextView2);
    }

}
