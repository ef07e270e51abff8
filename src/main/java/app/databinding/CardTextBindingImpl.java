/*
 * Wraps a card layout whose views use card-text ids, in the same pattern as the buttons card:
 * bind() collects the views into an array, casts each slot and passes them to the constructor. No
 * values are ever pushed into the views, and dirtyFlags, guarded by the object's monitor, is the
 * binding's whole state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import instagram.story.maker.snapstory.R;

public final class CardTextBindingImpl extends CardTextBindingBase {


    /**
     * Covers slots 2 to 6 only; slot 1, the LinearLayout row, is not keyed by id and is reached
     * through its layout tag, which bind() later clears.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.cardTextView, 2);
        viewIndexes.put(R.id.cardTextTitle, 3);
        viewIndexes.put(R.id.cardTextSubtitle, 4);
        viewIndexes.put(R.id.cardTextAction, 5);
        viewIndexes.put(R.id.cardTextCaption, 6);
    }

    /**
     * Nonzero means pending work; executeBindings() resets it to 0.
     */
    public long dirtyFlags;

    public static CardTextBindingImpl bind(DataBindingComponent bindingComponent, View view) {
        // Size 7 is one past the largest slot index, 6.
        Object[] bindings = mapBindings(bindingComponent, view, 7, null, viewIndexes);
        MaterialButton button5 = (MaterialButton)bindings[5];
        MaterialCardView cardView2 = (MaterialCardView)bindings[2];
        LinearLayout linearLayout1 = (LinearLayout)bindings[1];
        AppCompatTextView textView3 = (AppCompatTextView)bindings[3];
        AppCompatTextView textView4 = (AppCompatTextView)bindings[4];
        AppCompatTextView textView6 = (AppCompatTextView)bindings[6];
        // The row from slot 1 becomes buttonRow; slots 3, 4 and 6 fill title, subtitle and caption
        // in that order.
        CardTextBindingImpl binding = new CardTextBindingImpl(null, view, button5, cardView2, linearLayout1, textView3, textView4, textView6);
        // Starts fully dirty with every bit set; invalidateAll() below narrows it to 1.
        binding.dirtyFlags = -1L;
        binding.buttonRow.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    public CardTextBindingImpl(Object _bindingComponent, View root, MaterialButton actionButton, MaterialCardView cardView, LinearLayout buttonRow, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView captionText) {
        super(_bindingComponent, root, actionButton, cardView, buttonRow, titleText, subtitleText, captionText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Returns true only while dirtyFlags is nonzero; the read sits inside the lock so it cannot
     * interleave with the writes in invalidateAll() and executeBindings().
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

    /**
     * No variable ids are recognised, so every call reports false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
