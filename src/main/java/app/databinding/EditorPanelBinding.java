/*
 * Declares the abstract binding for the editor screen. It holds final references to the editor's
 * views and to six nested child bindings. All of them are handed in through one constructor and
 * never reassigned. A concrete subclass finds the views in an inflated tree, calls this
 * constructor and supplies the dirty-flag and rebind logic, while this class only stores the
 * references. Most parameters share a type, so argument order in the subclass alone decides which
 * view lands in which field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class EditorPanelBinding extends ViewDataBinding {
    /**
     * Assigned to 0 in the static block rather than at the declaration, so it is not a
     * compile-time constant and readers fetch it at run time instead of inlining it.
     */
    public static final int DEFAULT_VALUE;
    /**
     * Six fields hold nested bindings rather than views: audioTrimContainer, imagesContainer,
     * videoContainer, progressDialog, textsContainer and themeSuccessDialog.
     */
    public final AudioTrimBindingBase audioTrimContainer;
    public final ConstraintLayout editorContainer;
    public final RecyclerBindingBase imagesContainer;
    public final AppCompatImageView backButton;
    public final MaterialButton saveButton;
    public final AppCompatImageView playButton;
    public final AppCompatImageView rewindButton;
    public final AppCompatImageView forwardButton;
    public final AppCompatImageView muteButton;
    public final ConstraintLayout rootLayout;
    public final LottieCardBinding videoContainer;
    public final ProgressCardBinding progressDialog;
    public final AppCompatSeekBar seekBar;
    public final ButtonListBinding textsContainer;
    public final RootLayoutBinding themeSuccessDialog;
    public final AppCompatTextView timeText;

    static {
        DEFAULT_VALUE = 0;
    }

    public EditorPanelBinding(Object bindingComponent, View view, AudioTrimBindingBase audioTrimContainer, ConstraintLayout editorContainer, RecyclerBindingBase imagesContainer,
                               AppCompatImageView backButton, MaterialButton saveButton, AppCompatImageView playButton,
                               AppCompatImageView rewindButton, AppCompatImageView forwardButton, AppCompatImageView muteButton,
                               ConstraintLayout rootLayout, LottieCardBinding videoContainer, ProgressCardBinding progressDialog,
                               AppCompatSeekBar seekBar, ButtonListBinding textsContainer, RootLayoutBinding themeSuccessDialog, AppCompatTextView timeText) {
        // The third argument, 6, is the local field count given to ViewDataBinding, and it equals
        // the number of nested binding fields declared above.
        super(bindingComponent, view, 6);
        this.audioTrimContainer = audioTrimContainer;
        this.editorContainer = editorContainer;
        this.imagesContainer = imagesContainer;
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.playButton = playButton;
        this.rewindButton = rewindButton;
        this.forwardButton = forwardButton;
        this.muteButton = muteButton;
        this.rootLayout = rootLayout;
        this.videoContainer = videoContainer;
        this.progressDialog = progressDialog;
        this.seekBar = seekBar;
        this.textsContainer = textsContainer;
        this.themeSuccessDialog = themeSuccessDialog;
        this.timeText = timeText;
    }
}
