/*
 * Abstract binding for the video playback screen that keeps ten view references as final fields:
 * an ad container, seven image controls, the controls layout and a VideoView. A subclass locates
 * the views and passes them in constructor order, where forwardImage comes before rewindImage
 * although both have the same type. It passes a local field count of 0, so no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final FrameLayout adContainer;
    public final AppCompatImageView backIcon;
    public final AppCompatImageView pauseImage;
    public final AppCompatImageView forwardImage;
    public final AppCompatImageView rewindImage;
    public final AppCompatImageView muteImage;
    public final AppCompatImageView fullscreenImage;
    public final AppCompatImageView replayImage;
    public final RelativeLayout controlsLayout;
    public final VideoView videoView;

    static {
        DEFAULT_VALUE = 0;
    }

    public VideoPlayerBinding(Object bindingComponent, View view, FrameLayout adContainer, AppCompatImageView backIcon, AppCompatImageView pauseImage,
                               AppCompatImageView forwardImage, AppCompatImageView rewindImage, AppCompatImageView muteImage,
                               AppCompatImageView fullscreenImage, AppCompatImageView replayImage, RelativeLayout controlsLayout,
                               VideoView videoView) {
        // Every field is assigned once here, and the class offers no way to replace a view after
        // construction.
        super(bindingComponent, view, 0);
        this.adContainer = adContainer;
        this.backIcon = backIcon;
        this.pauseImage = pauseImage;
        this.forwardImage = forwardImage;
        this.rewindImage = rewindImage;
        this.muteImage = muteImage;
        this.fullscreenImage = fullscreenImage;
        this.replayImage = replayImage;
        this.controlsLayout = controlsLayout;
        this.videoView = videoView;
    }
}
