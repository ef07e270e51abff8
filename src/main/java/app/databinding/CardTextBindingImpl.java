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
     * Slots start at 2, as in CardButtonsBindingImpl, but the ids belong to the card text layout.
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

    public CardTextBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, viewIndexes));
    }

    private CardTextBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        this(bindingComponent, view, (MaterialButton) bindings[5], (MaterialCardView) bindings[2], (LinearLayout) bindings[1], (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6]);
        this.dirtyFlags = -1L;
        this.buttonRow.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private CardTextBindingImpl(Object _bindingComponent, View root, MaterialButton actionButton, MaterialCardView cardView, LinearLayout buttonRow, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView captionText) {
        super(_bindingComponent, root, actionButton, cardView, buttonRow, titleText, subtitleText, captionText);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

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
