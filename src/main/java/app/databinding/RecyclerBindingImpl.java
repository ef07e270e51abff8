package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import instagram.story.maker.snapstory.R;

public final class RecyclerBindingImpl extends RecyclerBindingBase {


    /**
     * Only the icon and the list have slots; contentLayout has no entry here.
     */
    public static final SparseIntArray viewIndexes;

    static {
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.iconImage, 1);
        viewIndexes.put(R.id.listView, 2);
    }

    /**
     * Nonzero means pending work; a() resets it to 0.
     */
    public long dirtyFlags;

    public RecyclerBindingImpl(Object _bindingComponent, View root, AppCompatImageView iconImage, ConstraintLayout contentLayout, RecyclerView listView) {
        super(_bindingComponent, root, iconImage, contentLayout, listView);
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
