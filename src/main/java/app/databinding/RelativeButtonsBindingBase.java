/*
 * Stores the views of a RelativeLayout-based row: an action button, left and right icons, the
 * RelativeLayout itself, and title and subtitle texts. RelativeButtonsBindingImpl resolves them
 * and calls the constructor, which assigns them one to one.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class RelativeButtonsBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;


    public final MaterialButton actionButton;

    public final AppCompatImageView leftIcon;

    public final AppCompatImageView rightIcon;

    public final RelativeLayout contentLayout;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView titleText;

    /**
     * leftIcon and rightIcon share a type, as do titleText and subtitleText, so a swapped argument
     * would compile and still bind the wrong view.
     */
    public RelativeButtonsBindingBase(Object _bindingComponent, View _root, MaterialButton actionButton, AppCompatImageView leftIcon, AppCompatImageView rightIcon, RelativeLayout contentLayout, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, _root, DEFAULT_FLAGS);
        this.actionButton = actionButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
