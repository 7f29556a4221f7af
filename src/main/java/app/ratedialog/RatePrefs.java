/*
 * Wraps the private shared preferences file DPGuj behind a lazily created singleton. It holds the
 * open counter, which the rate dialog's dismiss paths reset to 0, and the app_rate flag, which the
 * rate button clears. It also stores an FCM token and an is_super flag.
 */
package app.ratedialog;

import android.content.Context;
import android.content.SharedPreferences;

public final class RatePrefs {
        public SharedPreferences prefs;
        public static RatePrefs instance;

        public RatePrefs(Context context) {
            prefs = context.getSharedPreferences("DPGuj", Context.MODE_PRIVATE);
        }

        /**
         * The instance keeps the preferences of the first context passed; later contexts are
         * ignored.
         */
        public static RatePrefs getInstance(Context context) {
            if (instance == null) {
                instance = new RatePrefs(context);
            }

            return instance;
        }

        public String getFCMToken() {
            // Returns an empty string when no token has been stored.
            return prefs.getString("FCM_TOKEN", "");
        }

        public int getOpenCount() {
            return prefs.getInt("open_count", 0);
        }

        /**
         * apply updates the in-memory values at once and writes to disk in the background, so a
         * read right after sees the new count.
         */
        public void putOpenCount(int count) {
            prefs.edit().putInt("open_count", count).apply();
        }

        /**
         * True until the user rates the app from the dialog.
         */
        public boolean getRateStatus() {
            return prefs.getBoolean("app_rate", true);
        }

        public void putIsSuper(boolean isSuper) {
            prefs.edit().putBoolean("is_super", isSuper).apply();
        }
}
