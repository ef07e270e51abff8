/*
 * Launches ActivitySplash under set network and billing states and checks which screen it opens
 * and what it stores in AppController.sharedPrefs. network() gives the active network Wi-Fi or
 * removes all networks, launch() idles 5 s of main-looper time and reads the started activity, and
 * the snapstory.firestore.file property and BillingClient test purchases steer the config read and
 * the subscription check, both reset in tearDown.
 */
package instagram.story.maker.snapstory.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.util.AppController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.time.Duration;
import java.util.Collections;

/** The launch through ActivitySplash on the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class ActivitySplashTest {

    @After
    public void tearDown() {
        // Clearing the property returns later tests to the default config file, and the empty
        // purchase list keeps a restored subscription from carrying over.
        System.clearProperty("snapstory.firestore.file");
        BillingClient.setTestPurchases(Collections.emptyList());
    }

    private static void network(boolean online) {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager shadow = shadowOf(manager);
        if (online) {
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            // Adding Wi-Fi transport to the active network's capabilities makes the device read as
            // online.
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
            shadow.setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
        } else {
            shadow.clearAllNetworks();
            // With no networks and a null active network info, both ways of asking for
            // connectivity report offline.
            shadow.setActiveNetworkInfo(null);
        }
    }

    /** Starts the splash and lets it run; returns the screen it opened, or null. */
    private static String launch() {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // Five seconds of looper time covers the splash's delayed steps without waiting in real
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Null means the splash started nothing within those 5 s.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstLaunchStoresTheAdConfigAndOpensOnboarding() {
        network(true);
        assertEquals(ActivityOnBording.class.getName(), launch());
        SharedPreferences prefs = AppController.sharedPrefs.prefs;
        // These four values come from the config read at launch and must be stored on the first
        // run.
        assertEquals("ca-app-pub-0000000000000000/0000000004", prefs.getString("admobOpenId", null));
        assertEquals("ca-app-pub-0000000000000000/0000000001", prefs.getString("admobInterstitialId", null));
        assertEquals("instagram.story.maker.snapstory", prefs.getString("newPackage", null));
        assertFalse(prefs.getBoolean("updateStatus", true));
        assertEquals(3, prefs.getInt("userClickCounter", 0));
        assertFalse(AppController.sharedPrefs.isPremium());
    }

    @Test
    public void secondLaunchSkipsOnboardingAndOpensHomeAfterTheAppOpenAdFails() {
        network(true);
        // commit() writes at once, so the splash sees onboarding as done when it starts.
        AppController.sharedPrefs.editor.putBoolean("first_bording", false).commit();
        assertEquals(ActivityMain.class.getName(), launch());
        // No app-open ad loads here, so the flag stays false and the splash still goes on to home.
        assertFalse(AppController.sharedPrefs.appOpenAdShown);
    }

    @Test
    public void offlineShowsTheAlertAndOkClosesTheApp() {
        network(false);
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        alert.findViewById(R.id.btnOK).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void firestoreFailureStoresTheDefaultAdIdsAndGoesOn() {
        network(true);
        // A path with no file makes the config read fail; the ad ids then fall back to the app's
        // string resources.
        System.setProperty("snapstory.firestore.file", "no/such/firestore.json");
        assertEquals(ActivityOnBording.class.getName(), launch());
        AppController app = (AppController) RuntimeEnvironment.getApplication();
        assertEquals(app.getString(R.string.admob_open_id), AppController.sharedPrefs.prefs.getString("admobOpenId", null));
        assertEquals(app.getString(R.string.admob_interstitial_id), AppController.sharedPrefs.prefs.getString("admobInterstitialId", null));
    }

    @Test
    public void restoredSubscriptionGoesHomeWithoutAds() throws Exception {
        network(true);
        // acknowledged is true, so the purchase is only restored: premium is stored and ads are
        // switched off before home opens.
        BillingClient.setTestPurchases(Collections.singletonList(
                new Purchase("{\"purchaseToken\":\"t\",\"purchaseState\":0,\"acknowledged\":true}", "")));
        assertEquals(ActivityMain.class.getName(), launch());
        assertTrue(AppController.sharedPrefs.isPremium());
        assertFalse(AppController.sharedPrefs.adsEnabled);
    }
}
