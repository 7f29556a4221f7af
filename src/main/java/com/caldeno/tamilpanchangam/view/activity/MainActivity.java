/*
 * Runs the main calendar screen: a navigation drawer, a month header and a container that shows
 * one LanvomexFragment per month, plus ads, in-app purchase and rate prompts. selectedMonth is the
 * one position that the arrow, today and festival clicks read and change, and openMonth turns it
 * into a header title and a fragment replace. A purchase starts by constructing BillingFlow with
 * this activity, and the onPurchaseResult, onPurchaseError and hideProgress callbacks hide the
 * progress bar shown at that start. User actions are logged through logEvent.
 */
package com.caldeno.tamilpanchangam.view.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerImpl;

import com.facebook.ads.NativeAdLayout;
import com.caldeno.tamilpanchangam.R;

import app.ads.AdHolder;
import app.lanvomex.core.ads.PurchaseListener;
import app.analytics.AnalyticsTracker;
import app.lanvomex.core.utils.billing.BillingCallback;
import app.lanvomex.core.utils.billing.BillingFlow;
import app.ratedialog.RatePrefs;
import app.ratedialog.RateDialog;
import app.ui.calendar2.LanvomexFragment;
import app.ui.festival.click.MainAdLoadRunnable;
import app.ui.festival.click.MainRefreshRunnable;

import java.util.Calendar;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MainActivity extends AppCompatActivity implements View.OnClickListener, BillingCallback, PurchaseListener {
    public int currentMonth, currentYear;
    public DrawerLayout drawerLayout;
    public TextView currentDate, buyNowText;
    public RelativeLayout removeAdsLayout;
    public LinearLayout superLayout, adLayout, bannerLayout, priceLayout, admobBanner;
    public ProgressBar progressBar;
    public FragmentManager fragmentManager;
    /**
     * Index passed to openMonth and to FestivalActivity; onClick keeps it between 0 and 23, and
     * the today button sets it to the 0-based Calendar.MONTH value.
     */
    public int selectedMonth = 0;

    @Override
    public void onPurchaseError(int errorCode) {
        progressBar.setVisibility(View.GONE);
        // Only codes 3, 4, 5 and 9 get an analytics event and a toast; any other code just hides
        // the progress bar.
        switch (errorCode) {
            case 3:
                logEvent(getString(R.string.in_app_pending));
                Toast.makeText(this, "Purchase is on Pending, Ads will be visible ", Toast.LENGTH_SHORT).show();
                break;
            case 4:
                logEvent(getString(R.string.in_app_connection_err));
                Toast.makeText(this, "Connection Error", Toast.LENGTH_SHORT).show();
                break;
            case 5:
                logEvent(getString(R.string.in_app_purchase_error));
                Toast.makeText(this, "Could not verify the purchase", Toast.LENGTH_SHORT).show();
                break;
            case 9:
                logEvent(getString(R.string.in_app_no_sku));
                Toast.makeText(this, "Could not get the product ", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    public void onPurchaseResult(int response) {
        // Only response 0 is handled: it logs the purchase, hides the progress bar and shows the
        // payment dialog with false. Other values change nothing here.
        switch (response) {
            case 0:
                logEvent(getString(R.string.in_app_purchased));
                progressBar.setVisibility(View.GONE);
                RateDialog.getInstance().showPaymentDialog(MainActivity.this, false);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_drawer);

        adLayout = findViewById(R.id.ll_ad);
        removeAdsLayout = findViewById(R.id.ll_remove_ads_bottom);
        NativeAdLayout nativeAdLayout = findViewById(R.id.native_ad_container);
        admobBanner = findViewById(R.id.ll_admob_banner);
        superLayout = findViewById(R.id.ll_super);
        priceLayout = findViewById(R.id.ll_price);
        buyNowText = findViewById(R.id.tv_buy_now);
        bannerLayout = findViewById(R.id.ll_banner);
        buyNowText.setOnClickListener(this);
        removeAdsLayout.setOnClickListener(this);

        // When present, the "isSuper" extra chooses between two layouts. True shows the super
        // panel and hides the ad, price, buy-now and banner views; false shows the banner and
        // loads ads and an interstitial. The flag is then saved to RatePrefs. Without the extra,
        // the views stay as inflated and nothing is saved.
        if (getIntent().hasExtra("isSuper")) {
            if (getIntent().getBooleanExtra("isSuper", false)) {
                superLayout.setVisibility(View.VISIBLE);
                adLayout.setVisibility(View.GONE);
                priceLayout.setVisibility(View.GONE);
                buyNowText.setVisibility(View.GONE);
                bannerLayout.setVisibility(View.GONE);
            } else {
                bannerLayout.setVisibility(View.VISIBLE);
                runOnUiThread(new MainAdLoadRunnable(this));
                AdHolder.getInstance().requestNewInterstitial(this);
            }
            RatePrefs.getInstance(MainActivity.this).putIsSuper(getIntent().getBooleanExtra("isSuper", false));
        }
        AnalyticsTracker.getInstance(this);

        // The stored count rises by one on each onCreate before the check, so a count of 6 becomes
        // 7 and passes. Every later creation passes too while getRateStatus() stays true.
        int openCount = RatePrefs.getInstance(MainActivity.this).getOpenCount();
        RatePrefs.getInstance(MainActivity.this).putOpenCount(openCount += 1);
        if (RatePrefs.getInstance(MainActivity.this).getRateStatus()
                && RatePrefs.getInstance(MainActivity.this).getOpenCount() >= 7) {
            RateDialog.getInstance().showPaymentDialog(MainActivity.this, true);
        }

        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        currentMonth = calendar.get(Calendar.MONTH);
        int today = calendar.get(Calendar.DAY_OF_MONTH);

        drawerLayout = findViewById(R.id.drawer_layout);
        progressBar = findViewById(R.id.progress_bar);
        currentDate = findViewById(R.id.display_current_date);
        ViewPager viewPager = findViewById(R.id.pager);
        View sunDay = findViewById(R.id.tv_sun);
        View monDay = findViewById(R.id.tv_mon);
        View tueDay = findViewById(R.id.tv_tue);
        View wedDay = findViewById(R.id.tv_wed);
        View thurDay = findViewById(R.id.tv_thur);
        View friDay = findViewById(R.id.tv_fri);
        View satDay = findViewById(R.id.tv_sat);

        // Sunday's header gets a red rounded background and the other six days get colorPrimary,
        // all built with the _5dp dimension.
        sunDay.setBackground(RateDialog.createRoundedBackground(this, getResources().getDimension(R.dimen._5dp), ContextCompat.getColor(this, R.color.red)));
        monDay.setBackground(RateDialog.createRoundedBackground(this, getResources().getDimension(R.dimen._5dp), ContextCompat.getColor(this, R.color.colorPrimary)));
        tueDay.setBackground(RateDialog.createRoundedBackground(this, getResources().getDimension(R.dimen._5dp), ContextCompat.getColor(this, R.color.colorPrimary)));
        wedDay.setBackground(RateDialog.createRoundedBackground(this, getResources().getDimension(R.dimen._5dp), ContextCompat.getColor(this, R.color.colorPrimary)));
        thurDay.setBackground(RateDialog.createRoundedBackground(this, getResources().getDimension(R.dimen._5dp), ContextCompat.getColor(this, R.color.colorPrimary)));
        friDay.setBackground(RateDialog.createRoundedBackground(this, getResources().getDimension(R.dimen._5dp), ContextCompat.getColor(this, R.color.colorPrimary)));
        satDay.setBackground(RateDialog.createRoundedBackground(this, getResources().getDimension(R.dimen._5dp), ContextCompat.getColor(this, R.color.colorPrimary)));
        TextView todayDate = findViewById(R.id.today);
        todayDate.setText(String.valueOf(today));
        ImageView drawerIcon = findViewById(R.id.drawer_menu);
        TextView festIcon = findViewById(R.id.fest);

        // Shows "release: <versionName>"; if the package lookup fails, the stack trace is printed
        // and the label keeps its layout text.
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            String version = pInfo.versionName;
            TextView versionName = findViewById(R.id.tv_version);
            versionName.setText(String.format("%s: %s", "release", version));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        findViewById(R.id.ll_share_the_app).setOnClickListener(this);
        findViewById(R.id.ll_rate_review).setOnClickListener(this);
        findViewById(R.id.ll_feedback).setOnClickListener(this);
        findViewById(R.id.ll_tnc).setOnClickListener(this);
        todayDate.setOnClickListener(this);
        drawerIcon.setOnClickListener(this);
        festIcon.setOnClickListener(this);
        findViewById(R.id.iv_prev_month).setOnClickListener(this);
        findViewById(R.id.iv_next_month).setOnClickListener(this);
        findViewById(R.id.ll_festival).setOnClickListener(this);

        // Kept in a field because openMonth needs it to build each transaction.
        fragmentManager = getSupportFragmentManager();
        // A new single-thread executor is created on every onCreate and shut down once its one task is done.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new MainRefreshRunnable(this));
        executor.shutdown();
    }

    /**
     * Each call creates a new LanvomexFragment with the month under "month" and replaces the
     * ll_container content with it; the header gets the name for month + 1. The transaction is
     * committed without addToBackStack, so back presses do not step through earlier months.
     */
    public final void openMonth(int month) {
        currentDate.setText(RateDialog.getInstance().getMonthName(this, month + 1));
        // The cast assumes getSupportFragmentManager() returned the FragmentManagerImpl
        // implementation. Any other FragmentManager makes it throw ClassCastException.
        FragmentManagerImpl fragmentManagerImpl = (FragmentManagerImpl) fragmentManager;
        BackStackRecord fragmentTransaction = new BackStackRecord(fragmentManagerImpl);
        Fragment fragment = new LanvomexFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("month", month);
        fragment.setArguments(bundle);
        // 2: replace whatever the container currently shows
        fragmentTransaction.doAddOp(R.id.ll_container, fragment, null, BackStackRecord.OP_REPLACE);
        fragmentTransaction.commit();
    }

    @Override
    public void onBackPressed() {
        // The back press is logged even when it only closes the drawer.
        logEvent(getString(R.string.back_pressed));
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.drawer_menu:
                toggleDrawer();
                break;
            case R.id.fest:
            case R.id.ll_festival:
                // Closes the drawer first if it is open, then opens FestivalActivity on the same
                // month. The extra key matches the spelling that FestivalActivity reads.
                if (drawerLayout.isDrawerOpen(Gravity.START)) {
                    drawerLayout.closeDrawer(Gravity.START);
                }
                Intent intent = new Intent(MainActivity.this, FestivalActivity.class);
                intent.putExtra("mMonthPostion", selectedMonth);
                startActivity(intent);
                break;
            case R.id.iv_prev_month:
                // The bounds keep selectedMonth within 0..23, so at either end the arrow does
                // nothing and openMonth is not called.
                if (selectedMonth > 0) {
                    --selectedMonth;
                    openMonth(selectedMonth);
                }
                break;
            case R.id.iv_next_month:
                if (selectedMonth < 23) {
                    ++selectedMonth;
                    openMonth(selectedMonth);
                }
                break;
            case R.id.today:
                // Jumps to the current calendar month (0 for January) and vibrates for 80 ms when
                // a Vibrator service is available.
                selectedMonth = currentMonth;
                openMonth(selectedMonth);
                Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                if (vibrator != null) {
                    vibrator.vibrate(80);
                }
                logEvent(getString(R.string.button_today));
                break;
            case R.id.tv_buy_now:
                // The progress bar shown here is hidden again by hideProgress, by onPurchaseError
                // or by a 0 result in onPurchaseResult. The activity is passed to BillingFlow as
                // both arguments, and the new instance is not kept.
                progressBar.setVisibility(View.VISIBLE);
                toggleDrawer();
                new BillingFlow(this, this);
                logEvent(getString(R.string.button_remove_ad));
                break;
            case R.id.ll_remove_ads_bottom:
                // Starts a purchase the same way as the buy-now button, but leaves the drawer
                // alone and logs a different event.
                progressBar.setVisibility(View.VISIBLE);
                new BillingFlow(this, this);
                logEvent(getString(R.string.button_remove_ad_bottom));
                break;
            case R.id.ll_rate_review:
                toggleDrawer();
                RateDialog.getInstance().openPlayStore(this);
                logEvent(getString(R.string.rate_the_app));
                break;
            case R.id.ll_feedback:
                toggleDrawer();
                RateDialog.getInstance().emailUs(this);
                logEvent(getString(R.string.feedback));
                break;
            case R.id.ll_share_the_app:
                toggleDrawer();
                RateDialog.getInstance().shareApp(this);
                logEvent(getString(R.string.share_the_app));
                break;
            case R.id.ll_tnc:
                // The terms entry only toggles the drawer and logs; it opens no screen.
                toggleDrawer();
                logEvent(getString(R.string.log_tnc));
                break;
        }
    }

    /**
     * Does nothing before onCreate assigns drawerLayout. Opening looks up the drawer with start
     * gravity and throws IllegalArgumentException when the layout has none; closing and opening
     * each log their own event.
     */
    public final void toggleDrawer() {
        if (drawerLayout != null) {
            if (drawerLayout.isDrawerOpen(Gravity.START)) {
                drawerLayout.closeDrawer(Gravity.START);
                logEvent(getString(R.string.drawer_closed));
            } else {
                View drawerView = drawerLayout.findDrawerWithGravity(Gravity.START);
                if (drawerView == null) {
                    throw new IllegalArgumentException("No drawer view found with gravity "
                            + DrawerLayout.gravityToString(Gravity.START));
                }
                // The second argument animates the slide.
                drawerLayout.openDrawer(drawerView, true);
                logEvent(getString(R.string.drawer_open));
            }
        }
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    public void logEvent(String eventName) {
        // Every event, including dates passed through logDateSelection, is recorded as a
        // select-content event on the shared AnalyticsTracker.
        AnalyticsTracker.getInstance(this).logSelectContent(eventName);
    }

    public void logDateSelection(String date) {
        logEvent(date);
    }

    @Override
    public void onResume() {
        // Ads are enabled from onResume until onStop, so they are off while the activity is
        // stopped; each flag is set before the super call.
        AdHolder.getInstance().setEnabled(true);
        super.onResume();
    }

    @Override
    public void onStop() {
        AdHolder.getInstance().setEnabled(false);
        super.onStop();
    }
}
