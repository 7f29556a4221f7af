/*
 * Lists the festival days of a month and reports a tapped row to a DaySelectListener.
 * keepFestivals copies into its own list only the real days that have a festival, keeping their
 * original order. The constructor fills that list once, and setRefreshedFestivals refills it and
 * redraws everything. Binding reformats each date through RateDialog and appends the weekday when
 * one is present.
 */
package app.ui.calendar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.caldeno.tamilpanchangam.R;

import app.model.CalendarDay;
import app.ratedialog.RateDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * A row per day of the month that has a festival, in list order: the date and the festival.
 */
public class FestivalListAdapter extends RecyclerView.Adapter<FestivalListAdapter.FestivalHolder> {

    public final Context context;
    /**
     * A separate list, so later changes to the caller's list are not seen until it is refiltered.
     */
    public final List<CalendarDay> festivals = new ArrayList<>();
    public int selectedMonth;
    public final DaySelectListener listener;

    public FestivalListAdapter(Context context, List<CalendarDay> days, int month, DaySelectListener listener) {
        this.context = context;
        this.selectedMonth = month;
        this.listener = listener;
        keepFestivals(days);
    }

    public void setSelectedMonth(int month) {
        selectedMonth = month;
    }

    public void setRefreshedFestivals(List<CalendarDay> days) {
        keepFestivals(days);
        notifyDataSetChanged();
    }

    private void keepFestivals(List<CalendarDay> days) {
        // Clearing first means a null input leaves the list empty rather than still showing the
        // previous month.
        festivals.clear();
        if (days != null) {
            for (CalendarDay day : days) {
                // Blank cells are skipped even if they carry a festival, which is why a tap below
                // needs no blank check.
                if (day.fullDate != null && day.festival != null) {
                    festivals.add(day);
                }
            }
        }
    }

    @Override
    public FestivalHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FestivalHolder(LayoutInflater.from(context).inflate(R.layout.item_festival, parent, false));
    }

    @Override
    public void onBindViewHolder(FestivalHolder holder, int position) {
        CalendarDay day = festivals.get(position);
        holder.day = day;
        // The date is reparsed from the dd/MM/yyyy pattern and written out with the dd MMMM yyyy
        // pattern.
        String date = RateDialog.getInstance().convertDate(day.fullDate, "dd/MM/yyyy", "dd MMMM yyyy");
        // With a weekday the row shows the date, a comma and the weekday; without one it shows the
        // date alone.
        holder.date.setText(day.day == null ? date : date + ", " + day.day);
        holder.festival.setText(day.festival);
    }

    @Override
    public int getItemCount() {
        return festivals.size();
    }

    public class FestivalHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CalendarDay day;
        public final TextView date, festival;

        public FestivalHolder(View itemView) {
            super(itemView);
            date = itemView.findViewById(R.id.tv_item_date);
            festival = itemView.findViewById(R.id.tv_item_festival);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // day is always a real festival day here, because only those are kept in the list.
            listener.onDaySelected(day);
        }
    }
}
