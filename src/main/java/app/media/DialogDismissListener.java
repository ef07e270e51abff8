package app.media;

import android.view.View;

import instagram.story.maker.snapstory.util.FileUtils;

/**
 * Every mode behaves the same: it counts the click and closes the dialog.
 */
public final class DialogDismissListener implements View.OnClickListener {
    public final int mode;
    public final com.google.android.material.bottomsheet.i_2 dialog;

    public DialogDismissListener(com.google.android.material.bottomsheet.i_2 bottomSheetDialog, int i) {
        this.mode = i;
        this.dialog = bottomSheetDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        // The bottom sheet dialog is held through the appcompat dialog type it extends.
        androidx.appcompat.app.E_2 dialog = this.dialog;
        switch (i) {
            case 0:
                FileUtils.ads_per_click++;
                dialog.dismiss();
                return;
            case 1:
                FileUtils.ads_per_click++;
                dialog.dismiss();
                return;
            case 2:
                FileUtils.ads_per_click++;
                dialog.dismiss();
                return;
            default:
                FileUtils.ads_per_click++;
                dialog.dismiss();
                return;
        }
    }
}
