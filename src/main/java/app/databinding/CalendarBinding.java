package app.databinding;

import android.view.TextureView;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Calendar binding with two included views, for month and year, plus a texture view; it reserves
 * two observable slots.
 */
public abstract class CalendarBinding extends ViewDataBinding {

    public final AppCompatImageView icon;
    public final CardButtonsBindingBase monthView;
    public final AppCompatTextView title;
    public final TextureView texture;
    public final CardTextBindingBase yearView;

    public static final int DEFAULT_FLAGS = 0;

    /**
     * The month include comes second and the year include last; the order must match the
     * implementation.
     */
    public CalendarBinding(Object obj, View view, AppCompatImageView appCompatImageView, CardButtonsBindingBase cardButtonsBinding, AppCompatTextView appCompatTextView, TextureView textureView, CardTextBindingBase cardTextBinding) {
        super(obj, view, 2);
        this.icon = appCompatImageView;
        this.monthView = cardButtonsBinding;
        this.title = appCompatTextView;
        this.texture = textureView;
        this.yearView = cardTextBinding;
    }

}
