// Stand-in for androidx.appcompat's AppCompatActivity: an Activity with its own fragment manager.
package androidx.appcompat.app;

import android.app.Activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerImpl;

public class AppCompatActivity extends Activity {
    /** The back dispatcher: with no callbacks registered its onBackPressed() runs the default back action. */
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher();
    private FragmentManagerImpl manager;

    public FragmentManager getSupportFragmentManager() {
        if (manager == null) {
            manager = new FragmentManagerImpl(this);
        }
        return manager;
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    public class OnBackPressedDispatcher {
        /**
         * Only finishes. The real dispatcher runs registered callbacks first.
         */
        public void onBackPressed() {
            finish();
        }
    }
}
