/*
 * Turns each incoming push message into one system notification that opens the splash screen, and
 * records each new push token. onMessageReceived reads title, message, fest and subtext from the
 * message data and builds a bold title with the festival appended in dark red. On Android O and
 * later it first makes sure channel "101" exists, then posts the notification under the fixed id
 * 1, so a newer message replaces one still showing. onNewToken subscribes to the "all" topic and
 * saves the token in the rating-dialog preferences under FCM_TOKEN.
 */
package com.caldeno.tamilpanchangam.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.ArrayMap;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.caldeno.tamilpanchangam.R;
import com.caldeno.tamilpanchangam.view.activity.SplashActivity;

import app.ratedialog.RatePrefs;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService
{
    public final String logTag = MyFirebaseMessagingService.class.getSimpleName();

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage)
    {
        Log.d(logTag, "MessageArrived " + remoteMessage.toString());

        // builds the data map once from the message extras, leaving out Firebase's own keys
        if (remoteMessage.data == null)
        {
            Bundle extras = remoteMessage.bundle;
            ArrayMap<String, String> payload = new ArrayMap<>();
            for (String key : extras.keySet())
            {
                Object value = extras.get(key);
                // Values of any other type are skipped, so only string fields reach the
                // notification.
                if (value instanceof String)
                {
                    String text = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key"))
                    {
                        payload.put(key, text);
                    }
                }
            }
            // Storing the map back on the message means any later read finds data non-null and
            // skips the copy.
            remoteMessage.data = payload;
        }
        Map<String, String> data = remoteMessage.data;

        // Any of these keys may be absent and come back null; a missing title becomes empty.
        String title = data.get("title") != null ? data.get("title") : "";
        String message = data.get("message");
        String festival = data.get("fest");
        String subtext = data.get("subtext");

        // NEW_TASK with CLEAR_TASK makes a tap start a fresh task with SplashActivity at its root,
        // discarding activities already in that task; the extra lets the splash screen tell that
        // it was opened from a notification.
        Intent intent = new Intent(getApplicationContext(), SplashActivity.class);
        intent.putExtra("isFromNotification", true);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // FLAG_ONE_SHOT lets this pending intent be sent only once, so the tap works a single
        // time.
        PendingIntent pendingIntent = PendingIntent.getActivity(MyFirebaseMessagingService.this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        SpannableString str1= new SpannableString(title);
        // The null-to-empty default for title keeps SpannableString and length() from receiving
        // null; an empty title gives a zero-length span.
        str1.setSpan(new StyleSpan(Typeface.BOLD), 0,title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        CharSequence final_msg_text = str1;
        // Example: title "Today" and fest "Pongal" give "Today Pongal", with the second word bold
        // and dark red; a missing or empty fest leaves only the bold title.
        if(festival != null && !festival.equals(""))
        {
            SpannableString str2 = new SpannableString(festival);
            str2.setSpan(new StyleSpan(Typeface.BOLD), 0, festival.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            str2.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red_dark)), 0, festival.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            final_msg_text = TextUtils.concat(str1, " ", str2);
        }


        // Channels exist only from API 26; creating channel "101" again on each message keeps the
        // user's settings for it, and the builder below must use the same id.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            NotificationChannel notificationChannel = new NotificationChannel("101", "Notification", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("Game Notifications");
            notificationChannel.enableLights(true);

            if(notificationManager != null)
            {
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(MyFirebaseMessagingService.this, "101");
        // Sets the small icon on the underlying notification: the drawable on Lollipop and later,
        // the mipmap launcher icon before that.
        builder.mNotification.icon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) ? R
                .drawable.ic_launcher : R.mipmap.ic_launcher;
        builder.setTicker(final_msg_text);
        builder.setAutoCancel(true);
        // The field is assigned directly, so the text goes through limitCharSequenceLength by hand
        // to cap over-long input as the setter would.
        builder.mSubText = NotificationCompat.Builder.limitCharSequenceLength(subtext);
        builder.setContentTitle(final_msg_text);
        builder.setContentText(message);
        // Together with setAutoCancel, a tap fires the pending intent and dismisses the
        // notification.
        builder.mContentIntent = pendingIntent;
        builder.mColor = ContextCompat.getColor(getApplicationContext(), R.color.red_dark);
        // Public visibility shows the full content on the lock screen.
        builder.mVisibility = Notification.VISIBILITY_PUBLIC;
        // all defaults on, which also turns on the lights flag
        Notification notification = builder.mNotification;
        notification.defaults = Notification.DEFAULT_ALL;
        notification.flags |= Notification.FLAG_SHOW_LIGHTS;

        // The expanded view shows the whole message under the same styled title.
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
        style.mBigContentTitle = NotificationCompat.Builder.limitCharSequenceLength(final_msg_text);
        style.bigText(message);
        builder.setStyle(style);

        // On Android O and later the channel decides sound and lights, so these builder values
        // only take effect on older versions.
        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));

        if(notificationManager != null)
        {
            // The fixed id 1 keeps at most one of these notifications in the shade at a time.
            notificationManager.notify(1, builder.build());
        }
    }

    @Override
    public void onNewToken(String s)
    {
        Log.d("Token","New Token received");
        // Repeated on each new token so the device stays subscribed to broadcast pushes; the call
        // is asynchronous and its result is not checked.
        FirebaseMessaging.getInstance().subscribeToTopic("all");

        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // later reads in this process see the new token.
        SharedPreferences.Editor editor = RatePrefs.getInstance(getApplicationContext()).prefs.edit();
        editor.putString("FCM_TOKEN", s);
        editor.apply();
    }
}
