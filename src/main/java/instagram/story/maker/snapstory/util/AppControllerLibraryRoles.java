// Not compiled (pom.xml excludes it, like the other copies of library internals): the
// Firebase, Crashlytics, OneSignal and AppCompat internals that AppController.onCreate inlined,
// moved here as they stood. AppController.java now makes the public calls these stood for:
// FirebaseApp.initializeApp, FirebaseCrashlytics.getInstance and OneSignal.initWithContext.
package instagram.story.maker.snapstory.util;

import android.app.Application;

import androidx.appcompat.app.o_2;
import androidx.appcompat.widget.l1_2;

import compat.DelegateConfig;
import crash.CrashReporter;
import lazy.LazyValue;
import push.PushService;
import services.AppServices;

final class AppControllerLibraryRoles {

    // AppController.onCreate, up to the AdManager
    public final void onCreate(Application app, String string) {
        AppServices.initialize(this);
        // The two values read here are not used anywhere else in this method.
        DelegateConfig delegateConfig = o_2.z;
        int widgetFlag = l1_2.a;
        // Startup stops with a NullPointerException when no CrashReporter is registered, so
        // AppServices.initialize must run before this check.
        if (((CrashReporter) AppServices.getInstance().get(CrashReporter.class)) == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        LazyValue pushInstance = PushService.instance;
        ((com.onesignal.internal.c_2) pushInstance.getValue()).initWithContext(this, string);
    }
}
