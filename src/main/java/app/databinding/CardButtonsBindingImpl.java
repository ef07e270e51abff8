package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import instagram.story.maker.snapstory.R;

public final class CardButtonsBindingImpl extends CardButtonsBindingBase {


    /**
     * Slots start at 2 with no slot 1; actionButton has no id entry here.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.card_view, 2);
        viewIndexes.put(R.id.buttonRow, 3);
        viewIndexes.put(R.id.cardTitleText, 4);
        viewIndexes.put(R.id.subtitleText, 5);
        viewIndexes.put(R.id.captionText, 6);
    }

    /**
     * Nonzero means pending work; a() resets it to 0.
     */
    public long dirtyFlags;

    public CardButtonsBindingImpl(Object _bindingComponent, View root, MaterialButton actionButton, MaterialCardView cardView, LinearLayout buttonRow, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView captionText) {
        super(_bindingComponent, root, actionButton, cardView, buttonRow, titleText, subtitleText, captionText);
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
