package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Card binding with no variables, so its bind cycle only toggles the dirty flag.
 */
public final class CardImageBindingImpl extends CardImageBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        // Four mapped views take indexes 1 to 4; index 0 is left for the root.
        sparseIntArray.put(2131362439, 1);
        sparseIntArray.put(2131362208, 2);
        sparseIntArray.put(2131362231, 3);
        sparseIntArray.put(2131362578, 4);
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

    public CardImageBindingImpl(Object obj, View view, AppCompatImageView appCompatImageView, RoundedImageView roundedImageView, AppCompatTextView appCompatTextView) {
        super(obj, view, appCompatImageView, roundedImageView, appCompatTextView);
    }

}
