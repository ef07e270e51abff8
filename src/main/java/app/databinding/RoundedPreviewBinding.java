/*
 * Abstract binding that holds a rounded image and two plain images as final fields. The
 * constructor takes the rounded image first, then previewImage and overlayImage, an order that
 * differs from the field declarations, so subclasses must follow the parameter list. It observes
 * no fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RoundedPreviewBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView previewImage;
    public final RoundedImageView roundedImage;
    public final AppCompatImageView overlayImage;

    static {
        DEFAULT_VALUE = 0;
    }

    public RoundedPreviewBinding(Object bindingComponent, View view, RoundedImageView roundedImage, AppCompatImageView previewImage, AppCompatImageView overlayImage) {
        super(bindingComponent, view, 0);
        this.roundedImage = roundedImage;
        this.previewImage = previewImage;
        this.overlayImage = overlayImage;
    }
}
