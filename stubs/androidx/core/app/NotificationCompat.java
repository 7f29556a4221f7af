// Stand-in for androidx.core's NotificationCompat.Builder over android.app.Notification.Builder. Fields as the
// callers set them: s the notification (icon, defaults, flags), f content intent, l sub text, o colour, i visibility.
package c.i.b;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

public class m {
    public final Context context;
    public final String channelId;
    public final Notification s = new Notification();
    public PendingIntent f;
    public CharSequence l, title, text, ticker;
    public int o, i;
    public boolean autoCancel;
    public l style;
    public Uri sound;

    public m(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
    }

    /** Text cut to the length a notification keeps (5120 characters). */
    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    public m i(CharSequence ticker) {
        this.ticker = b(ticker);
        return this;
    }

    public m c(boolean autoCancel) {
        this.autoCancel = autoCancel;
        return this;
    }

    public m e(CharSequence title) {
        this.title = b(title);
        return this;
    }

    public m d(CharSequence text) {
        this.text = b(text);
        return this;
    }

    public m h(l style) {
        this.style = style;
        return this;
    }

    public m g(Uri sound) {
        this.sound = sound;
        return this;
    }

    @SuppressWarnings("deprecation")
    public Notification a() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        builder.setSmallIcon(s.icon).setContentTitle(title).setContentText(text).setSubText(l)
                .setTicker(ticker).setContentIntent(f).setColor(o).setVisibility(i)
                .setAutoCancel(autoCancel).setSound(sound);
        if (style != null) {
            builder.setStyle(new Notification.BigTextStyle().setBigContentTitle(style.b).bigText(style.bigText));
        }
        Notification notification = builder.build();
        notification.defaults |= s.defaults;
        notification.flags |= s.flags;
        return notification;
    }
}
