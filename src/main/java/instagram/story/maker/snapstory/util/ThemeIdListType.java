/*
 * Gson TypeToken subclass that captures the generic type ArrayList<String>, so AdManager can parse
 * its stored JSON into that list type.
 */
package instagram.story.maker.snapstory.util;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class ThemeIdListType extends TypeToken<ArrayList<String>> {
    public ThemeIdListType() {
    }
}
