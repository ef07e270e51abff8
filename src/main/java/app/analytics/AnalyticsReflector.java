/*
 * Looks up, by reflection, a public getInstance(Context) method and a public logEvent(String,
 * Bundle) method on a given class, and records the Firebase Analytics class in a field of
 * AnalyticsHolder.
 */
package app.analytics;

import util.Marker;
import util.NullCheck;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.reflect.Method;

public final class AnalyticsReflector {
    private AnalyticsReflector() {
    }

    /**
     * Runs NullCheck on the class first, then returns null, after printing the stack trace, when
     * the class has no public method with exactly this signature.
     */
    final Method getInstanceMethod(Class<?> c) {
        Method method = null;
        try {
            NullCheck.checkNotNull(c);
            return c.getMethod("getInstance", Context.class);
        } catch (NoSuchMethodException e) {
            method = null;
            e.printStackTrace();
            return method;
        }
    }

    final Method getTrackMethod(Class<?> c) {
        Method method = null;
        try {
            NullCheck.checkNotNull(c);
            return c.getMethod("logEvent", String.class, Bundle.class);
        } catch (NoSuchMethodException e) {
            method = null;
            e.printStackTrace();
            return method;
        }
    }

    // Remembers the Firebase Analytics class for the reflective lookups above.
    public final boolean canTrack() {
        // Always returns true once the class is stored.
        AnalyticsHolder.firebaseAnalyticsClass = FirebaseAnalytics.class;
        return true;
    }

    /**
     * The marker argument is not used; this simply runs the private constructor.
     */
    public AnalyticsReflector(Marker marker) {
        this();
    }
}
