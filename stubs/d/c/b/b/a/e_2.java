// Stand-in for Google Mobile Ads' AdRequest and its Builder (nothing to configure here).
package d.c.b.b.a;

public final class e_2 {
    public e_2(a builder) {
    }

    public static final class a {
    }
}
