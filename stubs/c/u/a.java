// Stand-in for Room's DatabaseConfiguration (androidx.room)
package c.u;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class a {
    public final c.w.a.f.d_2 a;
    public final Context b;
    public final String c;
    public final List<c.u.k.a> migrations;

    public a(Context context, String name, c.w.a.f.d_2 factory, c.u.k.a... migrations) {
        this.a = factory;
        this.b = context;
        this.c = name;
        this.migrations = Arrays.asList(migrations);
    }
}
