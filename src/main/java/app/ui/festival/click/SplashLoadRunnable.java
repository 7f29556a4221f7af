/*
 * Checks at start-up whether the remove-ads product is already owned. run opens a store
 * connection; when setup finishes, the listed purchases are scanned for the remove-ads SKU.
 * SplashActivity then gets result 0 when it is found, error 9 when it is not, or error 4 when the
 * connection failed. The connection is ended after any of these answers.
 */
package app.ui.festival.click;

import com.android.billingclient.api.BillingClient;
import com.caldeno.tamilpanchangam.view.activity.SplashActivity;

import app.lanvomex.core.utils.billing.BillingFlow;

/**
 * Asks the store whether remove-ads is owned; the answer reaches SplashActivity on the UI thread.
 */
public final class SplashLoadRunnable implements Runnable, BillingClient.BillingClientStateListener {

    public final SplashActivity activity;
    public BillingClient client;

    public SplashLoadRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // No purchase listener is passed, because this class only reads existing purchases.
        client = new BillingClient(activity, null);
        client.startConnection(this);
    }

    @Override
    public void onBillingSetupFinished(int response) {
        if (response != BillingClient.OK) {
            activity.onPurchaseError(4);
        } else {
            boolean owned = false;
            for (BillingClient.Purchase purchase : client.queryPurchases()) {
                // OR-ing keeps owned true once any purchase matches; unlike BillingFlow, the
                // purchase state is not checked here.
                owned |= BillingFlow.REMOVE_ADS.equals(purchase.sku);
            }
            if (owned) {
                activity.onPurchaseResult(0);
            } else {
                activity.onPurchaseError(9);
            }
        }
        // Runs after either branch, so a failed setup also closes the connection.
        client.endConnection();
    }
}
