package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.l_2;

/**
 * Holds a single edit text field.
 */
public abstract class EditTextBindingBase extends l_2 {

    public static final int DEFAULT_FLAGS = 0;


    public final AppCompatEditText inputField;

    public EditTextBindingBase(Object _bindingComponent, View _root, AppCompatEditText inputField) {
        super(_bindingComponent, _root, DEFAULT_FLAGS);
        this.inputField = inputField;
    }
}
