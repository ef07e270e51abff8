/*
 * Holds an icon image, a ConstraintLayout and a RecyclerView for a list layout, set once by the
 * constructor RecyclerBindingImpl calls.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    public final AppCompatImageView iconImage;

    public final ConstraintLayout contentLayout;

    public final RecyclerView listView;

    /**
     * contentLayout receives the layout root itself from the subclass, not a nested view.
     */
    public RecyclerBindingBase(Object _bindingComponent, View _root, AppCompatImageView iconImage, ConstraintLayout contentLayout, RecyclerView listView) {
        super(_bindingComponent, _root, 0);
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.listView = listView;
    }
}
