/*
 * Sets up the process once at startup. It initializes Firebase, Analytics, Crashlytics and
 * OneSignal, then builds the shared AdManager and the AppOpenManager and publishes both through
 * static fields. The order matters: fetchAd reads AppController.sharedPrefs for the premium flag
 * and the ad unit id, so sharedPrefs must be assigned before the manager fetches.
 */
package instagram.story.maker.snapstory.util;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.onesignal.OneSignal;

import instagram.story.maker.snapstory.R;

public class AppController extends Application {
    public static AppOpenManager appOpenManager;
    public static AdManager sharedPrefs;

    @Override
    public final void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        FirebaseAnalytics.getInstance(this);
        // Crashlytics needs the default FirebaseApp, so FirebaseApp.initializeApp must run first.
        FirebaseCrashlytics.getInstance();
        OneSignal.initWithContext(this, getString(R.string.onesignal_app_id));
        // The AdManager has no constructor that sets its fields, so context, prefs and editor stay
        // null until they are assigned here.
        AdManager adManager = new AdManager();
        adManager.context = this;
        adManager.prefs = getSharedPreferences("animation_story_new", MODE_PRIVATE);
        adManager.editor = adManager.prefs.edit();
        // This is published before AppOpenManager is created, because its fetchAd dereferences
        // this static field.
        sharedPrefs = adManager;
        appOpenManager = new AppOpenManager(this);
        appOpenManager.fetchAd();
    }

}
