// Stand-in for Google Mobile Ads' AdListener: every callback does nothing unless overridden.
package d.c.b.b.a;

public abstract class c_2 {
    /** Loaded. */
    public void A() {
    }

    /** Failed to load, with the error code. */
    public void s(int errorCode) {
    }

    /** Opened (shown full screen). */
    public void D() {
    }

    /** Clicked. */
    public void j() {
    }

    /** Closed. */
    public void q() {
    }

    /** Impression recorded. */
    public void v() {
    }

    /** The user left the app from the ad. */
    public void x() {
    }
}
