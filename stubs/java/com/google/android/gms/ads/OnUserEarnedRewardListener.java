// Stand-in for Google Mobile Ads: reward listener of a shown rewarded ad; never called, since no
// ad ever loads here.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
