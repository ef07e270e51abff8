package app.media;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.E_2;

import com.google.android.play.core.appupdate.e_2;
import com.google.android.play.core.appupdate.g;
import com.google.android.play.core.appupdate.k_2;

import instagram.story.maker.snapstory.activity.ActivityMain;
import instagram.story.maker.snapstory.activity.ActivityPremium;
import instagram.story.maker.snapstory.activity.ActivitySetting;
import instagram.story.maker.snapstory.util.AppController;
import instagram.story.maker.snapstory.util.FileUtils;

import interstitial.InterstitialHandle;
import logging.PlayLogger;
import remote.ServiceLink;
import runtime.NullCheck;
import tasks.CompletionSource;
import tasksupport.TaskFactory;

/**
 * Click handler for the main screen; kind picks the action: dismiss exit dialog (0, 1), exit app
 * (2), complete update (3), open settings/premium (4–6), request media permissions (any other).
 */
public final class MainClickListener implements View.OnClickListener {
    public final int kind ;
    public final ActivityMain main;

    public MainClickListener(ActivityMain main, int kind) {
        this.kind = kind;
        this.main = main;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ActivityMain activity = this.main;

                InterstitialHandle ad = ActivityMain.interstitialAd;
                NullCheck.checkParameter(activity, "this$0");
                // exitDialog must be set before either dismiss button can be tapped, or the null
                // check throws.
                E_2 dialog = activity.exitDialog;
                NullCheck.checkNotNull(dialog);
                dialog.dismiss();
                return;
            }
            case 1: {
                ActivityMain activity = this.main;

                InterstitialHandle ad = ActivityMain.interstitialAd;
                NullCheck.checkParameter(activity, "this$0");
                E_2 dialog = activity.exitDialog;
                NullCheck.checkNotNull(dialog);
                dialog.dismiss();

                return;
            }
            case 2: {
                InterstitialHandle ad = ActivityMain.interstitialAd;
                ActivityMain activity = this.main;

                NullCheck.checkParameter(activity, "this$0");
                // closeFlag is set before finishAffinity so code that runs while the activities
                // close can read it.
                AppController.instance.closeFlag = Boolean.TRUE;
                E_2 dialog = activity.exitDialog;
                NullCheck.checkNotNull(dialog);
                dialog.dismiss();
                activity.finishAffinity();
                return;
            }
            case 3: {
                InterstitialHandle ad = ActivityMain.interstitialAd;
                ActivityMain activity = this.main;

                NullCheck.checkParameter(activity, "this$0");
                e_2 updateManager = activity.appUpdateManager;
                if (updateManager != null) {
                    String packageName = updateManager.c.getPackageName();
                    k_2 updateService = updateManager.a;
                    ServiceLink serviceLink = updateService.a;
                    // With no bound service, the update cannot complete; -9 is logged at error
                    // level and returned as a failed task.
                    if (serviceLink == null) {
                        // service not bound: report error -9
                        Object[] os = {-9};
                        PlayLogger logger = k_2.e;
                        logger.getClass();
                        if (Log.isLoggable("PlayCore", 6)) {
                            Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", os));
                        }
                        TaskFactory.failed(new com.google.android.gms.common.api.k_2(-9));
                    } else {
                        Object[] objArr2 = {packageName};
                        k_2.e.info("completeUpdate(%s)", objArr2);
                        CompletionSource source = new CompletionSource();
                        // completeUpdate is wrapped in a post to the link's handler so it runs on
                        // the service thread.
                        g completeCall = new g(updateService, source, source, packageName, 1);
                        g postCall = new g(serviceLink, source, source, completeCall, 2);
                        serviceLink.getHandler().post(postCall);
                    }
                }
                return;
            }
            case 4: {
                ActivityMain activity = this.main;

                InterstitialHandle ad = ActivityMain.interstitialAd;
                NullCheck.checkParameter(activity, "this$0");
                // Every navigation tap increments the shared click counter.
                FileUtils.clickCount++;
                activity.startActivity(new Intent(activity, ActivitySetting.class));
                return;
            }
            case 5: {
                ActivityMain activity = this.main;

                InterstitialHandle ad = ActivityMain.interstitialAd;
                NullCheck.checkParameter(activity, "this$0");
                FileUtils.clickCount++;
                activity.startActivity(new Intent(activity, ActivityPremium.class));
                return;
            }
            case 6: {
                ActivityMain activity = this.main;

                InterstitialHandle ad = ActivityMain.interstitialAd;
                NullCheck.checkParameter(activity, "this$0");
                FileUtils.clickCount++;
                activity.startActivity(new Intent(activity, ActivityPremium.class));
                return;
            }
            default: {
                InterstitialHandle ad = ActivityMain.interstitialAd;
                ActivityMain activity = this.main;

                NullCheck.checkParameter(activity, "this$0");
                FileUtils.clickCount++;
                // Android 14 adds partial photo access, and Android 13 splits storage into
                // per-media permissions; older versions ask for external storage read instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    activity.permissionLauncher.a(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO", "android.permission.READ_MEDIA_VISUAL_USER_SELECTED"});
                    return;
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    activity.permissionLauncher.a(new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.READ_MEDIA_AUDIO"});
                    return;
                } else {
                    activity.permissionLauncher.a(new String[]{"android.permission.READ_EXTERNAL_STORAGE"});
                    return;
                }
            }
        }
    }
}
