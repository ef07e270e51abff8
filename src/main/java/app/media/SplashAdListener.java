/*
 * Receives app-open ad load results for one of two owners, chosen by mode. With mode 0, target is
 * the splash activity; any other value means it is the AppOpenManager. For the splash, a loaded ad
 * is shown at once and the shown flag is set. For the manager, the ad is stored for later and its
 * loading flag is cleared.
 */
package app.media;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import instagram.story.maker.snapstory.activity.ActivitySplash;
import instagram.story.maker.snapstory.util.AppController;
import instagram.story.maker.snapstory.util.AppOpenManager;

import java.util.Date;

public final class SplashAdListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final int mode;
    /**
     * Cast to ActivitySplash or AppOpenManager according to mode, so a mismatched mode and target
     * throw ClassCastException on the first callback.
     */
    public final Object target;

    public SplashAdListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // In splash mode a failed load must still leave the splash screen, so the flag is cleared
        // and the main activity opens; other modes only end the AppOpenManager's loading.
        switch (this.mode) {
            case 0:
                ActivitySplash activitySplash = (ActivitySplash) this.target;
                AppController.sharedPrefs.appOpenAdShown = false;
                activitySplash.openMainActivity();
                return;
            default:
                ((AppOpenManager) this.target).isLoading = Boolean.FALSE;
                return;
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        switch (this.mode) {
            case 0:
                ActivitySplash activitySplash = (ActivitySplash) this.target;
                appOpenAd.show(activitySplash);
                AppController.sharedPrefs.appOpenAdShown = true;
                // The content callback gets mode 2 and the splash activity, and is set right after
                // show().
                appOpenAd.setFullScreenContentCallback(new AdContentCallback(2, activitySplash));
                return;
            default:
                ((AppOpenManager) this.target).appOpenAd = appOpenAd;
                ((AppOpenManager) this.target).isLoading = Boolean.FALSE;
                new Date().getTime();
                return;
        }
    }
}
