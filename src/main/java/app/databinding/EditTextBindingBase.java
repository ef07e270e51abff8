/*
 * Holds the single input field of a layout; DEFAULT_FLAGS of 0 is passed to ViewDataBinding as the
 * count of observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;


    public final AppCompatEditText inputField;

    public EditTextBindingBase(Object _bindingComponent, View _root, AppCompatEditText inputField) {
        super(_bindingComponent, _root, DEFAULT_FLAGS);
        this.inputField = inputField;
    }
}
