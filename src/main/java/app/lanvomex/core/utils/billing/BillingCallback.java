package app.lanvomex.core.utils.billing;

/**
 * Answers of the store: a result (0 = remove-ads bought or owned) or an error code
 * (3 pending, 4 connection error, 5 not verified, 9 product not found).
 */
public interface BillingCallback {
    void onPurchaseError(int errorCode);

    void onPurchaseResult(int response);

    /**
     * BillingFlow calls this instead of an error when the user cancels the purchase.
     */
    void hideProgress();
}
