/*
 * Keeps final references to a card layout's views: the card, a LinearLayout of buttons, an action
 * button and three text views. CardButtonsBindingImpl locates them and calls the constructor,
 * which only stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class CardButtonsBindingBase extends ViewDataBinding {

    public final MaterialButton actionButton;

    public final MaterialCardView cardView;

    public final LinearLayout buttonRow;

    public final AppCompatTextView subtitleText;

    public final AppCompatTextView captionText;

    public final AppCompatTextView titleText;

    /**
     * Title, subtitle and caption are all AppCompatTextView and are told apart only by position;
     * the subclass passes slots 3, 4 and 6 in that order.
     */
    public CardButtonsBindingBase(Object _bindingComponent, View _root, MaterialButton actionButton, MaterialCardView cardView, LinearLayout buttonRow, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView captionText) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.buttonRow = buttonRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }
}
