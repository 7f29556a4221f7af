// Stand-in for Google Mobile Ads' UnifiedNativeAd; `a` is the listener that receives a loaded ad.
package d.c.b.b.a.u;

public abstract class l {
    /** The call to action, or null. */
    public abstract String a();

    public interface a {
        void d(l nativeAd);
    }
}
