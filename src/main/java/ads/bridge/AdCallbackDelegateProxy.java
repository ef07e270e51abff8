/*
 * Narrower binder interface that carries only an ad size and a release signal.
 */
package ads.bridge;

import android.os.IInterface;

import com.google.android.gms.ads.internal.client.zze;

public interface AdCallbackDelegateProxy extends IInterface {
    void setAdSize(zze adSize);

    void release();


}
