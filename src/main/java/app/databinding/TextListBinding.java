/*
 * Abstract binding holding a RecyclerView and two texts as public final fields. The constructor
 * takes the list first, then title and subtitle, and registers no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextListBinding extends ViewDataBinding {

    public final RecyclerView list;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;

    public static final int DEFAULT_FLAGS = 0;

    public TextListBinding(Object bindingComponent, View view, RecyclerView list, AppCompatTextView title, AppCompatTextView subtitle) {
        super(bindingComponent, view, 0);
        this.list = list;
        this.title = title;
        this.subtitle = subtitle;
    }

}
