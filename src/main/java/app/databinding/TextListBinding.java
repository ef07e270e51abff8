package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for a list with a title and subtitle; no observable slots are reserved.
 */
public abstract class TextListBinding extends ViewDataBinding {

    public final RecyclerView list;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;

    public static final int DEFAULT_FLAGS = 0;

    /**
     * The first text view becomes the title and the second the subtitle.
     */
    public TextListBinding(Object obj, View view, RecyclerView recyclerView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, 0);
        this.list = recyclerView;
        this.title = appCompatTextView;
        this.subtitle = appCompatTextView2;
    }

}
