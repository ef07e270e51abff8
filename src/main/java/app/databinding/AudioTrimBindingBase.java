/*
 * Holds final references to the views of a layout built around a WaveformView with start and end
 * MarkerViews, plus two icons, a switch, two buttons, a title and a Lottie animation.
 * AudioTrimBindingImpl.bind() finds the views and passes them to the constructor, which only
 * stores them in these fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import instagram.story.maker.snapstory.waveview.MarkerView;
import instagram.story.maker.snapstory.waveview.WaveformView;

public abstract class AudioTrimBindingBase extends ViewDataBinding {

    public final ConstraintLayout contentLayout;

    public final AppCompatImageView iconEnd;

    public final AppCompatImageView iconStart;

    public final LottieAnimationView animationView;

    public final MarkerView endMarker;

    public final SwitchMaterial enableSwitch;

    public final MaterialButton primaryButton;

    public final MaterialButton secondaryButton;

    public final MarkerView startMarker;

    public final AppCompatTextView titleText;

    public final ConstraintLayout rootLayout;

    public final WaveformView waveform;

    /**
     * Parameter order differs from field order, and several parameters share a type (two
     * ConstraintLayouts, two MarkerViews, two image views, two buttons), so swapped arguments
     * compile but bind the wrong view.
     */
    public AudioTrimBindingBase(Object _bindingComponent, View _root, ConstraintLayout rootLayout, MaterialButton primaryButton, ConstraintLayout contentLayout, MarkerView startMarker, AppCompatImageView iconStart, AppCompatImageView iconEnd, LottieAnimationView animationView, MarkerView endMarker, SwitchMaterial enableSwitch, MaterialButton secondaryButton, AppCompatTextView titleText, WaveformView waveform) {
        // The 0 is the count of observed local fields given to ViewDataBinding; the subclass's
        // onFieldChange() handles none.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.contentLayout = contentLayout;
        this.startMarker = startMarker;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.animationView = animationView;
        this.endMarker = endMarker;
        this.enableSwitch = enableSwitch;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.waveform = waveform;
    }
}
