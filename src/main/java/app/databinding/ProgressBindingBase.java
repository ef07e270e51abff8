/*
 * Holds the single ProgressBar of a layout; the subclass passes it in, and DEFAULT_FLAGS reports
 * no observed fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;


    public final ProgressBar progressBar;

    public ProgressBindingBase(Object _bindingComponent, View _root, ProgressBar progressBar) {
        super(_bindingComponent, _root, DEFAULT_FLAGS);
        this.progressBar = progressBar;
    }
}
