// Stand-in for the Mobile Ads interstitial manager; `e` is its service, set once a load has started.
package d.c.b.b.h.a;

public class jm2 {
    public ok2 e;
}
