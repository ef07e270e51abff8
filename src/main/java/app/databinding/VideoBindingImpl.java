/*
 * bind() maps a ConstraintLayout-rooted video layout into five slots, keeps the RelativeLayout and
 * the VideoView, and attaches the binding to the root. From then on the binding holds only a
 * pending flag: invalidateAll() sets it and requests a rebind, executeBindings() clears it, and no
 * variables or field changes are handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import instagram.story.maker.snapstory.R;

public final class VideoBindingImpl extends VideoBindingBase {


    /**
     * videoView at 1, titleText at 2, subtitleText at 3 and rootRelative at 4; bind() must cast
     * each slot to the type its id refers to.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.videoView, 1);
        viewIndexes.put(R.id.titleText, 2);
        viewIndexes.put(R.id.subtitleText, 3);
        viewIndexes.put(R.id.rootRelative, 4);
    }

    /**
     * Nonzero means pending work; executeBindings() resets it to 0.
     */
    public long dirtyFlags;

    public static VideoBindingImpl bind(DataBindingComponent bindingComponent, View view) {
        // Five slots, 0 to 4, with the root at 0.
        Object[] bindings = mapBindings(bindingComponent, view, 5, null, viewIndexes);
        RelativeLayout relativeLayout4 = (RelativeLayout)bindings[4];
        AppCompatTextView textView2 = (AppCompatTextView)bindings[2];
        AppCompatTextView textView3 = (AppCompatTextView)bindings[3];
        VideoView videoView1 = (VideoView)bindings[1];
        // Slot 4 becomes rootLayout and slot 1 videoView; rootLayout is therefore the
        // RelativeLayout found by id, not the slot 0 root.
        VideoBindingImpl binding = new VideoBindingImpl(null, view, relativeLayout4, videoView1);
        // All bits set until invalidateAll() stores 1.
        binding.dirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        binding.setRootTag(view);
        binding.invalidateAll();
        return binding;
    }

    public VideoBindingImpl(Object _bindingComponent, View root, RelativeLayout rootLayout, VideoView videoView) {
        super(_bindingComponent, root, rootLayout, videoView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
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
