/*
 * Counts the click in FileUtils.clickCount and dismisses the bottom-sheet dialog it was built
 * with. The mode field picks a switch case, but cases 0, 1, 2 and the default all do these same
 * two steps, so the mode does not change behavior.
 */
package app.media;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import instagram.story.maker.snapstory.util.FileUtils;

public final class DialogDismissListener implements View.OnClickListener {
    public final int mode;
    public final BottomSheetDialog dialog;

    public DialogDismissListener(BottomSheetDialog bottomSheetDialog, int mode) {
        this.mode = mode;
        this.dialog = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        // The dialog is held through its AppCompatDialog supertype, because only dismiss() is
        // needed.
        AppCompatDialog dialog = this.dialog;
        switch (i) {
            case 0:
                FileUtils.clickCount++;
                dialog.dismiss();
                return;
            case 1:
                FileUtils.clickCount++;
                dialog.dismiss();
                return;
            case 2:
                FileUtils.clickCount++;
                dialog.dismiss();
                return;
            default:
                FileUtils.clickCount++;
                dialog.dismiss();
                return;
        }
    }
}
