package app.media;

import instagram.story.maker.snapstory.activity.ActivityMain;
import instagram.story.maker.snapstory.activity.ActivitySplash;

import functions.UnaryFunction;
import interstitial.InterstitialHandle;
import runtime.ArityLambda;
import runtime.NullCheck;
import tasks.SuccessListener;

/**
 * Passes a task success result to a one-argument lambda; every kind forwards it the same way.
 */
public final class CallbackForwarder implements SuccessListener {
    public final UnaryFunction listener;
    public final int kind;

    public CallbackForwarder(ArityLambda lambda, int kind) {
        // The cast throws at construction if the lambda does not implement UnaryFunction.
        this.listener = (UnaryFunction) lambda;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object obj) {

        switch (this.kind) {
            case 0: {
                // Reading the static field triggers ActivityMain's class initialisation before the
                // callback runs; the value itself goes unused.
                InterstitialHandle ad = ActivityMain.interstitialAd;
                UnaryFunction callback = this.listener;
                NullCheck.checkParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 1: {
                InterstitialHandle ad = ActivityMain.interstitialAd;
                UnaryFunction callback = this.listener;
                NullCheck.checkParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            case 2: {
                InterstitialHandle ad = ActivityMain.interstitialAd;
                UnaryFunction callback = this.listener;
                NullCheck.checkParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
            default: {
                // Reading this static field loads ActivitySplash, in the same way as the
                // ActivityMain reads above.
                int flag = ActivitySplash.defaultFlag;
                UnaryFunction callback = this.listener;
                NullCheck.checkParameter(callback, "$tmp0");
                callback.invoke(obj);
                break;
            }
        }
    }
}
