// Stand-in for androidx.core's ContextCompat: colours and drawables from resources.
package androidx.core.content;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColor(id);
        }
        return context.getResources().getColor(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        // Unlike androidx, this never falls back below API 21.
        return context.getDrawable(id);
    }
}
