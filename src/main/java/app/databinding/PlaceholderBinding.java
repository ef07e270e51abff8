package app.databinding;

import android.view.View;

import androidx.databinding.l_2;

/**
 * Abstract binding with no view fields. The count argument is passed straight through to the base
 * class.
 */
public abstract class PlaceholderBinding extends l_2 {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public PlaceholderBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
