/*
 * Binds the main screen: a ConstraintLayout root with bars, icons, a premium row and a
 * RelativeLayout that holds the RecyclerView and an included empty_view binding. The adapter comes
 * in through setVariable and is applied in executeBindings(), which copies and clears the flags
 * under the lock and calls setAdapter when bit 2 or bit 4 is set. invalidateAll() sets bit 4 and
 * invalidates the child. As a result, the first pass after bind() also applies whatever adapter is
 * current, even a null one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CategoryAdapter;

import instagram.story.maker.snapstory.R;

public final class MainBindingImpl extends MainBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        // Twelve slots: the root at 0, the RelativeLayout at 1, the RecyclerView at 2, the include
        // at 3, and the IDs at 4 to 11.
        INCLUDES = new IncludedLayouts(12);
        // The empty_view include sits inside the RelativeLayout at slot 1 and is bound as a child
        // at slot 3.
        INCLUDES.setIncludes(1, new String[]{"empty_view"}, new int[]{3}, new int[]{R.layout.empty_view});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.topBar, 4);
        VIEWS_WITH_IDS.put(R.id.mainActionIcon, 5);
        VIEWS_WITH_IDS.put(R.id.mainExtraIcon, 6);
        VIEWS_WITH_IDS.put(R.id.mainIcon, 7);
        VIEWS_WITH_IDS.put(R.id.titleBar, 8);
        VIEWS_WITH_IDS.put(R.id.mainTitle, 9);
        VIEWS_WITH_IDS.put(R.id.premiumRow, 10);
        VIEWS_WITH_IDS.put(R.id.mainBannerText, 11);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Copying and clearing inside the lock means a setVariable call arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CategoryAdapter categoryAdapter = this.adapter;
        // the adapter is rebound only when its dirty bits are set
        if ((flags & 6) != 0) {
            // After invalidateAll() the flags are 4, and 4 & 6 = 4, so the adapter is set. After
            // setVariable alone the flags are 2, and 2 & 6 = 2, so it is set again. A null adapter
            // is passed through as it is.
            this.recyclerView.setAdapter(categoryAdapter);
        }
        // The child pass runs even when the adapter was not touched.
        executeBindingsOn(this.emptyView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, so a dirty child keeps this binding pending even when its own
        // flags are zero.
        if (this.emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Writing 4 replaces any pending bits, including the 2 set by setVariable. The adapter
            // is still applied, because 4 & 6 is nonzero.
            this.dirtyFlags = 4;
        }
        this.emptyView.invalidateAll();
        requestRebind();
    }

    public static MainBindingImpl bind(DataBindingComponent bindingComponent, View view) {
        // The includes table makes slot 3 a child binding. The other slots are plain views found
        // by tag or by ID.
        Object[] bindings = mapBindings(bindingComponent, view, 12, INCLUDES, VIEWS_WITH_IDS);
        ConstraintLayout layout0 = (ConstraintLayout)bindings[0];
        ConstraintLayout layout8 = (ConstraintLayout)bindings[8];
        ConstraintLayout layout10 = (ConstraintLayout)bindings[10];
        ConstraintLayout layout4 = (ConstraintLayout)bindings[4];
        TextItemBindingBase emptyBinding3 = (TextItemBindingBase)bindings[3];
        AppCompatImageView imageView7 = (AppCompatImageView)bindings[7];
        AppCompatImageView imageView6 = (AppCompatImageView)bindings[6];
        AppCompatImageView imageView5 = (AppCompatImageView)bindings[5];
        RecyclerView recyclerView2 = (RecyclerView)bindings[2];
        RelativeLayout relativeLayout1 = (RelativeLayout)bindings[1];
        AppCompatTextView textView9 = (AppCompatTextView)bindings[9];
        AppCompatTextView textView11 = (AppCompatTextView)bindings[11];
        // Slot 0 becomes outerLayout and slot 10 becomes premiumRow. icon takes slot 7, actionIcon
        // slot 5 and title slot 9, while slots 4, 6, 8 and 11 are only type-checked by their
        // casts.
        MainBindingImpl binding = new MainBindingImpl(null, view, layout0, layout10, emptyBinding3, imageView7, imageView5, recyclerView2, relativeLayout1, textView9);
        binding.dirtyFlags = -1L;
        // This and the two setTag(null) calls below clear the view tags on slots 0, 2 and 1 after
        // mapBindings has read them.
        binding.outerLayout.setTag(null);
        // Parents the child binding, so its rebind requests are routed through this one.
        binding.setContainedBinding(binding.emptyView);
        binding.recyclerView.setTag(null);
        binding.relativeLayout.setTag(null);
        // This stores the binding under a fixed view-tag key instead of calling
        // setRootTag(). Reading it back needs the same key, dataBinding.
        view.setTag(R.id.dataBinding, binding);
        binding.invalidateAll();
        return binding;
    }

    public MainBindingImpl(Object bindingComponent, View view, ConstraintLayout outerLayout, ConstraintLayout premiumRow, TextItemBindingBase emptyView, AppCompatImageView icon, AppCompatImageView actionIcon, RecyclerView recyclerView, RelativeLayout relativeLayout, AppCompatTextView title) {
        super(bindingComponent, view, outerLayout, premiumRow, emptyView, icon, actionIcon, recyclerView, relativeLayout, title);
    }

    /**
     * Variable 1 is the adapter: it is stored, its dirty bit (2) is set and a rebind is requested.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable ID is rejected and nothing changes.
        if (variableId != 1) {
            return false;
        }
        this.adapter = (CategoryAdapter) variable;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Notifies callbacks registered on this binding that property 1 changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(1);
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever reported.
        return false;
    }
}
