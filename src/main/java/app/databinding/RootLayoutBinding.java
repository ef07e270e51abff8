/*
 * Abstract binding exposing only the root ConstraintLayout as a field, with no observed local
 * fields registered.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RootLayoutBinding extends ViewDataBinding {
    public final ConstraintLayout root;

    public RootLayoutBinding(Object bindingComponent, View view, ConstraintLayout root) {
        super(bindingComponent, view, 0);
        this.root = root;
    }
}
