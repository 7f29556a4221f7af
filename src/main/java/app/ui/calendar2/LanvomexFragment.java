/*
 * Shows one month of day cells in a five-column grid, taking that month's slice from the shared
 * LanvomexDataStore by the "month" argument. The adapter gets this fragment as its
 * DaySelectListener, and onDaySelected opens a details sheet for the chosen day and has the host
 * MainActivity log its date. The context saved in onAttach feeds the layout manager, the adapter
 * and the activity cast, so those steps work only after attach. onResume closes the end drawer
 * each time the fragment comes back.
 */
package app.ui.calendar2;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.FragmentManager;

import app.model.CalendarDay;
import app.lanvomex.sheet.LanvomexDetailsSheet;
import app.ui.calendar.CalendarGridAdapter;
import app.ui.calendar.DaySelectListener;

import com.caldeno.tamilpanchangam.R;
import com.caldeno.tamilpanchangam.utils.baseutils.SpanningGridLayoutManager;
import com.caldeno.tamilpanchangam.view.activity.MainActivity;

import app.data.LanvomexDataStore;

import java.util.List;

public class LanvomexFragment extends Fragment implements DaySelectListener {

    public List<CalendarDay> lanvomexList;
    public CalendarGridAdapter adapter;
    public DrawerLayout drawerLayout;
    public Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lanvomex, container, false);
        // Without arguments the month index stays 0, so the first month is shown.
        int month = 0;
        Bundle bundle = getArguments();
        if (bundle != null){
            month = bundle.getInt ("month");
        }

        LanvomexDataStore dataStore = LanvomexDataStore.getInstance();
        // Before the loading task has filled the store, lanvomexList is left unchanged; otherwise
        // month must be a valid index into the list of months, or get throws.
        if (dataStore.getMonthlyLanvomex() != null) {
            lanvomexList = LanvomexDataStore.getInstance().getMonthlyLanvomex().get(month);
        }
        RecyclerView recyclerView = view.findViewById(R.id.rcv_calendar);
        drawerLayout = view.findViewById(R.id.drawer_layout);

        // Five columns let a 35-cell month fill exactly seven rows.
        SpanningGridLayoutManager spanningGridLayoutManager = new SpanningGridLayoutManager(context,5,1, false);
        recyclerView.setLayoutManager(spanningGridLayoutManager);
        // A retained adapter is reused with fresh days so a recreated view keeps the same
        // selection listener; either way the new grid is given the adapter.
        if (adapter != null) {
            adapter.setDays(lanvomexList);
            adapter.notifyDataSetChanged();
        } else {
            adapter = new CalendarGridAdapter(context, lanvomexList, month,this);
        }
        recyclerView.setAdapter(adapter);


        return view;

    }

    @Override
    public void onResume() {
        super.onResume();
        // The drawer field is null until onCreateView has found it, so this guard avoids a crash.
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(Gravity.END);
        }
    }

    @Override
    public void onDaySelected(CalendarDay dateResponse) {
                initDrawer(dateResponse);
                // The cast throws unless the fragment is hosted by MainActivity.
                MainActivity activity = (MainActivity) context;
                activity.logDateSelection(dateResponse.fullDate);
    }

    private void initDrawer(CalendarDay dateResponse) {
        Bundle bundle = new Bundle();
        // The selected day travels to the sheet as a Parcelable under the "dateResponse" key.
        bundle.putParcelable("dateResponse",dateResponse);
        LanvomexDetailsSheet sheet = new LanvomexDetailsSheet();
        sheet.setArguments(bundle);
        FragmentManager manager = getFragmentManager();
        // With no fragment manager, the sheet is silently not shown.
        if (manager != null) {
            sheet.show(manager, "");
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        this.context = context;
        super.onAttach(context);
    }
}
