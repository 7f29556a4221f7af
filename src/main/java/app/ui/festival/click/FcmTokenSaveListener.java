/*
 * Receives the result of the instance-id token request and, only when the task succeeds, saves the
 * token in the RatePrefs shared preferences under "FCM_TOKEN". A failed task leaves any stored
 * token as it was.
 */
package app.ui.festival.click;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;
import com.caldeno.tamilpanchangam.view.activity.SplashActivity;

import app.ratedialog.RatePrefs;

/**
 * Stores the messaging token that the instance-id service gives the splash screen.
 */
public final class FcmTokenSaveListener implements OnCompleteListener<InstanceIdResult> {

    public final SplashActivity activity;

    public FcmTokenSaveListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task<InstanceIdResult> task) {
        if (task.isSuccessful()) {
            // apply writes in the background, so the completion callback does not block.
            RatePrefs.getInstance(activity.getApplicationContext()).prefs.edit()
                    .putString("FCM_TOKEN", task.getResult().getToken()).apply();
        }
    }
}
