/*
 * Binds a screen holding a TextureView, an image, two scroll views and three texts, plus a
 * LinearLayout that includes two sub-layouts bound as monthView and yearView. bind() maps eleven
 * slots, registers both included bindings as contained, tags the root and invalidates. Each
 * override also covers the children: invalidateAll() and executeBindings() pass through to both
 * included bindings. hasPendingBindings() stays true while any of the three bindings has work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import instagram.story.maker.snapstory.R;

public final class CalendarBindingImpl extends CalendarBinding {

    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        // Eleven slots: the root at 0, the LinearLayout at 1, the two includes at 2 and 3, and the
        // seven IDs at 4 to 10.
        INCLUDES = new IncludedLayouts(11);
        // Inside the view at slot 1, the layouts item_month and item_year fill slots 2 and 3 as
        // bindings rather than plain views.
        INCLUDES.setIncludes(1, new String[]{"item_month", "item_year"}, new int[]{2, 3}, new int[]{R.layout.item_month, R.layout.item_year});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.videoView, 4);
        VIEWS_WITH_IDS.put(R.id.closeIcon, 5);
        VIEWS_WITH_IDS.put(R.id.premiumScroll, 6);
        VIEWS_WITH_IDS.put(R.id.premiumHeadline, 7);
        VIEWS_WITH_IDS.put(R.id.premiumFeatures, 8);
        VIEWS_WITH_IDS.put(R.id.planScroll, 9);
        VIEWS_WITH_IDS.put(R.id.privacyText, 10);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // The included bindings run their own passes after this one's flags are cleared, month
        // first and then year.
        executeBindingsOn(this.monthView);
        executeBindingsOn(this.yearView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked outside the lock, so a dirty child is reported even when this
        // binding's own flags are zero.
        if (this.monthView.hasPendingBindings()) {
            return true;
        }
        if (this.yearView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Writing 4 replaces the -1 from bind(). Both children are invalidated before the
            // rebind is requested, so the scheduled pass finds them dirty too.
            this.dirtyFlags = 4;
        }
        this.monthView.invalidateAll();
        this.yearView.invalidateAll();
        requestRebind();
    }

    public static CalendarBindingImpl bind(DataBindingComponent bindingComponent, View view) {
        // The includes table tells mapBindings to inflate-bind slots 2 and 3 as child bindings
        // instead of returning plain views.
        Object[] bindings = mapBindings(bindingComponent, view, 11, INCLUDES, VIEWS_WITH_IDS);
        HorizontalScrollView horizontalScrollView9 = (HorizontalScrollView)bindings[9];
        AppCompatImageView imageView5 = (AppCompatImageView)bindings[5];
        ScrollView scrollView6 = (ScrollView)bindings[6];
        CardButtonsBindingBase monthBinding2 = (CardButtonsBindingBase)bindings[2];
        AppCompatTextView textView7 = (AppCompatTextView)bindings[7];
        AppCompatTextView textView8 = (AppCompatTextView)bindings[8];
        AppCompatTextView textView10 = (AppCompatTextView)bindings[10];
        TextureView textureView4 = (TextureView)bindings[4];
        CardTextBindingBase yearBinding3 = (CardTextBindingBase)bindings[3];
        // title receives the text at slot 10, not slot 7 or 8. The other casts only check view
        // types and throw ClassCastException on a mismatch.
        CalendarBindingImpl binding = new CalendarBindingImpl(null, view, imageView5, monthBinding2, textView10, textureView4, yearBinding3);
        binding.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        ((LinearLayout)bindings[1]).setTag(null);
        // Makes this binding the parent of each included binding, so their rebind requests are
        // routed through this one.
        binding.setContainedBinding(binding.monthView);
        binding.setContainedBinding(binding.yearView);
        // Stores this binding on the root view so it can be found from that view.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    public CalendarBindingImpl(Object bindingComponent, View view, AppCompatImageView icon, CardButtonsBindingBase monthView, AppCompatTextView title, TextureView texture, CardTextBindingBase yearView) {
        super(bindingComponent, view, icon, monthView, title, texture, yearView);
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
