/*
 * Listener for Play in-app update install progress, tied to the main activity. On DOWNLOADED it
 * calls the activity's onUpdateDownloaded. On INSTALLED it unregisters the listener stored on the
 * activity from the activity's update manager, which stops further state callbacks to it. Every
 * other status is ignored.
 */
package app.media;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import instagram.story.maker.snapstory.activity.ActivityMain;

import kotlin.jvm.internal.Intrinsics;

public final class InstallStateListener implements InstallStateUpdatedListener {

    public final ActivityMain activity;

    public InstallStateListener(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        ActivityMain activityMain = this.activity;

        InterstitialAd ad = ActivityMain.interstitialAd;
        Intrinsics.checkNotNullParameter(activityMain, "this$0");

        int status = state.installStatus();
        if (status == InstallStatus.DOWNLOADED) {
            activityMain.onUpdateDownloaded();
            return;
        }

        if (status == InstallStatus.INSTALLED) {
            AppUpdateManager updateManager = activityMain.appUpdateManager;
            if (updateManager != null) {
                // Unregisters the instance held in activity.installStateListener, which must be
                // non-null whenever the manager exists, or checkNotNull throws.
                InstallStateListener listener = activityMain.installStateListener;
                Intrinsics.checkNotNull(listener);
                updateManager.unregisterListener(listener);
            }
        }
    }
}
