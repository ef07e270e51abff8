package app.media;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.a9_2;

import instagram.story.maker.snapstory.activity.ActivityMain;
import instagram.story.maker.snapstory.util.AppController;

import adbridge.AdBridge;
import adbridge.ContentCallbackAdapter;
import aderrors.AdLoadFailure;
import adlog.AdLog;
import adloading.InterstitialLoadCallback;
import interstitial.InterstitialHandle;
import runtime.NullCheck;

/**
 * Holds the loaded interstitial in ActivityMain's static field and attaches its content callback.
 */
public final class InterstitialAdCallback extends InterstitialLoadCallback {
    public final ActivityMain activity;

    public InterstitialAdCallback(ActivityMain activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        InterstitialHandle interstitialAd = (InterstitialHandle) obj;
        NullCheck.checkParameter(interstitialAd, "interstitialAd");

        // The ad is stored before the callback is set, so it is already available if setting the
        // callback fails.
        ActivityMain.interstitialAd = interstitialAd;
        com.google.ads.mediation.d_2 contentCallback = new com.google.ads.mediation.d_2(1, this.activity);
        a9_2 loadedAd = (a9_2) interstitialAd;

        try {
            AdBridge bridge = loadedAd.c;
            if (bridge != null) {
                bridge.setContentCallback(new ContentCallbackAdapter(contentCallback));
            }
        } catch (RemoteException e) {
            // A remote failure is only logged, so the ad stays stored but without its callback.
            AdLog.error("#007 Could not call remote method.", e);
        }
    }

    @Override
    public final void onAdFailedToLoad(AdLoadFailure loadAdError) {
        NullCheck.checkParameter(loadAdError, "loadAdError");
        // Clearing the ad and closeFlag means no old interstitial is ever shown after a failed
        // load.
        ActivityMain.interstitialAd = null;
        AppController.instance.closeFlag = Boolean.FALSE;
    }
}
