package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a five-cell grid around one thumbnail image. Each field holds a view handed
 * in by the constructor and is never reassigned.
 */
public abstract class ThumbnailGridBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout cellBottomLeft;
    public final ConstraintLayout cellBottomRight;
    public final ConstraintLayout cellCenter;
    public final ConstraintLayout cellTopLeft;
    public final ConstraintLayout cellTopRight;
    public final AppCompatImageView thumbnailImage;

    static {
        DEFAULT_VALUE = 0;
    }

    public ThumbnailGridBinding(Object obj, View view, ConstraintLayout cellTopLeft, ConstraintLayout cellTopRight,
            ConstraintLayout cellBottomLeft, ConstraintLayout cellBottomRight, ConstraintLayout cellCenter, AppCompatImageView thumbnailImage) {
        // Passes 0 as the third argument, as other bindings here do when none of their fields is a
        // nested binding.
        super(obj, view, 0);
        this.cellTopLeft = cellTopLeft;
        this.cellTopRight = cellTopRight;
        this.cellBottomLeft = cellBottomLeft;
        this.cellBottomRight = cellBottomRight;
        this.cellCenter = cellCenter;
        this.thumbnailImage = thumbnailImage;
    }
}
