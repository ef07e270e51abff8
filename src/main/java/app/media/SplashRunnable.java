package app.media;

import instagram.story.maker.snapstory.activity.ActivitySplash;
import instagram.story.maker.snapstory.util.AppController;

import app.runtime.NullCheck;

public final class SplashRunnable implements Runnable {
    public final int mode;
    public final ActivitySplash splash;

    public SplashRunnable(ActivitySplash splash, int i) {
        this.mode = i;
        this.splash = splash;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                int i = ActivitySplash.defaultFlag;
                NullCheck.checkParameter(this.splash, "this$0");
                this.splash.openMainActivity();
                return;
            case 1:
                NullCheck.checkParameter(this.splash, "this$0");
                AppController.session.adsEnabled = Boolean.FALSE;
                int defaultFlag = ActivitySplash.defaultFlag;
                this.splash.openMainActivity();
                return;
            case 2:
                NullCheck.checkParameter(this.splash, "this$0");
                ActivitySplash.launchNextScreen(this.splash);
                return;
            default:
                NullCheck.checkParameter(this.splash, "this$0");
                ActivitySplash.launchNextScreen(this.splash);
                return;
        }
    }
}
