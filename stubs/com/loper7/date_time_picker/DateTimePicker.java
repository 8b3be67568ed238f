// Stand-in for com.loper7:DateTimePicker's DateTimePicker (served by JitPack only, not Maven Central): the date and
// time picker of the reminder screen, built on the platform DatePicker and TimePicker. Like the library it starts at
// the current minute and reports the picked time in milliseconds to its listener, also when the listener is set.
package com.loper7.date_time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DateTimePicker extends LinearLayout {
    private final Calendar calendar = Calendar.getInstance();
    private final DatePicker datePicker;
    private final TimePicker timePicker;
    private Function1<? super Long, Unit> listener;
    private boolean showing;

    public DateTimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        datePicker = new DatePicker(context);
        timePicker = new TimePicker(context);
        timePicker.setIs24HourView(true);
        addView(datePicker);
        addView(timePicker);
        show();
        datePicker.setOnDateChangedListener((view, year, month, day) -> {
            if (showing) return;
            calendar.set(year, month, day);
            changed();
        });
        timePicker.setOnTimeChangedListener((view, hour, minute) -> {
            if (showing) return;
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            changed();
        });
    }

    public void setDefaultMillisecond(long millisecond) {
        calendar.setTimeInMillis(millisecond);
        show();
        changed();
    }

    public void setOnDateTimeChangedListener(Function1<? super Long, Unit> callback) {
        listener = callback;
        changed();
    }

    private void show() {
        showing = true;
        datePicker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        timePicker.setHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setMinute(calendar.get(Calendar.MINUTE));
        showing = false;
    }

    private void changed() {
        if (listener != null) listener.invoke(calendar.getTimeInMillis());
    }
}
