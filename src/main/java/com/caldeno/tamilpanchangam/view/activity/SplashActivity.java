/*
 * Prepares the app at launch and then hands off to MainActivity. onCreate requests and saves an
 * FCM token only when online and none is stored, copies the bundled database into place when its
 * file is missing, then opens LanvomexDataStore and starts LoadLanvomexTask with this activity.
 * The billing callbacks decide the next screen: a purchase result opens MainActivity with isSuper
 * true and an error opens it with false. Each one finishes the splash and updates
 * MyApp.initialized.
 */
package com.caldeno.tamilpanchangam.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.iid.FirebaseInstanceId;
import com.caldeno.tamilpanchangam.R;
import com.caldeno.tamilpanchangam.app.MyApp;

import app.lanvomex.core.utils.billing.BillingCallback;
import app.analytics.AnalyticsTracker;
import app.data.LanvomexDataStore;
import app.datastore.DataStoreHolder;
import app.data.SplashCallback;
import app.ratedialog.RatePrefs;
import app.ratedialog.RateDialog;
import app.ui.festival.click.FcmTokenSaveListener;

import java.io.File;

public class SplashActivity extends AppCompatActivity implements SplashCallback, BillingCallback {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        String fcmToken = RatePrefs.getInstance(getApplicationContext()).getFCMToken();
        // Logs only whether a token exists, never its value.
        Log.d("Token", "fcmToken--> " + (fcmToken == null || fcmToken.isEmpty() ? "missing" : "present"));

        boolean internetConnection = RateDialog.getInstance().checkInternetConnection(SplashActivity.this);

        if (internetConnection && (fcmToken == null || fcmToken.isEmpty())) {
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnCompleteListener(SplashActivity.this, new FcmTokenSaveListener(SplashActivity.this));
        }

        final File databasePath = RateDialog.getInstance().getDatabasePath(SplashActivity.this);
        // Runs only when the database file does not exist yet. The parent directories are created
        // before the asset copy, and deletePreviousDB runs after the copy.
        if (!databasePath.exists()) {
            databasePath.getParentFile().mkdirs();
            RateDialog.getInstance().copyDatabaseFromAsset(SplashActivity.this);
            RateDialog.getInstance().deletePreviousDB(SplashActivity.this);
        }

        LanvomexDataStore.getInstance().database(SplashActivity.this);
        new LanvomexDataStore.LoadLanvomexTask(SplashActivity.this).execute();
    }

    public DataStoreHolder getLanvomexDao() {
        return LanvomexDataStore.lanvomexDao;
    }

    @Override
    public void onPurchaseError(int errorCode) {
        // Clearing MyApp.initialized here makes FestivalActivity load its banner.
        MyApp.initialized = false;
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("isSuper", false);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPurchaseResult(int response) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("isSuper", true);
        startActivity(intent);
        finish();
        MyApp.initialized = true;
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void onResume() {
        // Checked on every resume, so the notification event is logged again each time this
        // activity resumes with that extra.
        if (getIntent() != null && getIntent().hasExtra("isFromNotification")) {
            AnalyticsTracker.getInstance(this).logSelectContent(getString(R.string.from_notification));
        }
        super.onResume();
    }
}
