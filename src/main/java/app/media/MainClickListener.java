/*
 * Click handler for the main screen and its bottom sheet, with kind choosing the action. Kinds 0
 * and 1 only dismiss the bottom sheet. Kind 2 sets closeFlag to true, dismisses the sheet and
 * calls finishAffinity, which closes this activity and those below it with the same affinity. Kind
 * 3 asks the update manager to install a downloaded update. Kinds 4 to 6 raise the click counter
 * and open settings or premium. Any other kind raises the counter and requests the media read
 * permissions that suit the device's Android version through the activity's resultLauncher.
 */
package app.media;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.play.core.appupdate.AppUpdateManager;

import instagram.story.maker.snapstory.activity.ActivityMain;
import instagram.story.maker.snapstory.activity.ActivityPremium;
import instagram.story.maker.snapstory.activity.ActivitySetting;
import instagram.story.maker.snapstory.util.AppController;
import instagram.story.maker.snapstory.util.FileUtils;

import kotlin.jvm.internal.Intrinsics;

public final class MainClickListener implements View.OnClickListener {
    public final int kind ;
    public final ActivityMain main;

    /**
     * kind is fixed for each instance, so every button gets its own listener with the matching
     * kind.
     */
    public MainClickListener(ActivityMain main, int kind) {
        this.kind = kind;
        this.main = main;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ActivityMain activity = this.main;

                InterstitialAd ad = ActivityMain.interstitialAd;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // bottomSheetDialog must be set before either dismiss button can be tapped, or the null
                // check throws.
                AppCompatDialog dialog = activity.bottomSheetDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                return;
            }
            case 1: {
                ActivityMain activity = this.main;

                InterstitialAd ad = ActivityMain.interstitialAd;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppCompatDialog dialog = activity.bottomSheetDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();

                return;
            }
            case 2: {
                InterstitialAd ad = ActivityMain.interstitialAd;
                ActivityMain activity = this.main;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                // closeFlag is set to true before the sheet is dismissed and the activities close.
                AppController.sharedPrefs.closeFlag = Boolean.TRUE;
                AppCompatDialog dialog = activity.bottomSheetDialog;
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                activity.finishAffinity();
                return;
            }
            case 3: {
                InterstitialAd ad = ActivityMain.interstitialAd;
                ActivityMain activity = this.main;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppUpdateManager updateManager = activity.appUpdateManager;
                if (updateManager != null) {
                    // completeUpdate installs an update that a flexible flow has already
                    // downloaded. If there is no manager, the click does nothing.
                    updateManager.completeUpdate();
                }
                return;
            }
            case 4: {
                ActivityMain activity = this.main;

                InterstitialAd ad = ActivityMain.interstitialAd;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // clickCount is a shared static counter. It is raised by the navigating kinds (4,
                // 5, 6 and the default) and never by the dialog kinds 0 to 3.
                FileUtils.clickCount++;
                activity.startActivity(new Intent(activity, ActivitySetting.class));
                return;
            }
            case 5: {
                ActivityMain activity = this.main;

                InterstitialAd ad = ActivityMain.interstitialAd;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FileUtils.clickCount++;
                // Kinds 5 and 6 behave the same and both open the premium screen.
                activity.startActivity(new Intent(activity, ActivityPremium.class));
                return;
            }
            case 6: {
                ActivityMain activity = this.main;

                InterstitialAd ad = ActivityMain.interstitialAd;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                FileUtils.clickCount++;
                activity.startActivity(new Intent(activity, ActivityPremium.class));
                return;
            }
            default: {
                InterstitialAd ad = ActivityMain.interstitialAd;
                ActivityMain activity = this.main;

                Intrinsics.checkNotNullParameter(activity, "this$0");
                FileUtils.clickCount++;
                // Android 14 and later also request READ_MEDIA_VISUAL_USER_SELECTED, which covers
                // partial photo access. Android 13 requests the three granular media permissions,
                // and older versions request READ_EXTERNAL_STORAGE. For example, API 33 takes the
                // second branch and asks for three permissions.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    activity.resultLauncher.launch(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED});
                    return;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.resultLauncher.launch(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO});
                    return;
                } else {
                    activity.resultLauncher.launch(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
                    return;
                }
            }
        }
    }
}
