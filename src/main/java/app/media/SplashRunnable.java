/*
 * Carries out the splash screen's next step, chosen by a mode fixed at construction, on whatever
 * thread runs it. Mode 0 opens the main activity, mode 1 first turns ads off in the shared
 * AdManager and then does the same, and every other mode calls navigateNext.
 */
package app.media;

import instagram.story.maker.snapstory.activity.ActivitySplash;
import instagram.story.maker.snapstory.util.AppController;

import kotlin.jvm.internal.Intrinsics;

public final class SplashRunnable implements Runnable {
    public final int mode;
    public final ActivitySplash splash;

    public SplashRunnable(ActivitySplash splash, int mode) {
        this.mode = mode;
        this.splash = splash;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                int i = ActivitySplash.defaultFlag;
                Intrinsics.checkNotNullParameter(this.splash, "this$0");
                this.splash.openMainActivity();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(this.splash, "this$0");
                // Set before openMainActivity so the flag is already false when the next screen
                // starts; SplashBillingListener picks this mode when the purchase list is
                // non-empty.
                AppController.sharedPrefs.adsEnabled = Boolean.FALSE;
                int defaultFlag = ActivitySplash.defaultFlag;
                this.splash.openMainActivity();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(this.splash, "this$0");
                this.splash.navigateNext();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.splash, "this$0");
                this.splash.navigateNext();
                return;
        }
    }
}
