/*
 * Robolectric tests of the remove-ads purchase flow in MainActivity, where static hooks on
 * BillingClient (reachable, completePurchase, setOwned, cancelPurchase) script the store's
 * answers. Each test taps a buy control or starts the app, calls AppRun.idle() before reading
 * results that arrive later, and checks toasts, progress bar visibility, the payment dialog,
 * logged events and the is_super preference.
 */
package com.caldeno.tamilpanchangam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.caldeno.tamilpanchangam.app.MyApp;
import com.caldeno.tamilpanchangam.view.activity.FestivalActivity;
import com.caldeno.tamilpanchangam.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ratedialog.RatePrefs;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {

    @Test
    public void anUnpaidPurchaseStaysPending() {
        MainActivity main = AppRun.start();
        main.findViewById(R.id.tv_buy_now).performClick();
        // The progress bar shows at once on the tap and is hidden again only after the store's
        // answer has been handled.
        assertEquals(View.VISIBLE, main.progressBar.getVisibility());
        AppRun.idle();

        // With no completePurchase call the store answers pending; the expected toast text ends
        // with a space.
        assertEquals("Purchase is on Pending, Ads will be visible ", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.progressBar.getVisibility());
        assertTrue(AppRun.logged("button_remove_ad") && AppRun.logged("in_app_pending"));
    }

    @Test
    public void aCompletedPurchaseShowsThePaymentDialog() {
        MainActivity main = AppRun.start();
        main.findViewById(R.id.ll_remove_ads_bottom).performClick();
        AppRun.idle();
        // The first idle lets the purchase start; completing remove_ads then needs a second idle
        // before the dialog appears.
        BillingClient.completePurchase("remove_ads");
        AppRun.idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.congratulations_text),
                ((TextView) dialog.findViewById(R.id.payment_head)).getText().toString());
        assertTrue(AppRun.logged("in_app_purchased"));
    }

    @Test
    public void anUnpaidStartShowsAdsAndTheBuyButton() {
        MainActivity main = AppRun.start();
        assertFalse(MyApp.initialized);
        assertEquals(View.VISIBLE, main.bannerLayout.getVisibility());
        assertEquals(View.VISIBLE, main.buyNowText.getVisibility());
        assertEquals(View.GONE, main.superLayout.getVisibility());
        // The default of true means this passes only if is_super was written as false, not merely
        // left absent.
        assertFalse(RatePrefs.getInstance(main).prefs.getBoolean("is_super", true));
    }

    @Test
    public void anOwnedProductStartsThePremiumPath() {
        AppRun.reset();
        // The product must be owned before the splash runs, because the splash's intent to main is
        // what carries isSuper.
        BillingClient.setOwned("remove_ads");
        Intent intent = AppRun.splashToMain(null);
        assertTrue(intent.getBooleanExtra("isSuper", false));
        assertTrue(MyApp.initialized);
        MainActivity main = AppRun.main(intent);

        assertEquals(View.VISIBLE, main.superLayout.getVisibility());
        for (View gone : new View[]{main.adLayout, main.priceLayout, main.buyNowText, main.bannerLayout}) {
            assertEquals(View.GONE, gone.getVisibility());
        }
        assertTrue(RatePrefs.getInstance(main).prefs.getBoolean("is_super", false));
        FestivalActivity festival = Robolectric.buildActivity(FestivalActivity.class).setup().get();
        AppRun.idle();
        // An empty banner container means the festival screen added no ad for a premium user.
        assertEquals(0, ((LinearLayout) festival.findViewById(R.id.ll_banner_container)).getChildCount());
    }

    @Test
    public void storeErrorsReachTheBuyerAsMessages() {
        MainActivity main = AppRun.start();
        BillingClient.reachable = false;
        main.findViewById(R.id.ll_remove_ads_bottom).performClick();
        AppRun.idle();
        assertEquals("Connection Error", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.logged("in_app_connection_err"));

        BillingClient.reachable = true;
        main.findViewById(R.id.ll_remove_ads_bottom).performClick();
        AppRun.idle();
        // Forcing the bar visible makes the next check prove that cancelPurchase hides it, rather
        // than that it was already hidden.
        main.progressBar.setVisibility(View.VISIBLE);
        BillingClient.cancelPurchase();
        AppRun.idle();
        assertEquals(View.GONE, main.progressBar.getVisibility());

        // Error codes 5 and 9 each map to their own toast text and log event.
        main.onPurchaseError(5);
        assertEquals("Could not verify the purchase", ShadowToast.getTextOfLatestToast());
        main.onPurchaseError(9);
        assertEquals("Could not get the product ", ShadowToast.getTextOfLatestToast());
        assertTrue(AppRun.logged("in_app_purchase_error") && AppRun.logged("in_app_no_sku"));
    }
}
