package app.lanvomex.core.ads;

/**
 * Marker type for the screen that hosts the ads; BannerAdListener casts it to MainActivity.
 */
public interface PurchaseListener {
}
