/*
 * Ad creator that never loads anything. Each load request becomes a logged notice plus a
 * ServicesMissingRunnable posted to MainThread.handler. Its query methods report no response id,
 * no mediation name and that nothing is loading.
 */
package ads.bridge;

import ads.util.AdLogger;
import ads.util.MainThread;

import com.google.android.gms.ads.internal.client.zzl;

public final class LightweightAdCreator extends AdCreatorStub {
    public final LiteAdManager owner;


    public LightweightAdCreator(LiteAdManager owner) {
        this.owner = owner;
    }

    @Override
    public final String getResponseId() {
        return null;
    }

    @Override
    public final String getMediationName() {
        return null;
    }

    @Override
    public final boolean isLoading() {
        return false;
    }

    @Override
    public final void loadAd(zzl adRequest) {
        // Routes through reportMissingServices with reason code 1; the request is only passed
        // along.
        reportMissingServices(adRequest, 1);
    }

    @Override
    public final void reportMissingServices(zzl adRequest, int reasonCode) {
        String message = "This app is using a lightweight version of the Google Mobile Ads SDK that requires the latest Google Play services to be installed, but Google Play services is either missing or out of date.";
        AdLogger.log(message);
        MainThread.handler.post(new ServicesMissingRunnable(0, this));
    }
}
