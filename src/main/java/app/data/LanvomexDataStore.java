package app.data;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import app.datastore.DataStoreHolder;
import app.model.CalendarDay;
import app.ui.festival.click.SplashLoadRunnable;

import com.caldeno.tamilpanchangam.room.AppDatabase;
import com.caldeno.tamilpanchangam.room.AppDatabase_Impl;
import com.caldeno.tamilpanchangam.view.activity.SplashActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LanvomexDataStore {

    public static List<List<CalendarDay>> monthlyPanchangs;
    public static LanvomexDataStore instance;

    public static DataStoreHolder lanvomexDao;

    /** File name of the app's database, also the name of the bundled asset it is copied from. */
    public static final String DATABASE_NAME = "lanvomex.db";

    /**
     * Lazily created and not synchronized, so it should be reached from one thread.
     */
    public static LanvomexDataStore getInstance() {
        if (instance == null) {
            instance = new LanvomexDataStore();
        }
        return instance;
    }


    public List<List<CalendarDay>> getMonthlyLanvomex() {
            return monthlyPanchangs;
    }

    /**
     * Builds the Room database over DATABASE_NAME (migrating 1 to 2 on first open) and keeps its DAO.
     */
    public void database(Context context) {
        AppDatabase.instance = new AppDatabase_Impl();
        AppDatabase.instance.init(new DatabaseConfiguration(context.getApplicationContext(), DATABASE_NAME,
                new FrameworkSQLiteOpenHelperFactory(), AppDatabase.migration1To2));
        lanvomexDao = AppDatabase.instance.lanvomexDao();
    }


    public static class LoadLanvomexTask extends AsyncTask<Void, Void, Void> {

        /**
         * Static, so a newer task replaces the callback of any earlier one.
         */
        public static SplashCallback callback;

        public LoadLanvomexTask(SplashCallback fn) {
            callback = fn;
        }


        @Override
        protected Void doInBackground(Void... voids) {
            // The callback must be a SplashActivity or the cast fails.
            SplashActivity activity = (SplashActivity) callback;
            List<CalendarDay> calendarDays = activity.getLanvomexDao().getLanvomexList();
            int index = 0;
            monthlyPanchangs = new ArrayList<>();
            // Split the day list into months of 35 grid cells each
            while (index < calendarDays.size()) {
                // Assumes the size is a multiple of 35; with 70 days this gives two months, but 40
                // days would throw on the second subList. Each block is a view onto the DAO list,
                // not a copy.
                monthlyPanchangs.add(calendarDays.subList(index, index + 35));
                index = index + 35;
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            SplashActivity splashActivity = (SplashActivity)callback;
            // A new executor is made per run and shut down once its one task is done.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            SplashLoadRunnable runnable = new SplashLoadRunnable(splashActivity);
            executor.execute(runnable);
            executor.shutdown();
            Log.d("AlexDebug  ","onpostcalled");

        }
    }


}
