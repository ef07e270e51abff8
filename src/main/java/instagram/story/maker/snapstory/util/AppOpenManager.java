/*
 * Loads and shows an app-open ad, driven by the process lifecycle. The constructor registers for
 * per-activity callbacks and for process ON_START events. The activity callbacks keep
 * currentActivity pointing at the activity that started or resumed most recently. fetchAd requests
 * an ad through AppOpenAd.load with a SplashAdListener callback, unless the user is premium or an
 * ad is already held. onStart shows a held ad on currentActivity with an AdContentCallback, or
 * starts another fetch. Shared state lives in the static isShowingAd flag and in the session flags
 * of AppController.sharedPrefs.
 */
package instagram.story.maker.snapstory.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import app.media.AdContentCallback;
import app.media.SplashAdListener;

import java.util.Objects;

public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * This is static, so other classes can mark a full-screen ad as on screen. While it is true,
     * onStart skips the held ad and goes to fetchAd, which returns at once if an ad is held.
     */
    public static boolean isShowingAd = false;

    public final AppController application;
    public Activity currentActivity;
    public AppOpenAd appOpenAd = null;
    /**
     * This is set to true just before a load request is sent. While it stays true, onStart does
     * nothing at all.
     */
    public Boolean isLoading = Boolean.FALSE;

    public AppOpenManager(AppController appController) {
        this.application = appController;
        appController.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void fetchAd() {
        try {
            // A held ad blocks any new request, so this class keeps at most one loaded ad at a
            // time.
            if (this.appOpenAd != null) {
                return;
            }
            SplashAdListener loadCallback = new SplashAdListener(1, this);
            // Premium users never send a request, and isLoading keeps its previous value.
            if (!AppController.sharedPrefs.isPremium()) {
                this.isLoading = Boolean.TRUE;
                AdRequest adRequest = new AdRequest.Builder().build();
                // The ad unit id is read from the stored preference admobOpenId.
                AppOpenAd.load(this.application, AppController.sharedPrefs.prefs.getString("admobOpenId", ""), adRequest, loadCallback);
            }
        } catch (Exception e) {
            // Any exception from building or sending the request is printed and swallowed, so a
            // failed fetch leaves isLoading and appOpenAd as they were.
            e.printStackTrace();
        }
    }

    /**
     * Runs on the process ON_START event, not once per activity. Nothing happens while isLoading
     * is true. A held ad is shown only if no ad is already showing; otherwise a new fetch starts.
     * Nothing happens either while the splash screen is open or showing its own app-open ad.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Objects.toString(this.currentActivity);
        if (!this.isLoading.booleanValue() && !AppController.sharedPrefs.isSplashOpened && !AppController.sharedPrefs.appOpenAdShown) {
            if (!isShowingAd) {
                AppOpenAd ad = this.appOpenAd;
                if (ad != null) {
                    ad.setFullScreenContentCallback(new AdContentCallback(4, this));
                    // The ad is shown on the activity that the started or resumed callback
                    // recorded last.
                    ad.show(this.currentActivity);
                    return;
                }
            }
            fetchAd();
        }
    }

    @Override
    public final void onActivityCreated(final Activity activity, final Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(final Activity activity) {
        // The reference is cleared whenever any activity is destroyed, even one that is not
        // current. It stays null until the next start or resume callback records an activity.
        this.currentActivity = null;
    }

    @Override
    public final void onActivityPaused(final Activity activity) {
    }

    @Override
    public final void onActivityResumed(final Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public final void onActivitySaveInstanceState(final Activity activity, final Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(final Activity activity) {
        // Both start and resume record the activity, so the show call targets the activity coming
        // to the foreground.
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(final Activity activity) {
    }
}
