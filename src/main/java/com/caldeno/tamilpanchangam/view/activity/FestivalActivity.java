/*
 * Shows one month of days as a vertical list with month navigation, and opens a detail sheet when
 * a day is picked. onCreate reads the starting month index from the "mMonthPostion" extra, wires
 * the today, back and month-arrow buttons to listener objects that receive this activity, and then
 * calls showMonth. showMonth reorders the month's first 35 stored days. It creates the adapter on
 * first use and afterwards pushes each new list into the same adapter.
 */
package com.caldeno.tamilpanchangam.view.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.caldeno.tamilpanchangam.R;
import com.caldeno.tamilpanchangam.app.MyApp;

import app.ads.BannerLoader;
import app.data.LanvomexDataStore;
import app.model.CalendarDay;
import app.lanvomex.sheet.LanvomexDetailsSheet;
import app.ratedialog.RateDialog;
import app.ui.calendar.DaySelectListener;
import app.ui.calendar.FestivalListAdapter;
import app.ui.festival.click.BackPressClickListener;
import app.ui.festival.click.NextDayClickListener;
import app.ui.festival.click.PrevDayClickListener;
import app.ui.festival.click.TodayClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FestivalActivity extends AppCompatActivity implements DaySelectListener {

    public int monthPosition, calendarMonth;

    public FestivalListAdapter adapter;
    public TextView monthText;
    public int displayedMonth;
    public RecyclerView festivalList;

    @Override
    public void onDaySelected(CalendarDay response) {
        // The selected day travels to LanvomexDetailsSheet as a Parcelable argument under the key
        // "dateResponse".
        Bundle b = new Bundle();
        b.putParcelable("dateResponse", response);
        LanvomexDetailsSheet bottomSheetFragment = new LanvomexDetailsSheet();
        bottomSheetFragment.setArguments(b);
        if (getFragmentManager() != null) {
            bottomSheetFragment.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_festival);

        // Without the extra, monthPosition and displayedMonth keep their default 0, so the first
        // month is shown.
        if (getIntent().hasExtra("mMonthPostion")) {
            monthPosition = getIntent().getIntExtra("mMonthPostion", 0);
            displayedMonth = monthPosition;
        }
        Calendar calendar = Calendar.getInstance();
        int today = calendar.get(Calendar.DAY_OF_MONTH);
        calendarMonth = calendar.get(Calendar.MONTH);
        TextView todayButton = findViewById(R.id.today);
        todayButton.setText(String.valueOf(today));
        todayButton.setOnClickListener(new TodayClickListener(FestivalActivity.this));

        festivalList = findViewById(R.id.rcv_fest);
        monthText = findViewById(R.id.tv_month);
        // vertical, not reversed
        LinearLayoutManager daysLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        festivalList.setLayoutManager(daysLayoutManager);
        findViewById(R.id.iv_back).setOnClickListener(new BackPressClickListener(FestivalActivity.this));
        findViewById(R.id.iv_prev_month).setOnClickListener(new PrevDayClickListener(FestivalActivity.this));
        findViewById(R.id.iv_next_month).setOnClickListener(new NextDayClickListener(FestivalActivity.this));

        showMonth(displayedMonth);

        // SplashActivity sets MyApp.initialized to true after a purchase result and to false on a
        // purchase error, so the banner is loaded on the non-purchased path.
        if (!MyApp.initialized) {
            LinearLayout adLayout = findViewById(R.id.ll_banner_container);
            BannerLoader.loadBanner(FestivalActivity.this, "ca-app-pub-0000000000000000/0000000000", null, adLayout, null);
        }
    }

    public final void showMonth(int month) {
        // month is a 0-based index; getMonthName receives it plus one.
        monthText.setText(RateDialog.getInstance().getMonthName(this, month + 1));
        List<CalendarDay> monthListSingle = new ArrayList<>();
        List<CalendarDay> monthlyList = LanvomexDataStore.getInstance().getMonthlyLanvomex().get(month);
        // Reads the first 35 days in strides of 5, giving the order 0, 5, 10, ..., 30, then 1, 6,
        // ..., 31, and so on up to 34. This is the same as transposing a seven-row, five-column
        // grid stored row by row. monthlyList must hold at least 35 entries or get(j) throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < 5; i++) {
            for (int j = i; j < 35; j = j + 5) {
                monthListSingle.add(monthlyList.get(j));
            }
        }

        // Later calls update the month and the list on the existing adapter instead of creating a
        // new one.
        if (adapter != null) {
            adapter.setSelectedMonth(month);
            adapter.setRefreshedFestivals(monthListSingle);
        } else {
            adapter = new FestivalListAdapter(this, monthListSingle, month, this);
            festivalList.setAdapter(adapter);
        }
    }
}
