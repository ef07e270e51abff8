/*
 * Binds a ConstraintLayout root that contains a RelativeLayout with an image, a RoundedImageView
 * and a label. bind() maps five slots, passes slots 2, 3 and 4 to the constructor, tags the root
 * and invalidates. There are no variables, so the only state is dirtyFlags, which invalidateAll()
 * sets to 1 and executeBindings() clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;

import instagram.story.maker.snapstory.R;

public final class CardImageBindingImpl extends CardImageBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        // Slot 0 is the root, so these four IDs take slots 1 to 4.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.albumLayout, 1);
        VIEWS_WITH_IDS.put(R.id.albumIcon, 2);
        VIEWS_WITH_IDS.put(R.id.rounded_image, 3);
        VIEWS_WITH_IDS.put(R.id.albumName, 4);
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
            // Writing 1 replaces the -1 from bind(), and requestRebind() schedules the pass that
            // clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public static CardImageBindingImpl bind(DataBindingComponent bindingComponent, View view) {
        // The size 5 is the root plus the four IDs. The null includes argument means there are no
        // child bindings.
        Object[] bindings = mapBindings(bindingComponent, view, 5, null, VIEWS_WITH_IDS);
        AppCompatImageView imageView2 = (AppCompatImageView)bindings[2];
        RoundedImageView roundedImageView3 = (RoundedImageView)bindings[3];
        // The RelativeLayout at slot 1 is cast to check its type but gets no field.
        RelativeLayout relativeLayout1 = (RelativeLayout)bindings[1];
        AppCompatTextView textView4 = (AppCompatTextView)bindings[4];
        // The arguments are slots 2, 3 and 4, in the field order icon, roundedImage, label.
        CardImageBindingImpl binding = new CardImageBindingImpl(null, view, imageView2, roundedImageView3, textView4);
        // -1 marks everything dirty, and invalidateAll() below overwrites it with 1.
        binding.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Stores the binding on the root view so a lookup from that view returns it.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    public CardImageBindingImpl(Object bindingComponent, View view, AppCompatImageView icon, RoundedImageView roundedImage, AppCompatTextView label) {
        super(bindingComponent, view, icon, roundedImage, label);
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
