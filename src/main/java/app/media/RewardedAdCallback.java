/*
 * Keeps the editor's rewardedAd field in step with ad loading. A successful load stores the ad,
 * and a failed load sets the field to null, discarding any ad stored earlier.
 */
package app.media;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import kotlin.jvm.internal.Intrinsics;

import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;

public final class RewardedAdCallback extends RewardedAdLoadCallback {
    public final ActivityTemplateEditKotlin activity;

    public RewardedAdCallback(ActivityTemplateEditKotlin activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
        activity.rewardedAd = rewardedAd;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Throws if the SDK passes a null error, before the field is cleared.
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        activity.rewardedAd = null;
    }
}
