/*
 * Ad service that can't serve ads: loadAd logs the notice and posts a ServicesMissingRunnable to
 * MainThread.handler. Every other method either does nothing or returns an empty answer such as
 * null, false or an empty Bundle. No method changes any field except setCallback, so calls may
 * come in any order and repeated calls behave the same.
 */
package ads.bridge;

import ads.util.AdLogger;
import ads.util.MainThread;
import ads.wrapper.ObjectWrapper;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzfk;
import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.internal.ads.N6_2;
import com.google.android.gms.internal.ads.n5_2;
import com.google.android.gms.internal.ads.ub;

public final class NullAdManager extends AdServiceStub {
    /**
     * Written by setCallback; getCallback does not return it.
     */
    public AdCallbackDelegate callback;

    @Override
    public final void destroy()
    {

    }

    @Override
    public final boolean loadAd(zzl adRequest)
    {
        String message = "This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.";
        AdLogger.log(message);
        // The runnable gets kind 1 and this manager, whereas LightweightAdCreator posts kind 0
        // with itself; posting defers it to the handler's looper instead of running it on the
        // calling thread.
        MainThread.handler.post(new ServicesMissingRunnable(1, this));
        // Always false: no request is ever accepted.
        return false;
    }

    @Override
    public final void setImmersiveMode(boolean filter)
    {

    }

    @Override
    public final String getMediationAdapterName()
    {
        return null;
    }

    @Override
    public final void reset()
    {

    }

    @Override
    public final AdInfo getAdInfo()
    {
        return null;
    }
    @Override
    public final String getAdUnitId()
    {
        return null;
    }
    @Override
    public final boolean isReady()
    {
        return false;
    }
    @Override
    public final void refresh()
    {

    }
    @Override
    public final void showAd()
    {

    }
    @Override
    public final ObjectWrapper getWrappedView()
    {
        return null;
    }
    @Override
    public final void setFullScreenListener(FullScreenListener adReadyForSdkListener){

    }
    @Override
    public final boolean isLoading()
    {
        // Stays false even right after loadAd, because loading never starts.
        return false;
    }
    @Override
    public final void cancel()
    {

    }
    @Override
    public final void setVideoOptions(zzw videoOptionsParcel)
    {

    }
    @Override
    public final zzq getAdSize()
    {
        // Returns null even after setAdSize, which stores nothing.
        return null;
    }
    @Override
    public final void setClickListener(AdClickListener listener)
    {

    }
    @Override
    public final void setWrappedView(ObjectWrapper wrapper)
    {

    }
    @Override
    public final AdEventCallback getAdEventCallback()
    {
        return null;
    }
    @Override
    public final String getResponseId()
    {
        return null;
    }
    /**
     * Unlike loadAd, this path neither logs nor posts anything, and the callback is never invoked.
     */
    @Override
    public final void loadAdWithCallback(zzl adRequest, AdCallbackDelegateProxy loadCallback)
    {

    }
    @Override
    public final void setAdEventCallback(AdEventCallback eventCallback){

    }
    @Override
    public final void setConfiguration(zzfk zzfkVar)
    {

    }
    @Override
    public final boolean isShowing()
    {
        // Stays false after showAd, which does nothing.
        return false;
    }
    @Override
    public final void resume()
    {


    }


    @Override
    public final void setAdSize(zzq zzqVar) {

    }

    @Override
    public final void setStateListener(AdStateListener listener) {
    }

    @Override
    public final void setCallback(AdCallbackDelegate callback)
    {
        this.callback=callback;
    }

    @Override
    public final AdCallbackDelegate getCallback()
    {
        // Returns null even after setCallback has stored a delegate in callback.
        return null;
    }

    @Override
    public final Bundle getExtras()
    {
        // Returns a fresh empty Bundle on each call, so callers get a non-null value they can
        // modify without affecting later calls.
        return new Bundle();
    }

    @Override
    public final void pause()
    {

    }

    @Override
    public final void setEventListener(AdEventListener listener)
    {

    }

    @Override
    public final void stopLoading()
    {

    }

    @Override
    public final void recordClick()
    {

    }

    @Override
    public final void setExtraListener(ub listener)
    {

    }

    @Override
    public final void recordImpression()
    {

    }

    @Override
    public final AdMetadata getAdMetadata()
    {
        return null;
    }

    @Override
    public final void setNativeListener(N6_2 listener)
    {

    }

    @Override
    public final void setMuted(boolean muted)
    {

    }

    @Override
    public final void clear()
    {

    }

    @Override
    public final void setPublisherListener(n5_2 listener)
    {

    }

}
