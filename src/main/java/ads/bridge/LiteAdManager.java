/*
 * Ad manager whose only working parts are handing out a LightweightAdCreator and keeping a
 * callback. It accepts every listener, option and native-load call and then discards it, so
 * configuring it has no effect on what the creator does.
 */
package ads.bridge;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.formats.PublisherAdViewOptions;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.Z7_2;
import com.google.android.gms.internal.ads.Z8_2;
import com.google.android.gms.internal.ads.a8_2;
import com.google.android.gms.internal.ads.c8_2;
import com.google.android.gms.internal.ads.e8_2;
import com.google.android.gms.internal.ads.g8_2;
import com.google.android.gms.internal.ads.i8_2;
import com.google.android.gms.internal.ads.zzbes;
import com.google.android.gms.internal.ads.zzblh;

public final class LiteAdManager extends AdManagerStub {
    /**
     * Holds the last delegate passed to setCallback, or null before any call.
     */
    public AdCallbackDelegate callback;


    @Override
    public final void setAdListener(a8_2 listener) {
    }

    @Override
    public final void setAppEventListener(Z7_2 listener) {
    }

    @Override
    public final void setOnCustomClickListener(i8_2 listener) {
    }

    @Override
    public final void setNativeAdOptions(zzblh options) {
    }

    @Override
    public final void setPublisherViewOptions(PublisherAdViewOptions publisherAdViewOptions) {
    }

    @Override
    public final void setOnAdLoadedListener(Z8_2 listener) {
    }

    @Override
    public final void setFullScreenListener(FullScreenListener listener) {
    }

    @Override
    public final void setAdManagerViewOptions(AdManagerAdViewOptions adManagerAdViewOptions) {
    }



    /**
     * Creates a new creator on each call, and each one holds this manager as its owner, so
     * repeated calls give separate creators that share one manager.
     */
    @Override
    public final AdCreator createLightweightAdCreator() {
        return new LightweightAdCreator(this);
    }

    /**
     * Does nothing, so neither the listener nor the size is stored or called back.
     */
    @Override
    public final void loadNativeAd(g8_2 listener, zzq adSize) {
    }

    @Override
    public final void setVideoOptions(zzbes options) {
    }

    @Override
    public final void setNativeAdListener(String str, e8_2 listener, c8_2 clickListener) {
    }

    @Override
    public final void setCallback(AdCallbackDelegate callback) {
        this.callback=callback;
    }
}
