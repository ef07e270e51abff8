package instagram.story.maker.snapstory.util;

import android.app.Application;

import androidx.appcompat.app.o_2;
import androidx.appcompat.widget.l1_2;

import com.google.firebase.analytics.FirebaseAnalytics;

import compat.DelegateConfig;
import crash.CrashReporter;
import lazy.LazyValue;
import push.PushService;
import services.AppServices;

public class AppController extends Application {
    public static AppOpenManager appOpenManager;
    public static AdManager sharedPrefs;

    @Override
    public final void onCreate() {
        super.onCreate();
        AppServices.initialize(this);
        DelegateConfig delegateConfig = o_2.z;
        int widgetFlag = l1_2.a;
        FirebaseAnalytics.getInstance(this);
        // Startup stops with a NullPointerException when no CrashReporter is registered, so
        // AppServices.initialize must run before this check.
        if (((CrashReporter) AppServices.getInstance().get(CrashReporter.class)) == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        String string = getString(2131951955);
        LazyValue pushInstance = PushService.instance;
        ((com.onesignal.internal.c_2) pushInstance.getValue()).initWithContext(this, string);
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
