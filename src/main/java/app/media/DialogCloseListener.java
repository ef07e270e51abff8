/*
 * Dismisses the dialog it was built with when the attached view is clicked, with the branch chosen
 * by an action code fixed at construction. Only action 2 changes stored state: after dismissing,
 * it removes the launch-count key from the app's shared preferences.
 */
package app.media;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import instagram.story.maker.snapstory.activity.ActivitySetting;
import instagram.story.maker.snapstory.activity.ActivityVideoShare;
import instagram.story.maker.snapstory.util.AppController;

/**
 * Closes a plain dialog on a click (the settings' rate and feedback dialogs, the share dialog);
 * action 2 also forgets the launch count.
 */
public final class DialogCloseListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Codes 0, 1 and any value above 2 only dismiss, so 2 is the
     * one code that touches preferences.
     */
    public final int action;
    public final Dialog dialog;

    public DialogCloseListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int i;
        switch (action) {
            case 0:
                i = ActivitySetting.initialCount;
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                this.dialog.dismiss();
                return;
            case 1:
                i = ActivitySetting.initialCount;
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                this.dialog.dismiss();
                return;
            case 2:
                i = ActivityVideoShare.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                this.dialog.dismiss();
                // apply updates the in-memory preferences at once and writes to disk later, so a
                // read of the key right after this click already sees it as absent.
                SharedPreferences.Editor editor = AppController.sharedPrefs.editor;
                editor.remove("pref_launch_count");
                editor.apply();
                return;
            default:
                i = ActivityVideoShare.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(this.dialog, "$dialog");
                this.dialog.dismiss();
                return;
        }
    }
}
