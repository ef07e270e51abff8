package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Abstract editor screen binding. Six of its fields are nested bindings for included layouts, and
 * the rest are plain views.
 */
public abstract class EditorPanelBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AudioTrimBindingBase videoContainer;
    public final ConstraintLayout editorContainer;
    public final RecyclerBindingBase imagesContainer;
    public final AppCompatImageView backButton;
    public final MaterialButton saveButton;
    public final AppCompatImageView playButton;
    public final AppCompatImageView rewindButton;
    public final AppCompatImageView forwardButton;
    public final AppCompatImageView muteButton;
    public final ConstraintLayout timelineContainer;
    public final LottieCardBinding textsContainer;
    public final ProgressCardBinding audioTrimContainer;
    public final AppCompatSeekBar seekBar;
    public final ButtonListBinding progressDialog;
    public final RootLayoutBinding themeSuccessDialog;
    public final AppCompatTextView timeText;

    static {
        DEFAULT_VALUE = 0;
    }

    public EditorPanelBinding(Object obj, View view, AudioTrimBindingBase videoContainer, ConstraintLayout editorContainer, RecyclerBindingBase imagesContainer,
                               AppCompatImageView backButton, MaterialButton saveButton, AppCompatImageView playButton,
                               AppCompatImageView rewindButton, AppCompatImageView forwardButton, AppCompatImageView muteButton,
                               ConstraintLayout timelineContainer, LottieCardBinding textsContainer, ProgressCardBinding audioTrimContainer,
                               AppCompatSeekBar seekBar, ButtonListBinding progressDialog, RootLayoutBinding themeSuccessDialog, AppCompatTextView timeText) {
        // Passes 6 here, which matches the six nested-binding fields: videoContainer,
        // imagesContainer, textsContainer, audioTrimContainer, progressDialog and
        // themeSuccessDialog.
        super(obj, view, 6);
        this.videoContainer = videoContainer;
        this.editorContainer = editorContainer;
        this.imagesContainer = imagesContainer;
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.playButton = playButton;
        this.rewindButton = rewindButton;
        this.forwardButton = forwardButton;
        this.muteButton = muteButton;
        this.timelineContainer = timelineContainer;
        this.textsContainer = textsContainer;
        this.audioTrimContainer = audioTrimContainer;
        this.seekBar = seekBar;
        this.progressDialog = progressDialog;
        this.themeSuccessDialog = themeSuccessDialog;
        this.timeText = timeText;
    }
}
