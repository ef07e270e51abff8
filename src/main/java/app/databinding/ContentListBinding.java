/*
 * Abstract binding holding an included empty-state sub-layout as a TextItemBindingBase, together
 * with an image and a RecyclerView. One observed local field is registered with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentListBinding extends ViewDataBinding {
    public final TextItemBindingBase emptyView;
    public final AppCompatImageView image;
    public final RecyclerView list;

    public static final int DEFAULT_FLAGS = 0;

    public ContentListBinding(Object bindingComponent, View view, TextItemBindingBase emptyView, AppCompatImageView image, RecyclerView list) {
        super(bindingComponent, view, 1);
        this.emptyView = emptyView;
        this.image = image;
        this.list = list;
    }

}
