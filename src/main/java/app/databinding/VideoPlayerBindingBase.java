/*
 * Stores the RelativeLayout and VideoView of a video player layout in final fields set by the
 * constructor, which VideoPlayerBindingImpl calls with views it maps from the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoPlayerBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;


    public final RelativeLayout rootLayout;

    public final VideoView videoView;

    public VideoPlayerBindingBase(Object _bindingComponent, View _root, RelativeLayout rootLayout, VideoView videoView) {
        super(_bindingComponent, _root, DEFAULT_FLAGS);
        this.rootLayout = rootLayout;
        this.videoView = videoView;
    }
}
