/*
 * Client side of AdCallbackDelegateProxy: each call takes a parcel from obtainParcel and sends it
 * through transact, with code 1 for release and code 2 for setAdSize.
 */
package ads.bridge;

import ads.binder.BinderProxy;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.L4_2;

public final class AdCallbackProxy extends BinderProxy implements AdCallbackDelegateProxy{
    public AdCallbackProxy(IBinder iBinder, String str, int i1){
        super(iBinder,str,i1);
    }

    @Override
    public final void setAdSize(zze adSize) {
        Parcel parcel = obtainParcel();
        L4_2.c(parcel, adSize);
        transact(parcel, 2);
    }
    @Override
    public final void release() {
        transact(obtainParcel(), 1);
    }
}
