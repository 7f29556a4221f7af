// Stand-in for the Mobile Ads native ad: `a` serves the headline, `c` the icon (null when the ad has none).
package d.c.b.b.h.a;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class a5 extends UnifiedNativeAd {
    public final Assets a;
    public final Icon c;
    public final String callToAction;

    /**
     * Lacks getHeadline and getIcon, which the SDK's UnifiedNativeAd has; use a.d() and c.b
     * instead.
     */
    public a5(String headline, String callToAction, Drawable icon) {
        this.a = new Assets(headline);
        this.callToAction = callToAction;
        this.c = icon == null ? null : new Icon(icon);
    }

    @Override
    public String getCallToAction() {
        return callToAction;
    }

    public static final class Assets {
        public final String headline;

        public Assets(String headline) {
            this.headline = headline;
        }

        public String d() throws RemoteException {
            return headline;
        }
    }

    public static final class Icon {
        public final Drawable b;

        public Icon(Drawable drawable) {
            this.b = drawable;
        }
    }
}
