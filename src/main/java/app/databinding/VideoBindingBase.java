/*
 * Holds a RelativeLayout and a VideoView from a video layout, assigned once by the constructor;
 * DEFAULT_FLAGS of 0 tells ViewDataBinding there are no observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoBindingBase extends ViewDataBinding {

    public static final int DEFAULT_FLAGS = 0;


    public final RelativeLayout rootLayout;

    public final VideoView videoView;

    public VideoBindingBase(Object _bindingComponent, View _root, RelativeLayout rootLayout, VideoView videoView) {
        super(_bindingComponent, _root, DEFAULT_FLAGS);
        this.rootLayout = rootLayout;
        this.videoView = videoView;
    }
}
