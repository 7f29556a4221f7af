// Stand-in for Google Mobile Ads' AdLoader for native ads: each load hands the listener a placeholder ad on the
// main looper.
package d.c.b.b.a;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

import d.c.b.b.a.u.l;
import d.c.b.b.h.a.a5;

public final class d_2 {
    public final String adUnitId;
    public final l.a listener;

    public d_2(String adUnitId, l.a listener) {
        this.adUnitId = adUnitId;
        this.listener = listener;
    }

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.d(new a5("Placeholder ad", "Open", new ColorDrawable(Color.BLUE)));
            }
        });
    }
}
