/*
 * Click handler for the two buttons of a dialog on the main screen, with kind choosing between
 * them. Kind 0 finishes the activity and then dismisses the dialog. Any other kind calls
 * onRequiredConfirmed on the activity and then dismisses the dialog. Both paths check that the
 * activity and the dialog are non-null before acting.
 */
package app.media;

import android.app.Dialog;
import android.view.View;

import instagram.story.maker.snapstory.activity.ActivityMain;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import kotlin.jvm.internal.Intrinsics;

public final class RequiredDialogClickListener implements View.OnClickListener {
    public final int kind ;
    public final Dialog dialog;
    public final ActivityMain main;

    public RequiredDialogClickListener(ActivityMain activityMain, Dialog dialog, int kind) {
        this.kind = kind;
        this.main = activityMain;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {

        switch (this.kind) {
            case 0:
                Dialog requiredDialog = this.dialog;
                ActivityMain activity = this.main;
                InterstitialAd ad = ActivityMain.interstitialAd;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(requiredDialog, "$requiredDialog");
                // finish only requests that the activity close and does not destroy it at once, so
                // the dismiss that follows still runs on a live window.
                activity.finish();
                requiredDialog.dismiss();
                return;
            default:
                Dialog requiredDialog2 = this.dialog;
                ActivityMain activity2 = this.main;

                InterstitialAd ad2 = ActivityMain.interstitialAd;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                Intrinsics.checkNotNullParameter(requiredDialog2, "$requiredDialog");
                activity2.onRequiredConfirmed();
                requiredDialog2.dismiss();
                return;
        }
    }
}
