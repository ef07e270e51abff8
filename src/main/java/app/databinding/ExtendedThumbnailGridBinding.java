/*
 * Binds the settings layout, whose 24 id-tagged views fill slots 1 to 24 of a 25-slot array, with
 * the root in slot 0. bind() casts every slot to its expected widget type. It passes only the five
 * row containers and the back icon on to ThumbnailGridBinding, which keeps them as final fields.
 * The rebind cycle is a single flag: invalidateAll() sets it to 1 and requests a rebind,
 * hasPendingBindings() reports it, and executeBindings() clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;

import instagram.story.maker.snapstory.R;

public final class ExtendedThumbnailGridBinding extends ThumbnailGridBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    // View resource ids mapped to their index in the layout
    static {
        // These slot numbers are the indexes bind() reads back, for example feedbackRow at 13 and
        // settingBack at 2. Renumbering one entry without the matching cast moves a view into the
        // wrong field or throws ClassCastException.
        sViewsWithIds.put(R.id.settingToolbar, 1);
        sViewsWithIds.put(R.id.settingBack, 2);
        sViewsWithIds.put(R.id.premiumRow, 3);
        sViewsWithIds.put(R.id.premiumRowIcon, 4);
        sViewsWithIds.put(R.id.premiumRowTitle, 5);
        sViewsWithIds.put(R.id.premiumRowText, 6);
        sViewsWithIds.put(R.id.premiumRowCaption, 7);
        sViewsWithIds.put(R.id.premiumRowImage, 8);
        sViewsWithIds.put(R.id.creationRow, 9);
        sViewsWithIds.put(R.id.creationRowIcon, 10);
        sViewsWithIds.put(R.id.creationRowTitle, 11);
        sViewsWithIds.put(R.id.creationRowText, 12);
        sViewsWithIds.put(R.id.feedbackRow, 13);
        sViewsWithIds.put(R.id.feedbackRowIcon, 14);
        sViewsWithIds.put(R.id.feedbackRowTitle, 15);
        sViewsWithIds.put(R.id.feedbackRowText, 16);
        sViewsWithIds.put(R.id.shareRow, 17);
        sViewsWithIds.put(R.id.shareIcon, 18);
        sViewsWithIds.put(R.id.shareRowTitle, 19);
        sViewsWithIds.put(R.id.shareRowText, 20);
        sViewsWithIds.put(R.id.rateRow, 21);
        sViewsWithIds.put(R.id.rateRowIcon, 22);
        sViewsWithIds.put(R.id.rateRowTitle, 23);
        sViewsWithIds.put(R.id.rateRowText, 24);
    }

    public static ExtendedThumbnailGridBinding bind(DataBindingComponent bindingComponent, View view) {
        // 25 is one more than the highest slot in sViewsWithIds, which leaves slot 0 for the root.
        Object[] bindings = mapBindings(bindingComponent, view, 25, null, sViewsWithIds);
        // Each cast runs even for views that no field keeps, so a type change to any of the 24
        // views makes bind() throw.
        ConstraintLayout layout13 = (ConstraintLayout)bindings[13];
        ConstraintLayout layout9 = (ConstraintLayout)bindings[9];
        ConstraintLayout layout3 = (ConstraintLayout)bindings[3];
        ConstraintLayout layout21 = (ConstraintLayout)bindings[21];
        ConstraintLayout layout1 = (ConstraintLayout)bindings[1];
        ConstraintLayout layout17 = (ConstraintLayout)bindings[17];
        AppCompatImageView imageView14 = (AppCompatImageView)bindings[14];
        AppCompatImageView imageView10 = (AppCompatImageView)bindings[10];
        AppCompatImageView imageView4 = (AppCompatImageView)bindings[4];
        AppCompatImageView imageView22 = (AppCompatImageView)bindings[22];
        AppCompatImageView imageView2 = (AppCompatImageView)bindings[2];
        AppCompatImageView imageView18 = (AppCompatImageView)bindings[18];
        AppCompatTextView textView6 = (AppCompatTextView)bindings[6];
        AppCompatTextView textView5 = (AppCompatTextView)bindings[5];
        AppCompatTextView textView15 = (AppCompatTextView)bindings[15];
        AppCompatTextView textView16 = (AppCompatTextView)bindings[16];
        AppCompatTextView textView11 = (AppCompatTextView)bindings[11];
        AppCompatTextView textView12 = (AppCompatTextView)bindings[12];
        AppCompatTextView textView7 = (AppCompatTextView)bindings[7];
        AppCompatTextView textView23 = (AppCompatTextView)bindings[23];
        AppCompatTextView textView24 = (AppCompatTextView)bindings[24];
        AppCompatTextView textView19 = (AppCompatTextView)bindings[19];
        AppCompatTextView textView20 = (AppCompatTextView)bindings[20];
        RoundedImageView roundedImageView8 = (RoundedImageView)bindings[8];
        // Slots map to parameters as feedbackRow 13, creationRow 9, premiumRow 3, rateRow 21,
        // shareRow 17 and backButton 2. All five rows are ConstraintLayout, so swapping two of
        // them compiles but wires a row to the wrong field.
        ExtendedThumbnailGridBinding binding = new ExtendedThumbnailGridBinding(null, view, layout13, layout9, layout3, layout21, layout17, imageView2);
        // The -1 is replaced by 1 when invalidateAll() runs at the end of bind().
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Records this binding on the root view so it can be retrieved from the view.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    /**
     * Arguments are forwarded in this exact order.
     */
    public ExtendedThumbnailGridBinding(Object bindingComponent, View view, ConstraintLayout feedbackRow, ConstraintLayout creationRow,
            ConstraintLayout premiumRow, ConstraintLayout rateRow, ConstraintLayout shareRow, AppCompatImageView backButton) {
        super(bindingComponent, view, feedbackRow, creationRow, premiumRow, rateRow, shareRow, backButton);
    }

    /**
     * Sets the single dirty bit and then calls requestRebind(), the same pattern as the other
     * simple bindings.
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
            // Read under the same lock that invalidateAll() and executeBindings() write under, so
            // a flag set on another thread is seen here.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset and no view is updated, so a requested rebind ends here.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }
}
