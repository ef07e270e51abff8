/*
 * Binder callback contract that receives an ad size, an error code, and release, teardown and
 * lifecycle signals.
 */
package ads.bridge;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdCallbackDelegate extends IInterface {
    void setAdSize(zze adSize);
    void onAdError(int code);
    void release();
    void destroy();

    void resume();
    void pause();
    void start();
    void stop();
    void finish();
}
