// Stand-in for androidx.core's ContextCompat: colours and drawables from resources.
package c.i.c;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;

public class a {
    public static int a(Context context, int id) {
        if (Build.VERSION.SDK_INT >= 23) {
            return context.getColor(id);
        }
        return context.getResources().getColor(id);
    }

    public static Drawable b(Context context, int id) {
        return context.getDrawable(id);
    }
}
