// Stand-in for Google Play Billing's BillingClient (with its Purchase and listener types). The store can't be had
// here, so it answers unpaid: nothing is owned and a purchase stays pending. Only a test's own call to
// setOwned / completePurchase / cancelPurchase / setReachable changes that. Answers arrive on the main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class BillingClient {
    public static final int OK = 0, USER_CANCELED = 1, SERVICE_UNAVAILABLE = 2, ITEM_UNAVAILABLE = 4, ERROR = 6;
    public static final int PURCHASED = 1, PENDING = 2;

    /** What the store sells: the one in-app product of this app. */
    public static final Set<String> catalog = Collections.singleton("remove_ads");
    public static final Set<String> owned = new HashSet<>();
    public static boolean reachable = true;
    /** The client whose purchase flow is open. */
    public static BillingClient buying;

    public final PurchasesUpdatedListener listener;
    public final Handler main = new Handler(Looper.getMainLooper());

    public BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public void startConnection(final BillingClientStateListener stateListener) {
        final int response = reachable ? OK : SERVICE_UNAVAILABLE;
        main.post(new Runnable() {
            @Override
            public void run() {
                stateListener.onBillingSetupFinished(response);
            }
        });
    }

    /**
     * Does nothing here; the real client closes its service connection.
     */
    public void endConnection() {
    }

    /** The products of the list that the store sells. */
    public List<String> querySkuDetails(List<String> skus) {
        List<String> found = new ArrayList<>();
        for (String sku : skus) {
            if (catalog.contains(sku)) {
                found.add(sku);
            }
        }
        return found;
    }

    public List<Purchase> queryPurchases() {
        List<Purchase> purchases = new ArrayList<>();
        for (String sku : owned) {
            purchases.add(new Purchase(sku, PURCHASED));
        }
        return purchases;
    }

    /** Opens the purchase: unpaid, so it is reported pending. */
    public int launchBillingFlow(Activity activity, String sku) {
        if (!reachable) {
            return SERVICE_UNAVAILABLE;
        }
        if (!catalog.contains(sku)) {
            return ITEM_UNAVAILABLE;
        }
        buying = this;
        deliver(OK, new Purchase(sku, PENDING));
        return OK;
    }

    public void deliver(final int response, final Purchase purchase) {
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onPurchasesUpdated(response,
                        purchase == null ? null : Collections.singletonList(purchase));
            }
        });
    }

    /** Test only: the product is already bought on this account. */
    public static void setOwned(String sku) {
        owned.add(sku);
    }

    /** Test only: the buyer pays the open purchase. */
    public static void completePurchase(String sku) {
        owned.add(sku);
        buying.deliver(OK, new Purchase(sku, PURCHASED));
    }

    /** Test only: the buyer backs out of the open purchase. */
    public static void cancelPurchase() {
        buying.deliver(USER_CANCELED, null);
    }

    /** Test only: puts the store back to unpaid and reachable. */
    public static void reset() {
        owned.clear();
        reachable = true;
        buying = null;
    }

    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(int response, List<Purchase> purchases);
    }

    public interface BillingClientStateListener {
        void onBillingSetupFinished(int response);
    }

    public static final class Purchase {
        public final String sku;
        public final int state;

        public Purchase(String sku, int state) {
            this.sku = sku;
            this.state = state;
        }
    }
}
