/*
 * Builds the editor screen binding from an inflated view tree and coordinates its six nested child
 * bindings. bind() has mapBindings fill a 20-slot array: slot 0 is the root, slots 1 to 6 are the
 * included child bindings and slots 7 to 19 are views found by id. It then casts the slots,
 * constructs the binding, links every child to it and stores it on the root view. invalidateAll(),
 * hasPendingBindings() and executeBindings() each act on this binding's own flag word and then on
 * the children, in the order video, images, texts, audio trim, progress, theme success.
 * setVariable and onFieldChange report nothing as handled.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import instagram.story.maker.snapstory.R;

public final class EditorPanelItemBinding extends EditorPanelBinding {
    /**
     * Created with 20 entries, the same slot count that bind() passes to mapBindings.
     */
    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // setIncludes(0, ...) attaches the includes to the view at index 0. Its three arrays are
        // read by position, so the Nth name, Nth slot index and Nth layout id describe one
        // include; for example the fourth entry puts the audio_trim_container binding in slot 4.
        sIncludes = new IncludedLayouts(20);
        // Included layouts: names, view indexes and layout resource ids
        sIncludes.setIncludes(0, new String[]{"video_container", "images_container", "texts_container", "audio_trim_container", "progress_dialog", "layout_dialog_theme_success"}, new int[]{1, 2, 3, 4, 5, 6}, new int[]{R.layout.video_container, R.layout.images_container, R.layout.texts_container, R.layout.audio_trim_container, R.layout.progress_dialog, R.layout.layout_dialog_theme_success});
        // Slots 7 to 19 are views located by id, and each number here must match the index bind()
        // casts, or the cast picks the wrong view or throws ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editorToolbar, 7);
        sViewsWithIds.put(R.id.backIcon, 8);
        sViewsWithIds.put(R.id.playButton, 9);
        sViewsWithIds.put(R.id.titleText, 10);
        sViewsWithIds.put(R.id.saveButton, 11);
        sViewsWithIds.put(R.id.seekBar, 12);
        sViewsWithIds.put(R.id.timeText, 13);
        sViewsWithIds.put(R.id.editorContainer, 14);
        sViewsWithIds.put(R.id.forwardButton, 15);
        sViewsWithIds.put(R.id.timelineIconStart, 16);
        sViewsWithIds.put(R.id.muteButton, 17);
        sViewsWithIds.put(R.id.timelineIconEnd, 18);
        sViewsWithIds.put(R.id.rewindButton, 19);
    }

    public static EditorPanelItemBinding bind(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and returns one entry per slot; included layouts come
        // back as their binding objects, other views as the views themselves.
        Object[] bindings = mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds);
        // Each cast fixes the expected type of a slot, so a layout change that alters a view's
        // type makes bind() throw ClassCastException.
        AudioTrimBindingBase audioTrimBinding4 = (AudioTrimBindingBase)bindings[4];
        ConstraintLayout layout7 = (ConstraintLayout)bindings[7];
        ConstraintLayout layout14 = (ConstraintLayout)bindings[14];
        RecyclerBindingBase imagesBinding2 = (RecyclerBindingBase)bindings[2];
        AppCompatImageView imageView8 = (AppCompatImageView)bindings[8];
        AppCompatImageView imageView16 = (AppCompatImageView)bindings[16];
        AppCompatImageView imageView18 = (AppCompatImageView)bindings[18];
        MaterialButton button11 = (MaterialButton)bindings[11];
        AppCompatImageView imageView9 = (AppCompatImageView)bindings[9];
        AppCompatImageView imageView19 = (AppCompatImageView)bindings[19];
        AppCompatImageView imageView15 = (AppCompatImageView)bindings[15];
        AppCompatImageView imageView17 = (AppCompatImageView)bindings[17];
        ConstraintLayout layout0 = (ConstraintLayout)bindings[0];
        LottieCardBinding videoBinding1 = (LottieCardBinding)bindings[1];
        ProgressCardBinding progressBinding5 = (ProgressCardBinding)bindings[5];
        AppCompatSeekBar seekBar12 = (AppCompatSeekBar)bindings[12];
        ButtonListBinding textsBinding3 = (ButtonListBinding)bindings[3];
        RootLayoutBinding successBinding6 = (RootLayoutBinding)bindings[6];
        AppCompatTextView textView10 = (AppCompatTextView)bindings[10];
        AppCompatTextView textView13 = (AppCompatTextView)bindings[13];
        // Constructor arguments come from these slots: editorContainer 14, backButton 8,
        // saveButton 11, playButton 9, rewindButton 19, forwardButton 15, muteButton 17,
        // rootLayout 0, seekBar 12, timeText 13, and the nested bindings from slots 1 to 6; the
        // image buttons share a type, so swapping two compiles but wires the wrong control.
        EditorPanelItemBinding binding = new EditorPanelItemBinding(null, view, audioTrimBinding4, layout14, imagesBinding2, imageView8, button11, imageView9, imageView19, imageView15, imageView17, layout0, videoBinding1, progressBinding5, seekBar12, textsBinding3, successBinding6, textView13);
        // The -1 is overwritten with 64 by invalidateAll() at the end of bind().
        binding.mDirtyFlags = -1L;
        // Every one of the six children is linked to this binding as its container here, before
        // invalidateAll() touches them.
        binding.setContainedBinding(binding.audioTrimContainer);
        binding.setContainedBinding(binding.imagesContainer);
        // The root container carries a marker tag that is cleared in the middle of
        // the parent-link sequence. This clearing does not depend on the links made
        // before or after it.
        binding.rootLayout.setTag(null);
        binding.setContainedBinding(binding.videoContainer);
        binding.setContainedBinding(binding.progressDialog);
        binding.setContainedBinding(binding.textsContainer);
        binding.setContainedBinding(binding.themeSuccessDialog);
        // Stores the binding under the dataBinding tag key of the root view, so code holding only
        // the view can look the binding up again.
        view.setTag(R.id.dataBinding, binding);
        // Runs last, after every field is set, because invalidateAll() dereferences all six child
        // fields.
        binding.invalidateAll();
        return binding;
    }

    public EditorPanelItemBinding(Object bindingComponent, View view, AudioTrimBindingBase audioTrimContainer, ConstraintLayout editorContainer,
            RecyclerBindingBase imagesContainer, AppCompatImageView backButton, MaterialButton saveButton,
            AppCompatImageView playButton, AppCompatImageView rewindButton, AppCompatImageView forwardButton,
            AppCompatImageView muteButton, ConstraintLayout rootLayout, LottieCardBinding videoContainer,
            ProgressCardBinding progressDialog, AppCompatSeekBar seekBar, ButtonListBinding textsContainer,
            RootLayoutBinding themeSuccessDialog, AppCompatTextView timeText) {
        super(bindingComponent, view, audioTrimContainer, editorContainer, imagesContainer, backButton,
                saveButton, playButton, rewindButton, forwardButton, muteButton, rootLayout, videoContainer,
                progressDialog, seekBar, textsContainer, themeSuccessDialog, timeText);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending; 64 is this class's full-invalidation value, and
            // executeBindings() sets it back to 0.
            this.mDirtyFlags = 64;
        }
        // Each child is invalidated before this binding's requestRebind(). This lets the children
        // be marked dirty too when this one runs.
        this.videoContainer.invalidateAll();
        this.imagesContainer.invalidateAll();
        this.textsContainer.invalidateAll();
        this.audioTrimContainer.invalidateAll();
        this.progressDialog.invalidateAll();
        this.themeSuccessDialog.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The own flags are checked under the lock, while the child queries below run outside it,
        // so this binding's monitor is not held while a child is asked.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked in the same order as in invalidateAll(), and the first child with
        // pending work returns true without querying the rest.
        if (this.videoContainer.hasPendingBindings()) {
            return true;
        }
        if (this.imagesContainer.hasPendingBindings()) {
            return true;
        }
        if (this.textsContainer.hasPendingBindings()) {
            return true;
        }
        if (this.audioTrimContainer.hasPendingBindings()) {
            return true;
        }
        if (this.progressDialog.hasPendingBindings()) {
            return true;
        }
        if (this.themeSuccessDialog.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding's flags are 0 and none of the six children report pending
        // work.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the children run, so an invalidateAll() that arrives while
            // they execute leaves this binding dirty again instead of being wiped.
            this.mDirtyFlags = 0;
        }

        // executeBindingsOn asks each child to run its own pending bindings; this binding sets no
        // view values of its own.
        executeBindingsOn(this.videoContainer);
        executeBindingsOn(this.imagesContainer);
        executeBindingsOn(this.textsContainer);
        executeBindingsOn(this.audioTrimContainer);
        executeBindingsOn(this.progressDialog);
        executeBindingsOn(this.themeSuccessDialog);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification is never taken as a reason to rebind.
        return false;
    }
}
