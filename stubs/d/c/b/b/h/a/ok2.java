// Stand-in for the Mobile Ads interstitial service that knows whether its ad has loaded.
package d.c.b.b.h.a;

import android.os.RemoteException;

public class ok2 {
    public boolean loaded;

    public boolean f0() throws RemoteException {
        return loaded;
    }
}
