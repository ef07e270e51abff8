/*
 * Retry button handler for a network-message dialog on the full-template screen. Kind 0 restarts
 * the player and any other kind reloads the template. Either action runs only when the activity
 * reports a network connection. Without one the click does nothing and the dialog stays open, so
 * the user can tap again.
 */
package app.media;

import android.app.Dialog;
import android.view.View;

import instagram.story.maker.snapstory.activity.ActivityFullTemplate;

import kotlin.jvm.internal.Intrinsics;

public final class TemplateDialogClickListener implements View.OnClickListener {

    public final int kind;
    public final ActivityFullTemplate template;
    public final Dialog dialog;

    /**
     * FullTemplateClickListener creates this with kind 1 for the template-load path.
     */
    public TemplateDialogClickListener(ActivityFullTemplate activityFullTemplate, Dialog dialog, int kind) {
        this.kind = kind;
        this.template = activityFullTemplate;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        int kind = this.kind;
        Dialog dialog = this.dialog;
        final ActivityFullTemplate activityFullTemplate = this.template;
        switch (kind) {
            case 0:
                int initial = ActivityFullTemplate.initialZero;
                Intrinsics.checkNotNullParameter(activityFullTemplate, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                if (activityFullTemplate.isNetworkAvailable()) {
                    // The dialog is dismissed before the player starts or the template loads.
                    dialog.dismiss();
                    activityFullTemplate.startPlayer();
                    return;
                }
                return;
            default:
                int initial2 = ActivityFullTemplate.initialZero;
                Intrinsics.checkNotNullParameter(activityFullTemplate, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                if (activityFullTemplate.isNetworkAvailable()) {
                    dialog.dismiss();
                    activityFullTemplate.loadTemplate();
                    return;
                }
                return;
        }
    }
}
