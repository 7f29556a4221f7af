// Stand-in for androidx.core's NotificationCompat: its Builder over android.app.Notification.Builder, and BigTextStyle.
package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

public class NotificationCompat {

    public static class Builder {
        public final Context context;
        public final String channelId;
        /** Carries the small icon, defaults and flags the caller sets. */
        public final Notification mNotification = new Notification();
        public PendingIntent mContentIntent;
        public CharSequence mSubText, title, text, ticker;
        public int mColor, mVisibility;
        public boolean autoCancel;
        public BigTextStyle style;
        public Uri sound;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        /** Text cut to the length a notification keeps (5120 characters). */
        public static CharSequence limitCharSequenceLength(CharSequence text) {
            return text != null && text.length() > 5120 ? text.subSequence(0, 5120) : text;
        }

        public Builder setTicker(CharSequence ticker) {
            this.ticker = limitCharSequenceLength(ticker);
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
            return this;
        }

        public Builder setContentTitle(CharSequence title) {
            this.title = limitCharSequenceLength(title);
            return this;
        }

        public Builder setContentText(CharSequence text) {
            this.text = limitCharSequenceLength(text);
            return this;
        }

        /**
         * androidx's setStyle also links the style back to the builder; in this stub the style is
         * only stored and read in build().
         */
        public Builder setStyle(BigTextStyle style) {
            this.style = style;
            return this;
        }

        public Builder setSound(Uri sound) {
            this.sound = sound;
            return this;
        }

        @SuppressWarnings("deprecation")
        public Notification build() {
            Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                    ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
            builder.setSmallIcon(mNotification.icon).setContentTitle(title).setContentText(text).setSubText(mSubText)
                    .setTicker(ticker).setContentIntent(mContentIntent).setColor(mColor).setVisibility(mVisibility)
                    .setAutoCancel(autoCancel).setSound(sound);
            if (style != null) {
                builder.setStyle(new Notification.BigTextStyle().setBigContentTitle(style.mBigContentTitle)
                        .bigText(style.bigText));
            }
            Notification notification = builder.build();
            notification.defaults |= mNotification.defaults;
            notification.flags |= mNotification.flags;
            return notification;
        }
    }

    /**
     * Unlike androidx, which sets the big title through setBigContentTitle, this stub has no such
     * setter, so mBigContentTitle stays null unless assigned directly.
     */
    public static class BigTextStyle {
        public CharSequence mBigContentTitle;
        public CharSequence bigText;

        public BigTextStyle bigText(CharSequence text) {
            bigText = Builder.limitCharSequenceLength(text);
            return this;
        }
    }
}
