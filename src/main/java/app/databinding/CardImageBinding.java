/*
 * Abstract binding holding an image, a RoundedImageView and a label text as public final fields.
 * The constructor stores them in that order and declares no observed local fields to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class CardImageBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final RoundedImageView roundedImage;
    public final AppCompatTextView label;

    public static final int DEFAULT_FLAGS = 0;

    public CardImageBinding(Object bindingComponent, View view, AppCompatImageView icon, RoundedImageView roundedImage, AppCompatTextView label) {
        super(bindingComponent, view, 0);
        this.icon = icon;
        this.roundedImage = roundedImage;
        this.label = label;
    }

}
