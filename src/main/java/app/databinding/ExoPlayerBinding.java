/*
 * Binds the video player layout. bind() lets mapBindings fill three slots, passes the PlayerView
 * from slot 1 and the cover image from slot 2 to PlayerBinding, and tags the root view with the
 * binding. invalidateAll() sets a single dirty flag and executeBindings() clears it without
 * setting any view value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.PlayerView;

import instagram.story.maker.snapstory.R;

public final class ExoPlayerBinding extends PlayerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    // View resource ids mapped to their index in the layout
    static {
        sViewsWithIds.put(R.id.videoView, 1);
        sViewsWithIds.put(R.id.coverImage, 2);
    }

    public static ExoPlayerBinding bind(DataBindingComponent bindingComponent, View view) {
        Object[] bindings = mapBindings(bindingComponent, view, 3, null, sViewsWithIds);
        AppCompatImageView imageView2 = (AppCompatImageView)bindings[2];
        PlayerView playerView1 = (PlayerView)bindings[1];
        ExoPlayerBinding binding = new ExoPlayerBinding(null, view, imageView2, playerView1);
        // Overwritten with 1 by invalidateAll() a few lines below, so bind() returns with the flag
        // at 1 until executeBindings() runs.
        binding.mDirtyFlags = -1L;
        ((RelativeLayout)bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view so it can be found from the view later.
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    public ExoPlayerBinding(Object bindingComponent, View view, AppCompatImageView coverImage, PlayerView playerView) {
        super(bindingComponent, view, coverImage, playerView);
    }

    /**
     * Sets the flag and then calls requestRebind().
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing is the only work done, so hasPendingBindings() turns false once this runs.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
