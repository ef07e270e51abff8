package app.media;

import com.google.android.play.core.appupdate.c_2;
import com.google.android.play.core.appupdate.e_2;
import com.google.android.play.core.install.zza;

import instagram.story.maker.snapstory.activity.ActivityMain;

import interstitial.InterstitialHandle;
import runtime.NullCheck;

/**
 * Watches install progress reported by the Play update manager.
 */
public final class InstallStateListener {

    public final ActivityMain activity;

    public InstallStateListener(ActivityMain activity) {
        this.activity = activity;
    }

    public final void handleInstallState(zza state) {
        ActivityMain activityMain = this.activity;

        InterstitialHandle ad = ActivityMain.interstitialAd;
        NullCheck.checkParameter(activityMain, "this$0");

        // 11: update downloaded, 4: update installed
        int status = state.a;
        if (status == 11) {
            activityMain.onUpdateDownloaded();
            return;
        }

        if (status == 4) {
            e_2 updateManager = activityMain.appUpdateManager;
            if (updateManager != null) {
                InstallStateListener listener = activityMain.installStateListener;
                NullCheck.checkNotNull(listener);
                // The same nested lock order, manager then registry, as the update manager itself
                // uses.
                synchronized (updateManager) {
                    c_2 registry = updateManager.b;
                    synchronized (registry) {
                        registry.a.e("unregisterListener");
                        registry.d.remove(listener);
                        // Refreshes the registry after the removal, which can stop state delivery
                        // once no listeners remain.
                        registry.a();
                    }
                }
            }
        }
    }
}
