/*
 * Abstract binding holding a RoundedImageView and an image as public final fields. The constructor
 * takes the rounded image first, then the icon, and declares no observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ImageCardBinding extends ViewDataBinding {
    public final AppCompatImageView icon;
    public final RoundedImageView roundedImage;

    public static final int DEFAULT_FLAGS = 0;

    public ImageCardBinding(Object bindingComponent, View view, RoundedImageView roundedImage, AppCompatImageView icon) {
        super(bindingComponent, view, 0);
        this.roundedImage = roundedImage;
        this.icon = icon;
    }

}
