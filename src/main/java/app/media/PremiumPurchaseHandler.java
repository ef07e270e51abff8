/*
 * Receives the billing library's callbacks for the premium screen and turns them into
 * acknowledgements, purchase flows, screen text and, at the end, premium status. Purchases
 * reported by a query or by an update go to the activity for acknowledgement. A successful
 * acknowledgement stores the premium flag and restarts the main activity. Product details either
 * go to the plan cards or start a purchase, depending on the mode given at construction; no other
 * callback reads that mode.
 */
package app.media;

import android.content.Intent;

import androidx.core.text.HtmlCompat;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import app.databinding.CalendarBinding;

import kotlin.jvm.internal.Intrinsics;

import instagram.story.maker.snapstory.R;
import instagram.story.maker.snapstory.activity.ActivityMain;
import instagram.story.maker.snapstory.activity.ActivityPremium;
import instagram.story.maker.snapstory.util.AppController;

import java.util.List;

public final class PremiumPurchaseHandler implements PurchasesResponseListener, PurchasesUpdatedListener, ProductDetailsResponseListener, AcknowledgePurchaseResponseListener {
    /**
     * Read only in onProductDetailsResponse. A value of 2 sends the details to a UI update task,
     * or shows fallback text on failure; any other value launches a purchase for each matching
     * product.
     */
    public final int mode;
    public final ActivityPremium premium;

    public PremiumPurchaseHandler(ActivityPremium premium, int mode) {
        this.mode = mode;
        this.premium = premium;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult result, List purchases) {
        int i = ActivityPremium.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this.premium, "this$0");
        Intrinsics.checkNotNullParameter(result, "billingResult");
        Intrinsics.checkNotNullParameter(purchases, "list");
        // Only response code 0 is acted on. Any other code, or an empty list, leaves every
        // purchase untouched.
        if (result.getResponseCode() == 0) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                // Only purchases that are not pending and not yet acknowledged
                if (purchase.getPurchaseState() != Purchase.PurchaseState.PENDING && !purchase.isAcknowledged()) {
                    this.premium.acknowledgePurchase(purchase);
                }
            }
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List purchases) {
        int i = ActivityPremium.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this.premium, "this$0");
        Intrinsics.checkNotNullParameter(result, "billingResult");
        // Every purchase in the update is sent for acknowledgement whatever its state. A null list
        // is skipped even when the code is 0.
        if (result.getResponseCode() == 0 && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                this.premium.acknowledgePurchase(purchase);
            }
        }
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, List productDetailsList) {
        switch (this.mode) {
            case 2:
                int i2 = ActivityPremium.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.premium, "this$0");
                Intrinsics.checkNotNullParameter(result, "billingResult");
                if (result.getResponseCode() == 0) {
                    // runOnUiThread keeps the view changes on the main thread, whichever thread
                    // delivers this callback.
                    this.premium.runOnUiThread(new com.google.firebase.messaging.UiUpdateTask(productDetailsList, 2, this.premium));
                } else {
                    // On a failed query, the cards fall back to resource titles and fixed one-week
                    // and one-year subtitles. A null binding means the activity's lateinit binding
                    // was never set, and the Kotlin helper throws.
                    CalendarBinding calendarBinding = this.premium.binding;
                    if (calendarBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    calendarBinding.monthView.titleText.setText(this.premium.getString(R.string.premium_weekly_title));
                    CalendarBinding calendarBinding2 = this.premium.binding;
                    if (calendarBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    calendarBinding2.yearView.titleText.setText(this.premium.getString(R.string.premium_yearly_title));
                    String weekly = "For <b>1</b> Week";
                    // Each bold tag is wrapped in a font tag so the number is colored as well as
                    // bold. For example, For <b>1</b> Week becomes For <font
                    // color=...><b>1</b></font> Week, which legacy-mode HTML parsing then turns
                    // into styled text.
                    String weeklyHtml = weekly.replace("<b>", "<font color=\"#3341FF\"><b>").replace("</b>", "</b></font>");
                    CalendarBinding calendarBinding3 = this.premium.binding;
                    if (calendarBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    calendarBinding3.monthView.subtitleText.setText(HtmlCompat.fromHtml(weeklyHtml, HtmlCompat.FROM_HTML_MODE_LEGACY));
                    String yearly = "For <b>1</b> Year";
                    String yearlyHtml = yearly.replace("<b>", "<font color=\"#3341FF\"><b>").replace("</b>", "</b></font>");
                    CalendarBinding calendarBinding4 = this.premium.binding;
                    if (calendarBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    calendarBinding4.yearView.subtitleText.setText(HtmlCompat.fromHtml(yearlyHtml, HtmlCompat.FROM_HTML_MODE_LEGACY));
                }
                return;
            default:
                int i3 = ActivityPremium.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(this.premium, "this$0");
                // Each returned product whose id is weekly_pro or yearly_pro starts a purchase
                // flow; entries with other ids are passed over.
                for (ProductDetails productDetails : (List<ProductDetails>) productDetailsList) {
                    if (Intrinsics.areEqual(productDetails.getProductId(), "weekly_pro")) {
                        this.premium.launchPurchaseFlow(productDetails);
                    }
                    if (Intrinsics.areEqual(productDetails.getProductId(), "yearly_pro")) {
                        this.premium.launchPurchaseFlow(productDetails);
                    }
                }
                return;
        }
    }

    @Override
    public void onAcknowledgePurchaseResponse(final BillingResult result) {
        int i2 = ActivityPremium.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(this.premium, "this$0");
        Intrinsics.checkNotNullParameter(result, "billingResult");
        // Only a successful acknowledgement grants premium. The flag is stored with apply, the
        // main activity is started with two intent flags, and this screen is finished so that back
        // does not lead here again. Any other code does nothing.
        if (result.getResponseCode() == 0) 
        {
            AppController.sharedPrefs.editor.putBoolean("is_premium_animation_story", true).apply();
            Intent intent = new Intent(this.premium, ActivityMain.class);
            intent.addFlags(268435456);
            intent.addFlags(67108864);
            this.premium.startActivity(intent);
            this.premium.finish();
        } 
    } 
}
