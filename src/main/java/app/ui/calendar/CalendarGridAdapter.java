/*
 * Binds a list of CalendarDay cells to a RecyclerView grid, one TextView per entry, and passes
 * taps on real days to a DaySelectListener. Each holder keeps the day it was last bound to, so a
 * click reports that day without looking up a position. setDays only swaps the list reference and
 * does not notify the RecyclerView, so the caller has to trigger a redraw.
 */
package app.ui.calendar;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.caldeno.tamilpanchangam.R;

import app.model.CalendarDay;

import java.util.List;

/**
 * One cell per grid entry showing the day of month; festival days in red. Blank cells (no fullDate)
 * stay empty and ignore taps.
 */
public class CalendarGridAdapter extends RecyclerView.Adapter<CalendarGridAdapter.DayHolder> {

    public final Context context;
    /**
     * May be null; getItemCount then reports zero cells.
     */
    public List<CalendarDay> days;
    public final DaySelectListener listener;

    public CalendarGridAdapter(Context context, List<CalendarDay> days, int month, DaySelectListener listener) {
        this.context = context;
        this.days = days;
        this.listener = listener;
    }

    public void setDays(List<CalendarDay> days) {
        this.days = days;
    }

    @Override
    public DayHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DayHolder(LayoutInflater.from(context).inflate(R.layout.item_calendar_day, parent, false));
    }

    @Override
    public void onBindViewHolder(DayHolder holder, int position) {
        CalendarDay day = days.get(position);
        holder.day = day;
        // The item layout's root must itself be a TextView, or this cast throws.
        TextView text = (TextView) holder.itemView;
        // The test is on fullDate, not shortDate, so a blank cell stays empty whatever its other
        // fields hold.
        text.setText(day.fullDate == null ? "" : day.shortDate);
        // The colour is set on every bind, not only for festivals, because a recycled view keeps
        // the colour from its last day.
        text.setTextColor(day.festival != null ? ContextCompat.getColor(context, R.color.red) : Color.BLACK);
    }

    @Override
    public int getItemCount() {
        return days == null ? 0 : days.size();
    }

    public class DayHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public CalendarDay day;

        public DayHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A holder tapped before its first bind has a null day, and blank cells have a null
            // fullDate; both are ignored.
            if (day != null && day.fullDate != null) {
                listener.onDaySelected(day);
            }
        }
    }
}
