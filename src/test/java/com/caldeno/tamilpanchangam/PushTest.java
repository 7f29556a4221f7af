/*
 * Robolectric tests of push messages and token handling: MyFirebaseMessagingService turning a
 * RemoteMessage into a notification and storing new tokens, and SplashActivity storing the
 * instance id. deliver runs a freshly created service on a bundle built by message and returns
 * notification 1 from the shadow NotificationManager, so the tests can read the posted title,
 * text, flags and tap intent. setUp calls AppRun.reset() before every test.
 */
package com.caldeno.tamilpanchangam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.caldeno.tamilpanchangam.notification.MyFirebaseMessagingService;
import com.caldeno.tamilpanchangam.view.activity.SplashActivity;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ratedialog.RatePrefs;

@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppRun.reset();
    }

    private Notification deliver(Bundle data) {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        RemoteMessage message = new RemoteMessage(data);
        service.onMessageReceived(message);
        // Three bundle keys are expected to stay out of message.data: the seven keys of
        // message("Pongal") leave four entries.
        assertEquals(data.keySet().size() - 3, message.data.size());
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The service is expected to post under notification id 1.
        Notification notification = shadowOf(manager).getNotification(1);
        assertNotNull(notification);
        return notification;
    }

    /**
     * Builds the payload keys title, message, subtext and, unless fest is null, fest, followed by
     * three transport keys: google.message_id, from and collapse_key.
     */
    private static Bundle message(String fest) {
        Bundle data = new Bundle();
        data.putString("title", "Today");
        data.putString("message", "Full moon evening");
        data.putString("subtext", "Calendar");
        if (fest != null) {
            data.putString("fest", fest);
        }
        data.putString("google.message_id", "1");
        data.putString("from", "/topics/all");
        data.putString("collapse_key", "app");
        return data;
    }

    @Test
    public void aMessagePostsANotificationThatOpensTheSplash() throws Exception {
        Notification notification = deliver(message("Pongal"));

        assertEquals("101", notification.getChannelId());
        CharSequence title = notification.extras.getCharSequence(Notification.EXTRA_TITLE);
        // The festival is appended to the title after one space.
        assertEquals("Today Pongal", title.toString());
        // "Today " is 6 characters, so 6 to 12 covers exactly "Pongal", which must carry the
        // red_dark colour span.
        ForegroundColorSpan[] red = ((Spanned) title).getSpans(6, 12, ForegroundColorSpan.class);
        assertEquals(app.getColor(R.color.red_dark), red[0].getForegroundColor());
        assertEquals("Full moon evening", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals("Calendar", notification.extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString());
        // The big-text style repeats the message, so long text stays readable when the
        // notification is expanded.
        assertEquals("Full moon evening", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        assertTrue((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        // Masking with DEFAULT_ALL checks that sound, vibration and lights are all on, whatever
        // other default bits are set.
        assertEquals(Notification.DEFAULT_ALL, notification.defaults & Notification.DEFAULT_ALL);

        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("isFromNotification", false));
        // The flags must equal this pair exactly, so a tap starts the splash in a fresh task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, open.getFlags());
    }

    @Test
    public void aMessageWithoutFestivalShowsTheTitleAlone() {
        Notification notification = deliver(message(null));
        assertEquals("Today", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void aMessageWithoutTitleStillPostsItsText() {
        Bundle data = message(null);
        // Only the title is removed; the notification must still be posted with its text.
        data.remove("title");
        Notification notification = deliver(data);
        assertEquals("Full moon evening", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void aNewTokenSubscribesToAllAndIsStored() {
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        // A new token must subscribe to the all topic and be kept in RatePrefs.
        service.onNewToken("token-1");
        assertTrue(FirebaseMessaging.getInstance().subscribed.contains("all"));
        assertEquals("token-1", RatePrefs.getInstance(app).getFCMToken());
    }

    @Test
    public void theSplashStoresTheInstanceIdOnlyWhenNoneIsStored() {
        AppRun.splashToMain(null);
        String token = FirebaseInstanceId.getInstance().token;
        assertEquals(token, RatePrefs.getInstance(app).getFCMToken());

        // apply() updates the in-memory preferences at once, so the second splash already sees
        // "kept" under FCM_TOKEN and must leave it.
        RatePrefs.getInstance(app).prefs.edit().putString("FCM_TOKEN", "kept").apply();
        AppRun.splashToMain(null);
        assertEquals("kept", RatePrefs.getInstance(app).getFCMToken());
    }

    @Test
    public void anOfflineStartAsksForNoToken() {
        // A null active network makes the device look offline, after which the stored token reads
        // back as an empty string.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AppRun.splashToMain(null);
        assertEquals("", RatePrefs.getInstance(app).getFCMToken());
    }

    @Test
    public void aSplashOpenedFromANotificationLogsIt() {
        AppRun.splashToMain(new Intent(app, SplashActivity.class).putExtra("isFromNotification", true));
        assertTrue(AppRun.logged("from_notification"));
    }
}
