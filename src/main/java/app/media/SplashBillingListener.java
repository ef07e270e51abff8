/*
 * Serves the splash screen at two points: when a Task it listens to fails, and when the billing
 * library answers a purchases query. On failure it logs the message, stores the bundled ad unit
 * ids in shared preferences and calls setupBillingClient. On a query answer it stores whether any
 * purchase exists and picks the next step through SplashRunnable on the main thread.
 */
package app.media;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.activity.ActivitySplash;
import instagram.story.maker.snapstory.util.AdManager;
import instagram.story.maker.snapstory.util.AppController;

import java.util.List;

public final class SplashBillingListener implements OnFailureListener, PurchasesResponseListener {
    public final ActivitySplash splash;

    public SplashBillingListener(ActivitySplash splash) {
        this.splash = splash;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter(this.splash, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult1");
        Intrinsics.checkNotNullParameter(list, "list");
        // With code 0, a non-empty list stores the premium flag as true and runs SplashRunnable
        // mode 1, while an empty list stores false and runs mode 2. Any other code stores nothing
        // and runs mode 3, which SplashRunnable's default branch handles. Example: one purchase
        // returned gives true and mode 1.
        if (billingResult.getResponseCode() == 0) {
            AdManager adManager = AppController.sharedPrefs;
            // Holds true when the list has at least one entry and false when it is empty.
            boolean isEmpty = list.isEmpty() ^ true;
            adManager.editor.putBoolean("is_premium_animation_story", isEmpty).apply();
            if (!list.isEmpty()) {
                this.splash.runOnUiThread(new SplashRunnable(this.splash, 1));
            } else {
                this.splash.runOnUiThread(new SplashRunnable(this.splash, 2));
            }
        } else {
            this.splash.runOnUiThread(new SplashRunnable(this.splash, 3));
        }
    }

    @Override
    public void onFailure(Exception exception) {
        int i = ActivitySplash.defaultFlag;
        Intrinsics.checkNotNullParameter(this.splash, "this$0");
        Log.d("addOnFailureListener", "onCreate: " + exception.getLocalizedMessage());
        AdManager adManager = AppController.sharedPrefs;
        String admobOpenId = this.splash.getResources().getString(R.string.admob_open_id);
        // Each id is saved with commit, which writes to disk synchronously, so all four are stored
        // before setupBillingClient runs.
        adManager.editor.putString("admobOpenId", admobOpenId).commit();
        String admobInterstitialId = this.splash.getResources().getString(R.string.admob_interstitial_id);
        adManager.editor.putString("admobInterstitialId", admobInterstitialId).commit();
        String admobNativeId = this.splash.getResources().getString(R.string.admob_native_id);
        adManager.editor.putString("admobNativeId", admobNativeId).commit();
        String admobRewardId = this.splash.getResources().getString(R.string.admob_reward_id);
        adManager.editor.putString("admobRewardId", admobRewardId).commit();
        this.splash.setupBillingClient();
    }
}
