// Stand-in for Play Billing: listener of the answer of a purchase flow (USER_CANCELED here, with no purchases).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
