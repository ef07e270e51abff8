package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the settings screen's rows and back button. Each field holds a view handed
 * in by the constructor and is never reassigned.
 */
public abstract class ThumbnailGridBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final ConstraintLayout premiumRow;
    public final ConstraintLayout rateRow;
    public final ConstraintLayout shareRow;
    public final ConstraintLayout feedbackRow;
    public final ConstraintLayout creationRow;
    public final AppCompatImageView backButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public ThumbnailGridBinding(Object bindingComponent, View view, ConstraintLayout feedbackRow, ConstraintLayout creationRow,
            ConstraintLayout premiumRow, ConstraintLayout rateRow, ConstraintLayout shareRow, AppCompatImageView backButton) {
        // Passes 0 as the third argument, as other bindings here do when none of their fields is a
        // nested binding.
        super(bindingComponent, view, 0);
        this.feedbackRow = feedbackRow;
        this.creationRow = creationRow;
        this.premiumRow = premiumRow;
        this.rateRow = rateRow;
        this.shareRow = shareRow;
        this.backButton = backButton;
    }
}
