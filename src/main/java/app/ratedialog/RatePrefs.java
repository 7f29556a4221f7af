package app.ratedialog;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Singleton wrapper for the private preferences file used by the rating prompt.
 */
public final class RatePrefs {
        public SharedPreferences prefs;
        public static RatePrefs instance;

        public RatePrefs(Context context) {
            prefs = context.getSharedPreferences("DPGuj", Context.MODE_PRIVATE);
        }

        /**
         * Not synchronized; the first context passed to it decides which context opens the file.
         */
        public static RatePrefs getInstance(Context context) {
            if (instance == null) {
                instance = new RatePrefs(context);
            }

            return instance;
        }
}
