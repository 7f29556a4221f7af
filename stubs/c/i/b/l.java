// Stand-in for androidx.core's NotificationCompat.BigTextStyle: `b` the big title, b(text) the big text.
package c.i.b;

public class l {
    public CharSequence b;
    public CharSequence bigText;

    public l b(CharSequence text) {
        bigText = m.b(text);
        return this;
    }
}
