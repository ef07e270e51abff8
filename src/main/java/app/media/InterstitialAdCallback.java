/*
 * Load callback for an interstitial ad that reports its outcome through the static
 * ActivityMain.interstitialAd slot. A loaded ad is stored there and given a full-screen content
 * callback of kind 1. A failed load clears the slot and sets the shared closeFlag to false.
 */
package app.media;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import instagram.story.maker.snapstory.activity.ActivityMain;
import instagram.story.maker.snapstory.util.AppController;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialAdCallback extends InterstitialAdLoadCallback {
    public final ActivityMain activity;

    public InterstitialAdCallback(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");

        // The ad is stored before the callback is set.
        ActivityMain.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new AdContentCallback(1, this.activity));
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // Clearing the slot means later readers see null rather than an ad from an earlier load.
        ActivityMain.interstitialAd = null;
        AppController.sharedPrefs.closeFlag = Boolean.FALSE;
    }
}
