/*
 * Abstract binding for a screen built around a RecyclerView whose adapter is the one binding
 * variable. Besides eight view fields, one of which is an included empty-state binding, it holds a
 * mutable adapter field. MainBindingImpl sets that field through setVariable and applies it in
 * executeBindings. One observed local field is registered with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CategoryAdapter;

public abstract class MainBinding extends ViewDataBinding {
    public final ConstraintLayout outerLayout;
    public final ConstraintLayout premiumRow;
    public final TextItemBindingBase emptyView;
    public final AppCompatImageView icon;
    public final AppCompatImageView actionIcon;
    public final RecyclerView recyclerView;
    public final RelativeLayout relativeLayout;
    public final AppCompatTextView title;

    /**
     * Not final: setVariable replaces it, and the next binding pass hands it to recyclerView.
     */
    public CategoryAdapter adapter;

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Ten views are stored in parameter order; the two ConstraintLayouts are the outer and then
     * the premium one.
     */
    public MainBinding(Object bindingComponent, View view, ConstraintLayout outerLayout, ConstraintLayout premiumRow, TextItemBindingBase emptyView, AppCompatImageView icon, AppCompatImageView actionIcon, RecyclerView recyclerView, RelativeLayout relativeLayout, AppCompatTextView title) {
        super(bindingComponent, view, 1);
        this.outerLayout = outerLayout;
        this.premiumRow = premiumRow;
        this.emptyView = emptyView;
        this.icon = icon;
        this.actionIcon = actionIcon;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.title = title;
    }

}
