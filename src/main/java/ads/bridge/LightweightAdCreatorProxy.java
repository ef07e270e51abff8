/*
 * Client side of AdCreator for a remote creator: loadAd hands the parcel and the request to
 * L4_2.c, then sends the parcel through transact with code 1.
 */
package ads.bridge;

import ads.binder.BinderProxy;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.internal.ads.L4_2;

public final class LightweightAdCreatorProxy extends BinderProxy implements AdCreator {
    public LightweightAdCreatorProxy(IBinder iBinder, String str, int i1){
        super(iBinder,str,i1);
    }

    @Override
    public final void loadAd(zzl adRequest) {
        Parcel parcel = obtainParcel();
        L4_2.c(parcel, adRequest);
        transact(parcel, 1);
    }
}
