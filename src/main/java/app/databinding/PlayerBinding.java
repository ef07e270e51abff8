/*
 * Abstract binding that keeps final references to a PlayerView and a cover image, handed in by a
 * subclass's constructor; it passes a local field count of 0, so no fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView coverImage;
    public final PlayerView playerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public PlayerBinding(Object bindingComponent, View view, AppCompatImageView coverImage, PlayerView playerView) {
        super(bindingComponent, view, 0);
        this.coverImage = coverImage;
        this.playerView = playerView;
    }
}
