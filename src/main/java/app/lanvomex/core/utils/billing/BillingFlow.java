/*
 * Buys the remove-ads product and reports the outcome to a BillingCallback. The constructor opens
 * the store connection at once, so onBillingSetupFinished drives what follows: a failed connection
 * or a missing product ends with an error code, and otherwise the purchase screen is launched on
 * the context. The store's answer then arrives in onPurchasesUpdated, which turns each response
 * into a result or an error code. A failed launch is sent through that same method, so both paths
 * share one mapping.
 */
package app.lanvomex.core.utils.billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;

import java.util.Collections;
import java.util.List;

/**
 * Buys the remove-ads product through the store, answering the callback with the outcome.
 */
public final class BillingFlow implements BillingClient.PurchasesUpdatedListener,
        BillingClient.BillingClientStateListener {

    public static final String REMOVE_ADS = "remove_ads";

    public final Context context;
    public final BillingCallback callback;
    public final BillingClient client;

    public BillingFlow(Context context, BillingCallback callback) {
        this.context = context;
        this.callback = callback;
        // Passing this as the listener is what routes the store's purchase answers back into
        // onPurchasesUpdated below.
        client = new BillingClient(context, this);
        client.startConnection(this);
    }

    @Override
    public void onBillingSetupFinished(int response) {
        if (response != BillingClient.OK) {
            callback.onPurchaseError(4);
        } else if (client.querySkuDetails(Collections.singletonList(REMOVE_ADS)).isEmpty()) {
            callback.onPurchaseError(9);
        } else {
            // The context is cast here, so a BillingFlow built with a context that is not an
            // Activity throws ClassCastException at this point.
            int launched = client.launchBillingFlow((Activity) context, REMOVE_ADS);
            if (launched != BillingClient.OK) {
                // A null purchase list skips the loop below, so USER_CANCELED only hides progress
                // and any response code not listed there becomes error 5.
                onPurchasesUpdated(launched, null);
            }
        }
    }

    @Override
    public void onPurchasesUpdated(int response, List<BillingClient.Purchase> purchases) {
        // With an OK response, callbacks come only from matching purchases: an empty list, or one
        // without remove_ads, produces no callback at all.
        if (response == BillingClient.OK && purchases != null) {
            for (BillingClient.Purchase purchase : purchases) {
                if (REMOVE_ADS.equals(purchase.sku)) {
                    // Any state other than PURCHASED reports error 3 rather than a result.
                    if (purchase.state == BillingClient.PURCHASED) {
                        callback.onPurchaseResult(0);
                    } else {
                        callback.onPurchaseError(3);
                    }
                }
            }
        } else if (response == BillingClient.USER_CANCELED) {
            callback.hideProgress();
        } else if (response == BillingClient.SERVICE_UNAVAILABLE) {
            callback.onPurchaseError(4);
        } else if (response == BillingClient.ITEM_UNAVAILABLE) {
            callback.onPurchaseError(9);
        } else {
            // This branch also catches OK with a null purchase list, because the first condition
            // needs both.
            callback.onPurchaseError(5);
        }
    }
}
