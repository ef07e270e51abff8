/*
 * Binds a video playback screen with a toolbar and back icon, a VideoView inside a layout, and a
 * control overlay with replay, fullscreen, rewind, forward and mute images. The screen also has a
 * card and an ad container. bind() fills 15 slots, casts each to its widget type and passes ten of
 * them to VideoPlayerBinding, which keeps them as final fields. It then tags the root with the
 * binding. Pending work is a single flag that invalidateAll() sets and executeBindings() clears
 * without setting any view value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import instagram.story.maker.snapstory.R;

public final class VideoOverlayBinding extends VideoPlayerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    // View resource ids mapped to their index in the layout
    static {
        sViewsWithIds.put(R.id.shareToolbar, 1);
        sViewsWithIds.put(R.id.backIcon, 2);
        sViewsWithIds.put(R.id.pauseImage, 3);
        sViewsWithIds.put(R.id.videoLayout, 4);
        sViewsWithIds.put(R.id.videoView, 5);
        sViewsWithIds.put(R.id.controlsLayout, 6);
        sViewsWithIds.put(R.id.replayImage, 7);
        sViewsWithIds.put(R.id.controlsRow, 8);
        sViewsWithIds.put(R.id.fullscreenImage, 9);
        sViewsWithIds.put(R.id.rewindImage, 10);
        sViewsWithIds.put(R.id.forwardImage, 11);
        sViewsWithIds.put(R.id.muteImage, 12);
        sViewsWithIds.put(R.id.card_view, 13);
        sViewsWithIds.put(R.id.adContainer, 14);
    }

    public static VideoOverlayBinding bind(DataBindingComponent bindingComponent, View view) {
        // 15 slots: the ConstraintLayout root at 0 and the 14 ids listed above at 1 to 14.
        Object[] bindings = mapBindings(bindingComponent, view, 15, null, sViewsWithIds);
        FrameLayout frameLayout14 = (FrameLayout)bindings[14];
        MaterialCardView cardView13 = (MaterialCardView)bindings[13];
        ConstraintLayout layout1 = (ConstraintLayout)bindings[1];
        AppCompatImageView imageView2 = (AppCompatImageView)bindings[2];
        AppCompatImageView imageView3 = (AppCompatImageView)bindings[3];
        AppCompatImageView imageView11 = (AppCompatImageView)bindings[11];
        AppCompatImageView imageView10 = (AppCompatImageView)bindings[10];
        AppCompatImageView imageView12 = (AppCompatImageView)bindings[12];
        AppCompatImageView imageView9 = (AppCompatImageView)bindings[9];
        LinearLayout linearLayout8 = (LinearLayout)bindings[8];
        AppCompatImageView imageView7 = (AppCompatImageView)bindings[7];
        RelativeLayout relativeLayout6 = (RelativeLayout)bindings[6];
        RelativeLayout relativeLayout4 = (RelativeLayout)bindings[4];
        VideoView videoView5 = (VideoView)bindings[5];
        // Slots map to parameters as adContainer 14, backIcon 2, pauseImage 3, forwardImage 11,
        // rewindImage 10, muteImage 12, fullscreenImage 9, replayImage 7, controlsLayout 6 and
        // videoView 5. Seven of these are AppCompatImageView, so reordering them compiles but
        // wires a control to the wrong field.
        VideoOverlayBinding binding = new VideoOverlayBinding(null, view, frameLayout14, imageView2, imageView3, imageView11, imageView10, imageView12, imageView9, imageView7, relativeLayout6, videoView5);
        // The -1 is replaced by 1 when invalidateAll() runs below.
        binding.mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    public VideoOverlayBinding(Object bindingComponent, View view, FrameLayout adContainer, AppCompatImageView backIcon, AppCompatImageView pauseImage,
            AppCompatImageView forwardImage, AppCompatImageView rewindImage, AppCompatImageView muteImage,
            AppCompatImageView fullscreenImage, AppCompatImageView replayImage, RelativeLayout controlsLayout,
            VideoView videoView) {
        super(bindingComponent, view, adContainer, backIcon, pauseImage, forwardImage, rewindImage, muteImage, fullscreenImage, replayImage, controlsLayout, videoView);
    }

    /**
     * Marks the binding dirty under the lock and then calls requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers use, so a flag written on another thread is
            // seen.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; no views are updated here.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
