/*
 * Keeps the app's SharedPreferences handle, its editor and a Context, plus in-memory flags that
 * the launch screens and ad code read and write while the process lives. isPremium reads one
 * stored boolean. getPremiumThemeIds parses a stored JSON string into a list of strings with Gson,
 * and ThemeIdListType supplies the generic list type.
 */
package instagram.story.maker.snapstory.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;

public final class AdManager {
    public SharedPreferences.Editor editor;
    public SharedPreferences prefs;
    public Context context;
    // Session flags, not stored: the launch screens and ad callbacks share them while the app runs.
    public boolean isSplashOpened;
    public boolean appOpenAdShown;
    public boolean closeFlag;
    public boolean interstitialShown;
    public boolean adsEnabled = true;

    public final boolean isPremium() {
        return this.prefs.getBoolean("is_premium_animation_story", false);
    }

    public final ArrayList getPremiumThemeIds() {
        String string = this.prefs.getString("AnimationStoryPremiumThemeId", "");
        Gson gson = new Gson();
        Type listType = new ThemeIdListType().getType();
        // The string is missing by default and then parses to null, so callers get a new empty
        // list instead of null. Otherwise the same string is parsed a second time for the return
        // value.
        if (gson.fromJson(string, listType) == null) {
            return new ArrayList();
        }
        return (ArrayList) gson.fromJson(string, listType);
    }
}
