package app.media;

import android.content.Intent;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.m_2;
import com.android.billingclient.api.n_2;
import com.android.billingclient.api.o_2;

import app.billing.BillingResponse;

import app.databinding.CalendarBinding;

import app.html.HtmlParser;

import app.runtime.NullCheck;

import app.strings.StringHelper;

import instagram.story.maker.snapstory.activity.ActivityMain;
import instagram.story.maker.snapstory.activity.ActivityPremium;
import instagram.story.maker.snapstory.util.AppController;

import java.util.ArrayList;
import java.util.List;

public final class PremiumPurchaseHandler implements n_2, o_2 {
    public final int mode;
    public final ActivityPremium premium;

    public PremiumPurchaseHandler(ActivityPremium premium, int i) {
        this.mode = i;
        this.premium = premium;
    }

    @Override
    public void a(BillingResponse result, List purchases) {
        int i = ActivityPremium.INITIAL_STATE;
        NullCheck.checkParameter(this.premium, "this$0");
        NullCheck.checkParameter(result, "billingResult");
        NullCheck.checkParameter(purchases, "list");
        if (result.responseCode == 0) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                // Only purchases that are not pending and not yet acknowledged
                if (purchase.c.optInt("purchaseState", 1) != 4 && !purchase.c.optBoolean("acknowledged", true)) {
                    this.premium.acknowledgePurchase(purchase);
                }
            }
        }
    }

    @Override
    public void c(BillingResponse result, List purchases) {
        int i = ActivityPremium.INITIAL_STATE;
        NullCheck.checkParameter(this.premium, "this$0");
        NullCheck.checkParameter(result, "billingResult");
        if (result.responseCode == 0 && purchases != null) {
            for (Purchase purchase : (List<Purchase>) purchases) {
                this.premium.acknowledgePurchase(purchase);
            }
        }
    }

    public void onProductDetailsLoaded(BillingResponse result, ArrayList productDetailsList) {
        switch (this.mode) {
            case 2:
                int i2 = ActivityPremium.INITIAL_STATE;
                NullCheck.checkParameter(this.premium, "this$0");
                NullCheck.checkParameter(result, "billingResult");
                if (result.responseCode == 0) {
                    this.premium.runOnUiThread(new com.google.firebase.messaging.k_2(productDetailsList, 2, this.premium));
                } else {
                    CalendarBinding calendarBinding = this.premium.binding;
                    if (calendarBinding == null) {
                        NullCheck.throwUninitialized("binding");
                        throw null;
                    }
                    calendarBinding.monthView.titleText.setText(this.premium.getString(2131951622));
                    CalendarBinding calendarBinding2 = this.premium.binding;
                    if (calendarBinding2 == null) {
                        NullCheck.throwUninitialized("binding");
                        throw null;
                    }
                    calendarBinding2.yearView.titleText.setText(this.premium.getString(2131951620));
                    String str = "For <b>1</b> Week";
                    String t = StringHelper.replace(str, "<b>", "<font color=\"#3341FF\"><b>");
                    String t2 = StringHelper.replace(t, "</b>", "</b></font>");
                    CalendarBinding calendarBinding3 = this.premium.binding;
                    if (calendarBinding3 == null) {
                        NullCheck.throwUninitialized("binding");
                        throw null;
                    }
                    calendarBinding3.monthView.subtitleText.setText(HtmlParser.fromHtml(t2, 0));
                    String str2 = "For <b>1</b> Year";
                    String t3 = StringHelper.replace(str2, "<b>", "<font color=\"#3341FF\"><b>");
                    String t4 = StringHelper.replace(t3, "</b>", "</b></font>");
                    CalendarBinding calendarBinding4 = this.premium.binding;
                    if (calendarBinding4 == null) {
                        NullCheck.throwUninitialized("binding");
                        throw null;
                    }
                    calendarBinding4.yearView.subtitleText.setText(HtmlParser.fromHtml(t4, 0));
                }
                return;
            default:
                int i3 = ActivityPremium.INITIAL_STATE;
                NullCheck.checkParameter(this.premium, "this$0");
                for (m_2 productDetails : (ArrayList<m_2>) productDetailsList) {
                    if (NullCheck.areEqual(productDetails.c, "weekly_pro")) {
                        this.premium.launchBillingFlowAfterAcknowledge(productDetails);
                    }
                    if (NullCheck.areEqual(productDetails.c, "yearly_pro")) {
                        this.premium.launchBillingFlowAfterAcknowledge(productDetails);
                    }
                }
                return;
        }
    }

    public void navigateToMainAfterPurchase(final BillingResponse result) {
        int i2 = ActivityPremium.INITIAL_STATE;
        NullCheck.checkParameter(this.premium, "this$0");
        NullCheck.checkParameter(result, "billingResult");
        if (result.responseCode == 0) 
        {
            AppController.adManager.editor.putBoolean("is_premium_animation_story", true).apply();
            Intent intent = new Intent(this.premium, ActivityMain.class);
            intent.addFlags(268435456);
            intent.addFlags(67108864);
            this.premium.startActivity(intent);
            this.premium.finish();
        } 
    } 
}
