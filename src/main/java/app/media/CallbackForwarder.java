/*
 * Success listener for a Play services Task that passes the result on to a Kotlin function. The
 * kind value only picks a switch branch. Every branch, the default included, does the same thing:
 * it checks that the function is not null and invokes it with the result object.
 */
package app.media;

import instagram.story.maker.snapstory.activity.ActivityMain;
import instagram.story.maker.snapstory.activity.ActivitySplash;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CallbackForwarder implements OnSuccessListener<Object> {
    public final Function1 listener;
    public final int kind;

    /**
     * Kinds 0, 1 and 2 and any other value behave the same. A null lambda makes onSuccess throw.
     */
    public CallbackForwarder(Function1 lambda, int kind) {
        this.listener = lambda;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object obj) {

        switch (this.kind) {
            case 0: {
                InterstitialAd ad = ActivityMain.interstitialAd;
                Function1 callback = this.listener;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // The function's return value is discarded.
                callback.invoke(obj);
                break;
            }
            case 1: {
                InterstitialAd ad = ActivityMain.interstitialAd;
                Function1 callback = this.listener;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 2: {
                InterstitialAd ad = ActivityMain.interstitialAd;
                Function1 callback = this.listener;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            default: {
                int flag = ActivitySplash.defaultFlag;
                Function1 callback = this.listener;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
        }
    }
}
