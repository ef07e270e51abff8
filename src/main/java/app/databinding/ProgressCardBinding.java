/*
 * Abstract binding holding six views as public final fields: a ProgressBar, a MaterialCardView, a
 * FrameLayout, a ConstraintLayout, and two texts named title and subtitle. The constructor stores
 * each argument as given and registers no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class ProgressCardBinding extends ViewDataBinding {

    public final ProgressBar progressBar;
    public final MaterialCardView card;
    public final FrameLayout frame;
    public final ConstraintLayout layout;
    public final AppCompatTextView title;
    public final AppCompatTextView subtitle;

    public ProgressCardBinding(Object bindingComponent, View view, ProgressBar progressBar, MaterialCardView card, FrameLayout frame, ConstraintLayout layout, AppCompatTextView title, AppCompatTextView subtitle) {
        super(bindingComponent, view, 0);
        this.progressBar = progressBar;
        this.card = card;
        this.frame = frame;
        this.layout = layout;
        this.title = title;
        this.subtitle = subtitle;
    }

}
