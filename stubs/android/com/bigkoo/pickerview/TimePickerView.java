/* Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview.TimePickerView): not the real library. */
package com.bigkoo.pickerview;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import com.bigkoo.pickerview.listener.OnDismissListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Date/time picker handed on to android's dialogs: with any of year/month/day in the type a
 * DatePickerDialog, then with any of hour/minute/second a TimePickerDialog; the chosen moment goes
 * to OnTimeSelectListener, and OnDismissListener hears when the picker closes.
 */
public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = new boolean[]{true, true, true, true, true, true};
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private String title;
        private boolean cancelable = true;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** year, month, day, hours, minutes, seconds. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        // Look settings of the wheel picker: the android dialogs have their own look.
        public Builder setLabel(String year, String month, String day, String hours, String mins, String seconds) {
            return this;
        }

        public Builder setSubmitText(String text) {
            return this;
        }

        public Builder setCancelText(String text) {
            return this;
        }

        public Builder setContentSize(int size) {
            return this;
        }

        public Builder setTitleSize(int size) {
            return this;
        }

        public Builder setSubmitColor(int color) {
            return this;
        }

        public Builder setCancelColor(int color) {
            return this;
        }

        public Builder setTitleColor(int color) {
            return this;
        }

        public Builder isCenterLabel(boolean center) {
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            return this;
        }

        public Builder isDialog(boolean dialog) {
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final Builder b;
    private final Calendar calendar = Calendar.getInstance();
    private OnDismissListener onDismissListener;
    private Dialog current;
    private View clickView;

    private TimePickerView(Builder builder) {
        this.b = builder;
        if (builder.date != null) calendar.setTimeInMillis(builder.date.getTimeInMillis());
    }

    public void setDate(Calendar date) {
        if (date != null) calendar.setTimeInMillis(date.getTimeInMillis());
    }

    public void setTitleText(String title) {
        b.title = title;
    }

    public TimePickerView setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    public boolean isShowing() {
        return current != null && current.isShowing();
    }

    public void show() {
        show(null);
    }

    public void show(View v) {
        clickView = v;
        if (isShowing()) return;
        if (b.type[0] || b.type[1] || b.type[2]) {
            showDate();
        } else {
            showTime();
        }
    }

    public void dismiss() {
        if (current != null) current.dismiss();
    }

    private boolean wantsTime() {
        return b.type.length > 4 && (b.type[3] || b.type[4] || (b.type.length > 5 && b.type[5]));
    }

    private void showDate() {
        final boolean[] chained = {false};
        DatePickerDialog d = new DatePickerDialog(b.context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, b.type[2] ? day : 1);
                if (wantsTime()) {
                    chained[0] = true;
                    showTime();
                } else {
                    deliver();
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        if (b.startDate != null) d.getDatePicker().setMinDate(b.startDate.getTimeInMillis());
        if (b.endDate != null) d.getDatePicker().setMaxDate(b.endDate.getTimeInMillis());
        open(d, chained);
    }

    private void showTime() {
        TimePickerDialog d = new TimePickerDialog(b.context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                calendar.set(Calendar.HOUR_OF_DAY, b.type[3] ? hourOfDay : 0);
                calendar.set(Calendar.MINUTE, b.type[4] ? minute : 0);
                calendar.set(Calendar.SECOND, 0);
                deliver();
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        open(d, new boolean[]{false});
    }

    private void open(final Dialog d, final boolean[] chained) {
        if (b.title != null) d.setTitle(b.title);
        d.setCanceledOnTouchOutside(b.cancelable);
        d.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (current == d) current = null;
                // The date step hands on to the time step: the picker is still open then.
                if (!chained[0] && onDismissListener != null) onDismissListener.onDismiss(TimePickerView.this);
            }
        });
        current = d;
        d.show();
    }

    private void deliver() {
        if (b.listener != null) b.listener.onTimeSelect(calendar.getTime(), clickView);
    }
}
