/*
 * Holds a ConstraintLayout root and one title text view, both assigned by the constructor;
 * TextItemBindingImpl supplies them from its mapped array.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBindingBase extends ViewDataBinding {

    public final ConstraintLayout rootLayout;

    public final AppCompatTextView titleText;

    public TextItemBindingBase(Object _bindingComponent, View _root, ConstraintLayout rootLayout, AppCompatTextView titleText) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }
}
