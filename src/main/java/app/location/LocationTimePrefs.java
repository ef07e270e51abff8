/*
 * Implements LocationTimeSource by reading and writing one long stored under the "OneSignal" group
 * and the key OS_LAST_LOCATION_TIME.
 */
package app.location;

import preferences.PreferenceStore;

import util.NullCheck;

import com.onesignal.core.internal.preferences.impl.c_2;

import locationapi.LocationTimeSource;

public final class LocationTimePrefs implements LocationTimeSource {
    private final PreferenceStore _prefs;

    public LocationTimePrefs(PreferenceStore _prefs) {
        NullCheck.checkParameterNotNull(_prefs, "_prefs");
        this._prefs = _prefs;
    }

    @Override
    public long getLastLocationTime() {
        // Casts the store to c_2, so any other PreferenceStore implementation throws
        // ClassCastException; -600000 is passed as the default value.
        Long currentTimeMillis = ((c_2) _prefs).getLong("OneSignal", "OS_LAST_LOCATION_TIME", -600000L);
        NullCheck.checkNotNull(currentTimeMillis);
        return currentTimeMillis;
    }

    /**
     * Writes to the same group and key the getter reads, through the same cast.
     */
    @Override
    public void setLastLocationTime(long value) {
        ((c_2) _prefs).saveLong("OneSignal", "OS_LAST_LOCATION_TIME", value);
    }
}
