/*
 * Checks the premium screen's plans, its buy buttons and its start-up purchase check, filling
 * BillingClient's static product and purchase lists before open() launches the screen and idles
 * the looper for the billing replies. With no products the plans keep their string-resource
 * titles; with products they show prices; a purchase already present makes the screen store
 * premium, open home and finish.
 */
package instagram.story.maker.snapstory.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.util.AppController;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** Premium on the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ActivityPremiumTest {

    @After
    public void tearDown() {
        // The product and purchase lists are static, so they are emptied after each test so that
        // none carries into the next.
        BillingClient.setTestProductDetails(Collections.emptyList());
        BillingClient.setTestPurchases(Collections.emptyList());
    }

    private static ActivityPremium open() {
        ActivityPremium premium = Robolectric.buildActivity(ActivityPremium.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return premium;
    }

    @Test
    public void withoutProductsThePlansShowTheirFallbackTitlesAndBuyingLeavesPremiumOff() {
        ActivityPremium premium = open();
        assertEquals(premium.getString(R.string.premium_weekly_title), premium.binding.monthView.titleText.getText().toString());
        assertEquals(premium.getString(R.string.premium_yearly_title), premium.binding.yearView.titleText.getText().toString());
        premium.binding.monthView.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppController.sharedPrefs.isPremium());
        // The title click starts an ACTION_VIEW intent; getNextStartedActivity also takes it off
        // the queue.
        premium.binding.title.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(premium).getNextStartedActivity().getAction());
    }

    @Test
    public void productsShowTheirPricesAndTheCancelledFlowLeavesPremiumOff() throws Exception {
        // The yearly offer has two pricing phases with a free one first; its title must show the
        // $29.99 of the later phase and its button the trial text, while the one-phase weekly
        // offer shows its only price.
        BillingClient.setTestProductDetails(Arrays.asList(
                new ProductDetails("{\"productId\":\"weekly_pro\",\"subscriptionOfferDetails\":[{\"offerIdToken\":\"w\",\"pricingPhases\":[{\"formattedPrice\":\"$4.99\"}]}]}"),
                new ProductDetails("{\"productId\":\"yearly_pro\",\"subscriptionOfferDetails\":[{\"offerIdToken\":\"y\",\"pricingPhases\":[{\"formattedPrice\":\"Free\"},{\"formattedPrice\":\"$29.99\"}]}]}")));
        ActivityPremium premium = open();
        assertEquals("$4.99", premium.binding.monthView.titleText.getText().toString());
        assertEquals("$29.99", premium.binding.yearView.titleText.getText().toString());
        assertEquals(premium.getString(R.string.premium_start_trial), premium.binding.yearView.actionButton.getText().toString());
        premium.binding.yearView.actionButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The flow ends without a purchase, so premium stays off and the screen stays open.
        assertFalse(AppController.sharedPrefs.isPremium());
        assertFalse(premium.isFinishing());
    }

    @Test
    public void aPurchaseFoundOnResumeIsAcknowledgedStoredAndOpensHome() throws Exception {
        // A purchaseState of 0 marks a completed purchase in the billing JSON; acknowledged is
        // false, so the screen has to acknowledge it before storing premium.
        BillingClient.setTestPurchases(Collections.singletonList(
                new Purchase("{\"purchaseToken\":\"t\",\"purchaseState\":0,\"acknowledged\":false}", "")));
        ActivityPremium premium = open();
        assertTrue(AppController.sharedPrefs.isPremium());
        assertEquals(ActivityMain.class.getName(), shadowOf(premium).getNextStartedActivity().getComponent().getClassName());
        assertTrue(premium.isFinishing());
    }
}
