package app.media;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import instagram.story.maker.snapstory.activity.ActivityMain;
import instagram.story.maker.snapstory.activity.ActivitySplash;
import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;
import instagram.story.maker.snapstory.util.AppController;
import instagram.story.maker.snapstory.util.AppOpenManager;

/**
 * Full-screen callback of a shown ad; the mode names the placement: 1 the main screen's
 * interstitial, 2 the splash's app-open ad (then the main screen), 3 the editor's rewarded ad,
 * 4 the app-open ad that AppOpenManager shows on return.
 */
public final class AdContentCallback extends FullScreenContentCallback {
    public final int mode;
    public final Object target;

    public AdContentCallback(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Any mode other than 1, 2 and 3 takes the default branch and casts target to
        // AppOpenManager.
        switch (this.mode) {
            case 1:
                // The shown interstitial is used up; the next one is loaded at once.
                ActivityMain.interstitialAd = null;
                ((ActivityMain) this.target).initInterstitialAd();
                return;
            case 2:
                AppController.sharedPrefs.appOpenAdShown = false;
                ((ActivitySplash) this.target).openMainActivity();
                return;
            case 3:
                ((ActivityTemplateEditKotlin) this.target).rewardedAd = null;
                // The used rewarded ad is cleared, and no new one is loaded from here.
                return;
            default:
                AppOpenManager manager = (AppOpenManager) this.target;
                manager.appOpenAd = null;
                // This clears the flag that onAdShowedFullScreenContent set, and then the next ad
                // is fetched.
                AppOpenManager.isShowingAd = false;
                manager.fetchAd();
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // A failed show gets the same cleanup as a dismissal, so the splash still opens the main
        // screen.
        onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Only mode 4 records that an ad is showing; the other modes do nothing here.
        if (this.mode == 4) {
            AppOpenManager.isShowingAd = true;
        }
    }
}
