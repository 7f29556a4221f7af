// Stand-in for androidx.appcompat's AppCompatActivity: an Activity with its own fragment manager.
package c.b.c;

import android.app.Activity;

import c.m.a.j;
import c.m.a.k;

public class h_2 extends Activity {
    /** The back dispatcher: with no callbacks registered its a() runs the default back action. */
    public final OnBackPressedDispatcher f = new OnBackPressedDispatcher();
    private k manager;

    public j p() {
        if (manager == null) {
            manager = new k(this);
        }
        return manager;
    }

    public class OnBackPressedDispatcher {
        public void a() {
            finish();
        }
    }
}
