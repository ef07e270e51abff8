/*
 * Stores three views of a framed image layout, an AppCompatImageView, a FrameLayout and a
 * RoundedImageView, as final fields. FrameImageBindingImpl takes them from its mapped array and
 * passes them here, and DEFAULT_FLAGS of 0 tells ViewDataBinding there are no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class FrameImageBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;


    public final AppCompatImageView imageView;

    public final FrameLayout frameLayout;

    public final RoundedImageView roundedImage;

    public FrameImageBindingBase(Object _bindingComponent, View _root, AppCompatImageView imageView, FrameLayout frameLayout, RoundedImageView roundedImage) {
        super(_bindingComponent, _root, DEFAULT_FLAGS);
        this.imageView = imageView;
        this.frameLayout = frameLayout;
        this.roundedImage = roundedImage;
    }
}
