// Not compiled (pom.xml excludes it, like the other copies of library internals listed there): the
// ads SDK's bridge internals that InterstitialAdCallback inlined to attach the content callback of
// a loaded interstitial, moved here as they stood. InterstitialAdCallback.java now makes the public
// call these stood for: InterstitialAd.setFullScreenContentCallback(..).
package app.media;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.a9_2;

import instagram.story.maker.snapstory.activity.ActivityMain;

import adbridge.AdBridge;
import adbridge.ContentCallbackAdapter;
import adlog.AdLog;
import interstitial.InterstitialHandle;

final class InterstitialAdCallbackLibraryRoles {
    public final ActivityMain activity;

    InterstitialAdCallbackLibraryRoles(ActivityMain activity) {
        this.activity = activity;
    }

    // InterstitialAdCallback.onAdLoaded, after the ad is stored
    public final void onAdLoaded(InterstitialHandle interstitialAd) {
        // The ad is stored before the callback is set, so it is already available if setting the
        // callback fails.
        com.google.ads.mediation.d_2 contentCallback = new com.google.ads.mediation.d_2(1, this.activity);
        // The handle must be an a9_2; any other implementation throws ClassCastException here,
        // outside the try.
        a9_2 loadedAd = (a9_2) interstitialAd;

        try {
            AdBridge bridge = loadedAd.c;
            // With no bridge, the callback is simply not attached and nothing is logged.
            if (bridge != null) {
                bridge.setContentCallback(new ContentCallbackAdapter(contentCallback));
            }
        } catch (RemoteException e) {
            // A remote failure is only logged, so the ad stays stored but without its callback.
            AdLog.error("#007 Could not call remote method.", e);
        }
    }
}
