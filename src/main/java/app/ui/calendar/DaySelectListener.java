package app.ui.calendar;

import app.model.CalendarDay;

/**
 * Told when the user taps a day.
 */
public interface DaySelectListener {
    /**
     * Only days with a fullDate are passed here.
     */
    void onDaySelected(CalendarDay day);
}
