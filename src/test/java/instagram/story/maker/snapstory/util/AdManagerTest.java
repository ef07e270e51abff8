/*
 * Robolectric tests that AdManager reads its premium flag and premium theme IDs from the shared
 * preferences file "animation_story_new". setUp sets the manager's context, prefs and editor
 * fields by hand, so the tests write through the same editor whose prefs file the getters read.
 */
package instagram.story.maker.snapstory.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdManagerTest {
    private AdManager adManager;

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        adManager = new AdManager();
        adManager.context = context;
        adManager.prefs = context.getSharedPreferences("animation_story_new", 0);
        adManager.editor = adManager.prefs.edit();
    }

    @Test
    public void premiumFlagFollowsThePrefsFile() {
        // Robolectric starts each test with empty prefs, so the flag has no value yet and reads as
        // false.
        assertFalse(adManager.isPremium());
        adManager.editor.putBoolean("is_premium_animation_story", true).commit();
        assertTrue(adManager.isPremium());
    }

    @Test
    public void premiumThemeIdsAreReadFromTheirJson() {
        assertTrue(adManager.getPremiumThemeIds().isEmpty());
        // The IDs are stored as one JSON array string and come back as a list in array order.
        adManager.editor.putString("AnimationStoryPremiumThemeId", "[\"12\",\"40\"]").commit();
        assertEquals(Arrays.asList("12", "40"), adManager.getPremiumThemeIds());
    }
}
