package app.media;

import com.google.android.gms.internal.ads.Lb;

import kotlin.jvm.internal.Intrinsics;

import instagram.story.maker.snapstory.activity.ActivityTemplateEditKotlin;

/**
 * Keeps the activity's rewarded ad in step with the latest load result.
 */
public final class RewardedAdCallback extends b3.a_2 {
    public final ActivityTemplateEditKotlin activity;

    public RewardedAdCallback(ActivityTemplateEditKotlin activity) {
        this.activity = activity;
    }

    @Override
    public final void A(Object obj) {
        Lb lb = (Lb) obj;
        Intrinsics.checkNotNullParameter(lb, "rewardedAd");
        // The loaded ad replaces any earlier one.
        activity.rewardedAd = lb;
    }

    @Override
    public final void z(Z2.k_2 loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        ActivityTemplateEditKotlin activityTemplateEditKotlin = activity;
        // On load failure the reference is cleared so a stale ad is never kept.
        activityTemplateEditKotlin.rewardedAd = null;
    }
}
