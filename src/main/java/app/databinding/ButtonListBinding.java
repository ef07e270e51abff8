package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for a list section with an icon, a layout, a button and a title; no observable slots are
 * reserved.
 */
public abstract class ButtonListBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final ConstraintLayout layout;
    public final MaterialButton button;
    public final RecyclerView list;
    public final AppCompatTextView title;

    /**
     * Fields take the views in parameter order; callers must match it.
     */
    public ButtonListBinding(Object obj, View view, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, MaterialButton materialButton, RecyclerView recyclerView, AppCompatTextView appCompatTextView) {
        super(obj, view, 0);
        this.icon = appCompatImageView;
        this.layout = constraintLayout;
        this.button = materialButton;
        this.list = recyclerView;
        this.title = appCompatTextView;
    }

}
