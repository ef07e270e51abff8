/*
 * Abstract binding that stores an icon, a title text and a RecyclerView, passed in by a subclass,
 * as final fields. It gives ViewDataBinding a local field count of 0.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;

    public final AppCompatImageView iconImage;
    public final RecyclerView recyclerView;
    public final AppCompatTextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerLayoutBinding(Object bindingComponent, View view, AppCompatImageView iconImage, RecyclerView recyclerView, AppCompatTextView titleText) {
        super(bindingComponent, view, 0);
        this.iconImage = iconImage;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }
}
