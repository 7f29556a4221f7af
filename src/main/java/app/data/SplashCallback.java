/*
 * Marker interface with no methods; the loading task casts its callback to SplashActivity.
 */
package app.data;

public interface SplashCallback {
}
