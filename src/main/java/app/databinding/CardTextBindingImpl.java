package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import instagram.story.maker.snapstory.R;

public final class CardTextBindingImpl extends CardTextBindingBase {


    /**
     * Slots start at 2, as in CardButtonsBindingImpl, but the ids belong to the card text layout.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.cardTextView, 2);
        viewIndexes.put(R.id.buttonRow, 3);
        viewIndexes.put(R.id.cardTextTitle, 4);
        viewIndexes.put(R.id.cardTextSubtitle, 5);
        viewIndexes.put(R.id.cardTextAction, 6);
    }

    /**
     * Nonzero means pending work; a() resets it to 0.
     */
    public long dirtyFlags;

    public CardTextBindingImpl(Object _bindingComponent, View root, MaterialButton actionButton, MaterialCardView cardView, LinearLayout buttonRow, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView captionText) {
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
