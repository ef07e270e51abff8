/*
 * Abstract binding that holds five views as public final fields: a leading image, a
 * ConstraintLayout, a MaterialButton, a RecyclerView and a title text. The constructor stores each
 * argument as given and tells ViewDataBinding there are no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonListBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final ConstraintLayout layout;
    public final MaterialButton button;
    public final RecyclerView list;
    public final AppCompatTextView title;

    public ButtonListBinding(Object bindingComponent, View view, AppCompatImageView icon, ConstraintLayout layout, MaterialButton button, RecyclerView list, AppCompatTextView title) {
        super(bindingComponent, view, 0);
        this.icon = icon;
        this.layout = layout;
        this.button = button;
        this.list = list;
        this.title = title;
    }

}
