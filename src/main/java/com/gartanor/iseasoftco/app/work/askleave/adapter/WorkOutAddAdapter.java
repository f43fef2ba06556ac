/*
 * Shows a list of editable rows, each backed by a WorkOutAddBean, and writes every user edit
 * straight back into that bean. bindView fills a recycled row from its bean, then attaches
 * handlers: date pickers for the start and end day, a choice dialog over verchType, and text
 * watchers that copy the typed areas and the length value into the bean. Picking either date
 * recomputes the length once both dates are set. The delete button asks for confirmation before
 * passing the row position to the registered OnClearListener. The holder stores its current
 * watchers so a later bind can detach them before reloading text.
 */
package com.gartanor.iseasoftco.app.work.askleave.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.askleave.model.WorkOutAddBean;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.adapter.RcvHolder;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithYesOrNoUtils;
import com.gartanor.iseasoftco.framwork.utils.PickViewUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import java.util.List;

public class WorkOutAddAdapter extends BaseRcvAdapter<WorkOutAddBean, WorkOutAddAdapter.MyHoder> {
    /**
     * Fixed choices shown by initTypeData; the picked label is stored as-is through setVerche.
     */
    private String[] verchType = {"飞机", "火车", "汽车", "轮渡", "其他"};
    /**
     * Optional; when it is null, confirming a delete does nothing.
     */
    private OnClearListener onClearListener;

    public WorkOutAddAdapter(Context context) {
        super(context);
    }

    public WorkOutAddAdapter(Context context, List<WorkOutAddBean> datas) {
        super(context, datas);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved against it.
        return new MyHoder(LayoutInflater.from(mContext).inflate(R.layout.item_workout_add, parent, false));
    }

    @Override
    protected void bindView(MyHoder holder, int position, WorkOutAddBean data) {
        // Watchers from the holder's previous bind are still attached and would copy this row's
        // reloaded text into the old bean, so they are detached before initSetDataView calls
        // setText.
        holder.tvLeaveRequsetStartArea.removeTextChangedListener(holder.startAreaWatcher);
        holder.tvLeaveRequsetEndArea.removeTextChangedListener(holder.endAreaWatcher);
        holder.tvLeaveRequsetLengthtime.removeTextChangedListener(holder.lengthTimeWatcher);
        // Must run while no watcher is attached; loading text after the watchers were added would
        // fire them.
        initSetDataView(holder, data);
        // Also attaches the new length watcher, after the length text has already been loaded.
        controlTimeInput(holder, data);
        // Every bind replaces the click listeners, so each handler refers to the current holder
        // and bean.
        holder.llLeaveRequestStarttime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initStartTime(holder, data);
            }
        });
        holder.llLeaveRequestEndtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initEndTime(holder, data);
            }
        });
        holder.llLeaveRequestVehicle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initTypeData(holder, data);
            }
        });

        // Reads the field instead of s; both hold the same text at this point.
        holder.startAreaWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                data.setStartArea(holder.tvLeaveRequsetStartArea.getText().toString());
            }
        };
        holder.tvLeaveRequsetStartArea.addTextChangedListener(holder.startAreaWatcher);
        holder.endAreaWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                data.setEndArea(holder.tvLeaveRequsetEndArea.getText().toString());
            }
        };
        holder.tvLeaveRequsetEndArea.addTextChangedListener(holder.endAreaWatcher);
        // Shows a 1-based index, e.g. position 0 gives "(1)".
        holder.tv_item_index.setText(String.format("(%s)", position + 1 + ""));
        // With a single row the delete button is hidden, so the only row offers no delete.
        if (getDatas().size() > 1) {
            holder.tv_delete.setVisibility(View.VISIBLE);
            holder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the position captured when this row was bound.
                    deletNotice(position);
                }
            });
        } else {
            holder.tv_delete.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a yes/no dialog; only a yes answer with a listener set reaches onClear, and no row is
     * removed by the adapter itself.
     */
    private void deletNotice(int position) {
        DialogWithYesOrNoUtils.getInstance().showDialog(mContext, "提示", String.format("是否确定清除行程明细(%s)", (position + 1) + ""), isSuccess -> {
            if (isSuccess) {
                if (onClearListener != null)
                    onClearListener.onClear(position);
            }
        });
    }


    /**
     * Copies the bean into the row, with "" given to getSafeTxt as the fallback for each value.
     * The cursor of each editable field is moved to its end so typing continues after the loaded
     * text.
     */
    private void initSetDataView(MyHoder holder, WorkOutAddBean data) {
        holder.tvLeaveRequsetStartArea.setText(StringUtil.getSafeTxt(data.getStartArea(), ""));
        holder.tvLeaveRequsetStartArea.setSelection(holder.tvLeaveRequsetStartArea.getText().toString().length());

        holder.tvLeaveRequsetEndArea.setText(StringUtil.getSafeTxt(data.getEndArea(), ""));
        holder.tvLeaveRequsetEndArea.setSelection(holder.tvLeaveRequsetEndArea.getText().toString().length());

        holder.tvLeaveRequsetStarttime.setText(StringUtil.getSafeTxt(data.getStartTime(), ""));
        holder.tvLeaveRequsetEndtime.setText(StringUtil.getSafeTxt(data.getEndTime(), ""));

        holder.tvLeaveRequsetLengthtime.setText(StringUtil.getSafeTxt(data.getWorkOutTime(), ""));
        holder.tvLeaveRequsetLengthtime.setSelection(holder.tvLeaveRequsetLengthtime.getText().toString().length());

        holder.tvLeaveRequsetVehiclename.setText(StringUtil.getSafeTxt(data.getVerche(), ""));
    }

    /**
     * PickViewUtils is a shared instance: its title, format and listener are overwritten on every
     * call, so the listener set by the latest tap receives the picked date. The yyyy-MM-dd format
     * matches the pattern workoutLeaveOutTime parses.
     */
    private void initStartTime(MyHoder holder, WorkOutAddBean data) {
        PickViewUtils.getInstance().setTitle("开始日期");
        PickViewUtils.getInstance().setOnlySelectToday(true);
        PickViewUtils.getInstance().setShowType(true, true, true, false, false, false, "yyyy-MM-dd");
        PickViewUtils.getInstance().setOnSelectDateListener(new PickViewUtils.OnSelectDateListener() {
            @Override
            public void select(String time, View view) {
                holder.tvLeaveRequsetStarttime.setText(StringUtil.getSafeTxt(time, ""));
                // The bean takes the text as shown, so view and bean hold the same value.
                data.setStartTime(holder.tvLeaveRequsetStarttime.getText().toString());
                // The length is recomputed only when the other date is already present.
                if (StringUtil.isNotNull(holder.tvLeaveRequsetEndtime.getText().toString())) {
                    workoutLeaveOutTime(holder, data);
                }
            }
        }, mContext);
    }

    /**
     * Same flow as initStartTime with the roles of the two dates swapped.
     */
    private void initEndTime(MyHoder holder, WorkOutAddBean data) {
        PickViewUtils.getInstance().setTitle("结束日期");
        PickViewUtils.getInstance().setOnlySelectToday(true);
        PickViewUtils.getInstance().setShowType(true, true, true, false, false, false, "yyyy-MM-dd");
        PickViewUtils.getInstance().setOnSelectDateListener(new PickViewUtils.OnSelectDateListener() {
            @Override
            public void select(String time, View view) {
                holder.tvLeaveRequsetEndtime.setText(StringUtil.getSafeTxt(time, ""));
                data.setEndTime(holder.tvLeaveRequsetEndtime.getText().toString());
                if (StringUtil.isNotNull(holder.tvLeaveRequsetStarttime.getText().toString())) {
                    workoutLeaveOutTime(holder, data);
                }
            }
        }, mContext);
    }

    /**
     * Turns both shown dates into millisecond values and derives an inclusive day count. Example:
     * an end day two days after the start gives 172,800,000 ms, divided by 86,400,000 gives 2.0,
     * plus one gives 3.0, passed as "3.0" to getFmtRetainTowMicrometer. If the end is before the
     * start, a toast is shown and the length is cleared.
     */
    private void workoutLeaveOutTime(MyHoder holder, WorkOutAddBean data) {
        long timeTwo;
        long timeOne;
        String startTime = holder.tvLeaveRequsetStarttime.getText().toString();
        String endTime = holder.tvLeaveRequsetEndtime.getText().toString();
        timeOne = TimeUtils.parseStringToLong(startTime, "yyyy-MM-dd");
        timeTwo = TimeUtils.parseStringToLong(endTime, "yyyy-MM-dd");
        // A double keeps fractions when the gap is not a whole number of days.
        double a = timeTwo - timeOne;
        if (a >= 0) {
            // number of days, counting both the start and the end day
            a = ((a) / (1000 * 60 * 60 * 24));
            holder.tvLeaveRequsetLengthtime.setText(StringUtil.getFmtRetainTowMicrometer(a + 1 + ""));
            holder.tvLeaveRequsetLengthtime.setSelection(holder.tvLeaveRequsetLengthtime.getText().toString().length());
        } else {
            ToastUtils.showShort("出差开始日期不能小于结束日期，请重新选择日期！");
            // setText in either branch also fires lengthTimeWatcher attached to this field.
            holder.tvLeaveRequsetLengthtime.setText("");
        }
        // Written again after the watcher ran, so the bean holds the final text in both branches.
        data.setWorkOutTime(holder.tvLeaveRequsetLengthtime.getText().toString());
    }

    private void initTypeData(MyHoder holder, WorkOutAddBean data) {
        // A new adapter and dialog are built per tap; which indexes verchType directly.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, verchType);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setAdapter(adapter, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                holder.tvLeaveRequsetVehiclename.setText(StringUtil.isNotNull(adapter.getItem(which)) ? ("" + adapter.getItem(which)) : "");
                data.setVerche(holder.tvLeaveRequsetVehiclename.getText().toString());
            }
        });
        // The dialog closes after a pick; dismissing it without a pick leaves view and bean
        // unchanged.
        builder.show();
    }

    /**
     * Makes a tap on the length field select its whole text, and installs the watcher that checks
     * typed values.
     */
    private void controlTimeInput(MyHoder holder, WorkOutAddBean data) {
        holder.tvLeaveRequsetLengthtime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resetting the text to itself also fires the length watcher before selectAll
                // marks the whole value for overwriting.
                holder.tvLeaveRequsetLengthtime.setText(holder.tvLeaveRequsetLengthtime.getText().toString());
                holder.tvLeaveRequsetLengthtime.selectAll();
            }
        });
        holder.lengthTimeWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A value starting with "." is rejected by clearing the field, e.g. ".5" becomes
                // empty. Each setText inside afterTextChanged re-enters this same watcher with the
                // new text.
                if (StringUtil.isNotNull(holder.tvLeaveRequsetLengthtime.getText().toString()) && holder.tvLeaveRequsetLengthtime.getText().toString().substring(0, 1).equals(".")) {
                    holder.tvLeaveRequsetLengthtime.setText("");
                }
                // When the StringUtil check fails, the text is replaced by the result of
                // retainTwoZeroDown.
                if (!StringUtil.isEditextBelowTowZero(holder.tvLeaveRequsetLengthtime.getText().toString())) {
                    holder.tvLeaveRequsetLengthtime.setText(StringUtil.retainTwoZeroDown(holder.tvLeaveRequsetLengthtime.getText().toString()));
                }
                // Keeps the cursor at the end after any replacement.
                holder.tvLeaveRequsetLengthtime.setSelection(holder.tvLeaveRequsetLengthtime.getText().toString().length());
                // Runs on every change, so the bean follows both manual edits and computed
                // lengths.
                data.setWorkOutTime(holder.tvLeaveRequsetLengthtime.getText().toString());
            }
        };
        holder.tvLeaveRequsetLengthtime.addTextChangedListener(holder.lengthTimeWatcher);
    }

    /**
     * Row holder; the annotated fields are filled by the MyHoder view binding class.
     */
    class MyHoder extends RcvHolder {
        @BindView(R.id.tv_leave_requset_start_area)
        EditText tvLeaveRequsetStartArea;
        @BindView(R.id.tv_leave_requset_end_area)
        EditText tvLeaveRequsetEndArea;
        @BindView(R.id.tv_leave_requset_starttime)
        TextView tvLeaveRequsetStarttime;
        @BindView(R.id.ll_leave_request_starttime)
        LinearLayout llLeaveRequestStarttime;
        @BindView(R.id.tv_leave_requset_endtime)
        TextView tvLeaveRequsetEndtime;
        @BindView(R.id.ll_leave_request_endtime)
        LinearLayout llLeaveRequestEndtime;
        @BindView(R.id.tv_leave_requset_lengthtime)
        EditText tvLeaveRequsetLengthtime;
        @BindView(R.id.tv_leave_requset_vehiclename)
        TextView tvLeaveRequsetVehiclename;
        @BindView(R.id.ll_leave_request_vehicle)
        LinearLayout llLeaveRequestVehicle;
        @BindView(R.id.tv_item_index)
        TextView tv_item_index;
        @BindView(R.id.tv_delete)
        TextView tv_delete;
        /**
         * Watchers attached by the last bindView, kept so the next bind can detach them; null
         * before the first bind.
         */
        TextWatcher startAreaWatcher;
        TextWatcher endAreaWatcher;
        TextWatcher lengthTimeWatcher;

        public MyHoder(View itemView) {
            super(itemView);
        }
    }

    public OnClearListener getOnClearListener() {
        return onClearListener;
    }

    /**
     * Passing null turns confirmed deletes into no-ops.
     */
    public void setOnClearListener(OnClearListener onClearListener) {
        this.onClearListener = onClearListener;
    }

    /**
     * Receives the position of the row whose deletion the user confirmed; the receiver decides how
     * to remove it and refresh the list.
     */
    public interface OnClearListener {
        void onClear(int position);
    }
}
