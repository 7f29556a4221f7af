// Stand-in for Firebase Cloud Messaging's RemoteMessage: `b` the delivered extras, `c` the data map once built.
package d.c.d.v;

import android.os.Bundle;

import java.util.Map;

public final class u {
    public final Bundle b;
    public Map<String, String> c;

    public u(Bundle extras) {
        this.b = extras;
    }

    @Override
    public String toString() {
        return "RemoteMessage" + b.keySet();
    }
}
