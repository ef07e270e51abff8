/*
 * Binds a ConstraintLayout root that includes the empty_view layout as a child binding, next to a
 * toolbar, an image and a RecyclerView found by ID. bind() maps five slots, hands the child
 * binding and two views to the constructor, registers the child as contained and invalidates.
 * invalidateAll(), executeBindings() and hasPendingBindings() each also act on that child, which
 * keeps it in step with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import instagram.story.maker.snapstory.R;


public final class ContentListBindingImpl extends ContentListBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        // Five slots: the root at 0, the include at 1, and the IDs at 2 to 4.
        INCLUDES = new IncludedLayouts(5);
        // The include sits directly under the root (slot 0) and is bound as a child binding at
        // slot 1.
        INCLUDES.setIncludes(0, new String[]{"empty_view"}, new int[]{1}, new int[]{R.layout.empty_view});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.audioToolbar, 2);
        VIEWS_WITH_IDS.put(R.id.audioBack, 3);
        VIEWS_WITH_IDS.put(R.id.audioList, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The child runs its own pending bindings after this binding's flags are cleared.
        executeBindingsOn(this.emptyView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so a dirty child makes this binding report pending even when
        // its own flags are zero.
        if (this.emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Writing 2 replaces the -1 from bind(). The child is invalidated before the rebind is
            // requested.
            this.dirtyFlags = 2;
        }
        this.emptyView.invalidateAll();
        requestRebind();
    }

    public static ContentListBindingImpl bind(DataBindingComponent bindingComponent, View view) {
        Object[] bindings = mapBindings(bindingComponent, view, 5, INCLUDES, VIEWS_WITH_IDS);
        // The toolbar ConstraintLayout at slot 2 is cast to check its type but gets no field.
        ConstraintLayout layout2 = (ConstraintLayout)bindings[2];
        TextItemBindingBase emptyBinding1 = (TextItemBindingBase)bindings[1];
        AppCompatImageView imageView3 = (AppCompatImageView)bindings[3];
        RecyclerView recyclerView4 = (RecyclerView)bindings[4];
        ContentListBindingImpl binding = new ContentListBindingImpl(null, view, emptyBinding1, imageView3, recyclerView4);
        binding.dirtyFlags = -1L;
        // Makes this binding the child's parent, so the child's rebind requests are routed through
        // it.
        binding.setContainedBinding(binding.emptyView);
        ((ConstraintLayout)bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    public ContentListBindingImpl(Object bindingComponent, View view, TextItemBindingBase emptyView, AppCompatImageView image, RecyclerView list) {
        super(bindingComponent, view, emptyView, image, list);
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
