/*
 * Binds a LinearLayout root with a header ConstraintLayout, two texts and a RecyclerView. bind()
 * maps five slots, passes the list and both texts to the constructor, tags the root and
 * invalidates. The header row at slot 1 is only type-checked. executeBindings() just clears
 * dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import instagram.story.maker.snapstory.R;

public final class TextListBindingImpl extends TextListBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // The root is slot 0, so these four IDs fill slots 1 to 4.
        VIEWS_WITH_IDS.put(R.id.headerRow, 1);
        VIEWS_WITH_IDS.put(R.id.titleText, 2);
        VIEWS_WITH_IDS.put(R.id.seeAll, 3);
        VIEWS_WITH_IDS.put(R.id.categoryList, 4);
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
            // Writing 1 replaces the -1 from bind() until the scheduled pass clears it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public static TextListBindingImpl bind(DataBindingComponent bindingComponent, View view) {
        Object[] bindings = mapBindings(bindingComponent, view, 5, null, VIEWS_WITH_IDS);
        ConstraintLayout layout1 = (ConstraintLayout)bindings[1];
        RecyclerView recyclerView4 = (RecyclerView)bindings[4];
        AppCompatTextView textView2 = (AppCompatTextView)bindings[2];
        AppCompatTextView textView3 = (AppCompatTextView)bindings[3];
        // list is slot 4, title is slot 2 and subtitle is slot 3.
        TextListBindingImpl binding = new TextListBindingImpl(null, view, recyclerView4, textView2, textView3);
        binding.dirtyFlags = -1L;
        ((LinearLayout)bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    public TextListBindingImpl(Object bindingComponent, View view, RecyclerView list, AppCompatTextView title, AppCompatTextView subtitle) {
        super(bindingComponent, view, list, title, subtitle);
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
