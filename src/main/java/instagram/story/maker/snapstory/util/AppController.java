package instagram.story.maker.snapstory.util;

import android.app.Application;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.onesignal.OneSignal;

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
        String string = getString(2131951955);
        OneSignal.initWithContext(this, string);
        // AdManager must be stored in sharedPrefs before AppOpenManager is built, because fetchAd
        // reads sharedPrefs.isPremium() and sharedPrefs.prefs.
        AdManager adManager = new AdManager();
        adManager.context = this;
        adManager.prefs = getSharedPreferences("animation_story_new", 0);
        adManager.editor = adManager.prefs.edit();
        sharedPrefs = adManager;
        appOpenManager = new AppOpenManager(this);
        appOpenManager.fetchAd();
    }

}
