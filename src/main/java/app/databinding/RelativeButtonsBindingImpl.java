package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;

import instagram.story.maker.snapstory.R;

public final class RelativeButtonsBindingImpl extends RelativeButtonsBindingBase {


    /**
     * Six ids take slots 1 to 6, including tvUnlockTime, which has no matching field in the base
     * class.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.relativeTitleText, 1);
        viewIndexes.put(R.id.rightIcon, 2);
        viewIndexes.put(R.id.leftIcon, 3);
        viewIndexes.put(R.id.relativeSubtitleText, 4);
        viewIndexes.put(R.id.tvUnlockTime, 5);
        viewIndexes.put(R.id.actionButton, 6);
    }

    /**
     * Nonzero means pending work; a() resets it to 0.
     */
    public long dirtyFlags;

    public RelativeButtonsBindingImpl(Object _bindingComponent, View root, MaterialButton actionButton, AppCompatImageView leftIcon, AppCompatImageView rightIcon, RelativeLayout contentLayout, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(_bindingComponent, root, actionButton, leftIcon, rightIcon, contentLayout, titleText, subtitleText);
    }

    @Override
    public final void a() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void f() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        j();
    }
}
