package app.media;

import app.ads.AdLoadListener;
import com.google.android.gms.internal.ads.i5_2;

import instagram.story.maker.snapstory.activity.ActivitySplash;
import instagram.story.maker.snapstory.util.AppController;
import instagram.story.maker.snapstory.util.AppOpenManager;

import java.util.Date;

/**
 * Mode 0 serves the splash screen with an ActivitySplash target; any other mode treats the target
 * as an AppOpenManager that only caches the loaded ad.
 */
public final class SplashAdListener extends AdLoadListener {
    public final int mode;
    public final Object target;

    public SplashAdListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    private void onLoadErrorIgnored(Z2.k_2 loadAdError) {
    }

    @Override
    public final void onAdFailedToLoad(Z2.k_2 loadAdError) {
        // In splash mode a failed load must still leave the splash screen, so the flag is cleared
        // and the main activity opens; other modes do nothing.
        switch (this.mode) {
            case 0:
                ActivitySplash activitySplash = (ActivitySplash) this.target;
                AppController.instance.appOpenAdShown = false;
                activitySplash.openMainActivity();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdLoaded(Object obj) {
        switch (this.mode) {
            case 0:
                i5_2 appOpenAd = (i5_2) obj;
                ActivitySplash activitySplash = (ActivitySplash) this.target;
                // The ad is shown before the flag is set, and the callback object is attached to
                // the ad afterwards with the splash activity.
                appOpenAd.c(activitySplash);
                AppController.instance.appOpenAdShown = true;
                appOpenAd.b.z = new com.google.ads.mediation.d_2(2, activitySplash);
                return;
            default:
                i5_2 loadedAd = (i5_2) obj;
                ((AppOpenManager) this.target).appOpenAd = loadedAd;
                // The timestamp is computed but not stored.
                new Date().getTime();
                return;
        }
    }
}
