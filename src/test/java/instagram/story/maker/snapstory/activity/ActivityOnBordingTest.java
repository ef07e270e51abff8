/*
 * Walks onboarding through its two pages by tapping each page's root view: the first tap moves the
 * pager to page 1, and the tap on the last page stores first_bording as false, starts ActivityMain
 * and finishes.
 */
package instagram.story.maker.snapstory.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.util.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Onboarding: two pages, then home, seen for good. */
@RunWith(RobolectricTestRunner.class)
public class ActivityOnBordingTest {

    @Test
    public void pagingThroughStoresOnboardingSeenAndOpensHome() {
        ActivityOnBording onBording = Robolectric.buildActivity(ActivityOnBording.class).setup().get();
        assertEquals(2, onBording.viewPagerAdapter.getCount());
        onBording.viewPagerAdapter.getItem(0).requireView().findViewById(R.id.rootRelative).performClick();
        // The page change is posted, so the looper is idled before the pager is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, onBording.binding.pager.getCurrentItem());
        onBording.viewPagerAdapter.getItem(1).requireView().findViewById(R.id.rootRelative).performClick();
        // With true as the default in getBoolean, false can only come from a stored value.
        assertFalse(AppController.sharedPrefs.prefs.getBoolean("first_bording", true));
        assertEquals(ActivityMain.class.getName(), shadowOf(onBording).getNextStartedActivity().getComponent().getClassName());
        assertTrue(onBording.isFinishing());
    }
}
