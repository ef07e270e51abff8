package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import bindingutil.LayoutIncludes;

import com.google.android.material.button.MaterialButton;

/**
 * Concrete editor binding. Its dirty state covers both itself and its six included child bindings.
 */
public final class EditorPanelItemBinding extends EditorPanelBinding {
    public static final LayoutIncludes sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Sized for 20 entries, which is index 0 plus the 19 view indexes listed below.
        LayoutIncludes _includes = new LayoutIncludes(20);
        sIncludes = _includes;
        // Included layouts: names, view indexes and layout resource ids
        _includes.setIncludes(0, new String[]{"video_container", "images_container", "texts_container", "audio_trim_container", "progress_dialog", "layout_dialog_theme_success"}, new int[]{1, 2, 3, 4, 5, 6}, new int[]{2131558593, 2131558487, 2131558585, 2131558444, 2131558575, 2131558500});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Direct view indexes start at 7 because 1 to 6 belong to the includes above.
        sparseIntArray.put(2131361981, 7);
        sparseIntArray.put(2131362178, 8);
        sparseIntArray.put(2131362199, 9);
        sparseIntArray.put(2131362589, 10);
        sparseIntArray.put(2131362187, 11);
        sparseIntArray.put(2131362465, 12);
        sparseIntArray.put(2131362622, 13);
        sparseIntArray.put(2131361986, 14);
        sparseIntArray.put(2131362254, 15);
        sparseIntArray.put(2131362185, 16);
        sparseIntArray.put(2131362255, 17);
        sparseIntArray.put(2131362186, 18);
        sparseIntArray.put(2131362253, 19);
    }

    public EditorPanelItemBinding(Object obj, View view, AudioTrimBindingBase videoContainer, ConstraintLayout editorContainer,
            RecyclerBindingBase imagesContainer, AppCompatImageView imageBack, MaterialButton imageSave,
            AppCompatImageView imagePlay, AppCompatImageView imageRewind, AppCompatImageView imageForward,
            AppCompatImageView imageMute, ConstraintLayout timelineContainer, LottieCardBinding textsContainer,
            ProgressCardBinding audioTrimContainer, AppCompatSeekBar seekBar, ButtonListBinding progressDialog,
            RootLayoutBinding themeSuccessDialog, AppCompatTextView timeText) {
        super(obj, view, videoContainer, editorContainer, imagesContainer, imageBack,
                imageSave, imagePlay, imageRewind, imageForward, imageMute, timelineContainer, textsContainer,
                audioTrimContainer, seekBar, progressDialog, themeSuccessDialog, timeText);
    }

    /**
     * Sets the value 64, which is bit 6 (1 << 6). That bit lies past bits 0 to 5, one for each of
     * the six included bindings.
     */
    @Override
    public final void f() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        // Each child is invalidated before j() is called on this binding. This lets the children
        // be marked dirty too when this one runs.
        this.textsContainer.f();
        this.imagesContainer.f();
        this.progressDialog.f();
        this.videoContainer.f();
        this.audioTrimContainer.f();
        this.themeSuccessDialog.f();
        j();
    }

    /**
     * Checks its own flag first, while holding the lock.
     */
    @Override
    public final boolean d() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The children's state is read after the lock is released, and each child guards its own
        // flag. The first dirty child causes an immediate return.
        if (this.textsContainer.d()) {
            return true;
        }
        if (this.imagesContainer.d()) {
            return true;
        }
        if (this.progressDialog.d()) {
            return true;
        }
        if (this.videoContainer.d()) {
            return true;
        }
        if (this.audioTrimContainer.d()) {
            return true;
        }
        if (this.themeSuccessDialog.d()) {
            return true;
        }
        return false;
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }

        this.textsContainer.b();
        this.imagesContainer.b();
        this.progressDialog.b();
        this.videoContainer.b();
        this.audioTrimContainer.b();
        this.themeSuccessDialog.b();
    }
}
