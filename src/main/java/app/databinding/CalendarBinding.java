/*
 * Abstract binding whose layout includes two sub-layouts, monthView and yearView, each held as its
 * own binding object. Alongside them it holds an image, a title text and a TextureView. Two
 * observed local fields are registered with ViewDataBinding, and CalendarBindingImpl passes
 * invalidation and execution on to both included bindings.
 */
package app.databinding;

import android.view.TextureView;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class CalendarBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final CardButtonsBindingBase monthView;
    public final AppCompatTextView title;
    public final TextureView texture;
    public final CardTextBindingBase yearView;

    public static final int DEFAULT_FLAGS = 0;

    public CalendarBinding(Object bindingComponent, View view, AppCompatImageView icon, CardButtonsBindingBase monthView, AppCompatTextView title, TextureView texture, CardTextBindingBase yearView) {
        super(bindingComponent, view, 2);
        this.icon = icon;
        this.monthView = monthView;
        this.title = title;
        this.texture = texture;
        this.yearView = yearView;
    }

}
