/*
 * Lists the options of one task field as radio buttons that act as a single choice when type is 1
 * and as a multiple choice for any other type, reporting changes through OnSelectDateListener.
 * Selection lives in two arrays indexed by position: checkBoolean holds the checked state and
 * checkBoxIndex a click counter for multiple choice. bindView sets the button from checkBoolean,
 * reports the default selection and, when editable, installs the click listener. Each click
 * rewrites checkBoolean and passes the selected value, or comma-joined values, along with the
 * array. Both arrays are sized from the constructor's list, so positions must stay within it.
 */
package com.gartanor.iseasoftco.app.work.task.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.BindView;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.task.model.FItemDetailFValuesListBean;
import com.gartanor.iseasoftco.framwork.adapter.BaseCommonAdapter;
import com.gartanor.iseasoftco.framwork.adapter.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ItemRadioListAdapter extends BaseCommonAdapter<FItemDetailFValuesListBean, ItemRadioListAdapter.Holder> {

    private int clickIndex = 0;
    /**
     * 1 selects single choice; any other value gives multiple choice, both in bindView and in the
     * Holder's icon.
     */
    private int type = 1;
    private  OnSelectDateListener mListener;
    /**
     * Position of the selected single-choice option, or -1 when none is selected; set by the
     * default selection in bindView and by each click.
     */
    private int indext = -1;
    /**
     * Each distinct RadioButton, in first-bind order. A single-choice click checks only the clicked
     * button among them.
     */
    private List<RadioButton> buttonList = new ArrayList<>();
    private RadioButton rbItemRcvMultiRadioChecknew;
    private Boolean[] checkBoolean;
    private boolean isRadioSelect = false;

    /**
     * 多选变量
     *  {@link ItemRadioListAdapter#bindView(Holder, int, FItemDetailFValuesListBean)}
     */
    private Integer[] checkBoxIndex;

    private List<FItemDetailFValuesListBean> fItemDetailFValuesListBean;
    /**
     * When false, bindView disables each button and installs no click listener.
     */
    private boolean isEditor=true;//是否可编辑


    /**
     * data must be non-null because its size is read at once. Each item's FSelected seeds
     * checkBoolean, while the checkBoxIndex entries stay null until bindView fills them.
     */
    public ItemRadioListAdapter(Context context, List<FItemDetailFValuesListBean> data, int type) {
        super(context);
        // Filled from each item's selection explicitly because a new Boolean[] holds nulls, and
        // the loops that read it unbox each entry.
        checkBoolean = new Boolean[data.size()];
        for(int i=0; i < checkBoolean.length; i++){
            checkBoolean[i] = data.get(i).isFSelected();
        }
        checkBoxIndex = new Integer[data.size()];
        this.type = type;
        fItemDetailFValuesListBean = data;
    }

    public ItemRadioListAdapter(Context context, List<FItemDetailFValuesListBean> data, int type,boolean isEditor) {
        super(context);
        checkBoolean = new Boolean[data.size()];
        for(int i=0; i < checkBoolean.length; i++){
            checkBoolean[i] = data.get(i).isFSelected();
        }
        checkBoxIndex = new Integer[data.size()];
        this.type = type;
        fItemDetailFValuesListBean = data;
        this.isEditor=isEditor;
    }
    /**
     * A color resource id; 0 keeps the layout's text color, otherwise newView resolves it for each
     * new holder.
     */
    private int mTextColor;
    public ItemRadioListAdapter(Context context, List<FItemDetailFValuesListBean> data, int type,int mTextColor) {
        this(context,data,type);
        this.mTextColor=mTextColor;
    }
    /**
     * Delegates to the three-argument constructor, then rebuilds the arrays from data and sets the
     * text color and editability.
     */
    public ItemRadioListAdapter(Context context, List<FItemDetailFValuesListBean> data, int type,int mTextColor,boolean isEditor) {
        this(context,data,type);
        checkBoolean = new Boolean[data.size()];
        for(int i=0; i < checkBoolean.length; i++){
            checkBoolean[i] = data.get(i).isFSelected();
        }
        checkBoxIndex = new Integer[data.size()];
        this.type = type;
        fItemDetailFValuesListBean = data;
        this.mTextColor=mTextColor;
        this.isEditor=isEditor;
    }

    @Override
    protected Holder newView(ViewGroup parent, int viewType) {
        View inflate = View.inflate(mContext, R.layout.item_task_detal_radio_list, null);
        Holder holder = new Holder(inflate);
        if (mTextColor!=0){
            holder.rbItemRcvMultiRadioCheck.setTextColor(mContext.getResources().getColor(mTextColor));
        }
        return holder;
    }

    @Override
    protected void bindView(Holder holder, final int position, FItemDetailFValuesListBean model) {
        //单选勾选按钮复用问题处理  以及  多选选择设置
        holder.rbItemRcvMultiRadioCheck.setText(model.getFLabel());
        // buttonList is checked by button instance, so a recycled holder's button is added only
        // once.
        if (!buttonList.contains(holder.rbItemRcvMultiRadioCheck)){
            buttonList.add(holder.rbItemRcvMultiRadioCheck);
        }
        // checkBoolean, seeded from the models, sets the button and checkBoxIndex. A checkBoxIndex
        // of 1 is odd and means checked, so the next click makes it 2 and unchecks.
        if (checkBoolean[position]){
            //默认选中
            holder.rbItemRcvMultiRadioCheck .setChecked(true);//单选按钮个多选公用显示
            checkBoolean[position] = true;
            checkBoxIndex[position] = 1;
            // For single choice, a pre-selected option is reported to the listener at bind time
            // and becomes indext, so a later click on it deselects it.
            if (type == 1){
                clickIndex = 1;
                rbItemRcvMultiRadioChecknew = holder.rbItemRcvMultiRadioCheck;
                if (mListener!= null){
                    // 设置默认选中项
                    mListener.select(model.getFValue(), checkBoolean);
                }
                //为了获取点击时当前值
                indext = position;
            }
        }else {
            //默认没选
            holder.rbItemRcvMultiRadioCheck .setChecked(false);//单选按钮个多选公用显示
            checkBoolean[position] = false;
            checkBoxIndex[position] = 0;
        }

        /*
        * 多选时绑定到最后一项，整体获取选中状态。
        * */
        if (mListener!= null &&
                position == checkBoolean.length-1 &&
                type == 2){//获取上次选中状态
            // At the last position of a multiple choice, the checked values are joined with commas
            // and reported: values a, b, c with checked [true, false, true] give "a,c". The
            // trailing comma is cut once the last index is reached, and with nothing checked the
            // result is "".
            String values = "";
            for (int i = 0; i < checkBoolean.length; i++) {
                if (checkBoolean[i]){
                    values += fItemDetailFValuesListBean.get(i).getFValue()+",";
                }
                if (i == checkBoolean.length - 1) {
                    if (values.length()>0) {
                        //除去最后一个字符串
                        values = values.substring(0, values.length() - 1);
                    }
                }
            }

            mListener.select(values, checkBoolean);
        }
        if (isEditor) {
            //点击
            if (type == 1) {
                holder.rbItemRcvMultiRadioCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clicking a RadioButton only ever checks it, so a first selection needs
                        // no explicit setChecked, and clicking the selected option again has to
                        // uncheck it by hand.
                        if (indext < 0) {
                            //按钮未选中
                            indext = position;
                        } else if (indext == position) {
                            holder.rbItemRcvMultiRadioCheck.setChecked(false);
                            indext = -1;
                        } else {
                            // When another option was selected, only the clicked holder's button
                            // stays checked among all known buttons, and indext moves to this
                            // position.
                            for (int i = 0; i < buttonList.size(); i++) {
                                if (buttonList.get(i) == holder.rbItemRcvMultiRadioCheck) {
                                    buttonList.get(i).setChecked(true);
                                } else {
                                    buttonList.get(i).setChecked(false);
                                }
                                indext = position;
                            }
                        }
                        // checkBoolean is rebuilt so that at most the indext entry is true; with
                        // indext at -1 all entries are false and the listener receives an empty
                        // value.
                        for (int i = 0; i < checkBoolean.length; i++) {
                            checkBoolean[i] = i == indext;
                        }
                        if (mListener != null) {
                            if (indext < 0) {
                                mListener.select("", checkBoolean);
                            } else {
                                mListener.select(fItemDetailFValuesListBean.get(indext).getFValue(), checkBoolean);
                            }
                        }
                    }
                });

            } else {
                holder.rbItemRcvMultiRadioCheck.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The button checks itself on the click; on an even count it is unchecked
                        // by hand and its entry cleared. Because bindView resets the counter,
                        // rebinding restarts the count from the current state.
                        checkBoxIndex[position]++;
                        checkBoolean[position] = true;
                        if (checkBoxIndex[position] % 2 == 0) {//多次点击取消勾选
                            holder.rbItemRcvMultiRadioCheck.setChecked(false);
                            checkBoolean[position] = false;
                        }
                        if (mListener != null) {
                            // The comma-joined list is rebuilt from every entry, so the listener
                            // always receives the whole selection rather than just the changed
                            // option.
                            String values = "";
                            for (int i = 0; i < checkBoolean.length; i++) {
                                if (checkBoolean[i]){
                                    values += fItemDetailFValuesListBean.get(i).getFValue()+",";
                                }
                                if (i == checkBoolean.length - 1) {
                                    if (values.length()>0) {
                                        //除去最后一个字符串
                                        values = values.substring(0, values.length() - 1);
                                    }
                                }
                            }
                            mListener.select(values, checkBoolean);
                        }

                    }
                });
            }
        }else {
            // Read-only: the button shows its state but cannot be clicked.
            holder.rbItemRcvMultiRadioCheck.setEnabled(false);
        }
    }

    /**
     * Must be set before the items are bound for the default selection to be reported, since
     * bindView calls the listener only if it is already present.
     */
    public void setOnSelectDateListener(OnSelectDateListener OnSelectDateListener) {
        mListener = OnSelectDateListener;
    }

    /**
     * The first argument is a single value, comma-joined values or an empty string; the second is
     * the adapter's own checkBoolean array, passed without copying.
     */
    public interface OnSelectDateListener {
        void select(String time, Boolean[] b);
    }

    class Holder extends ViewHolder {
        @BindView(R.id.rb_item_rcv_multi_radio_check)
        RadioButton rbItemRcvMultiRadioCheck;

        public Holder(View itemView) {
            super(itemView);
            // Reads the outer adapter's type, so type must be set before holders are created. The
            // icon gets 64 by 64 bounds because setCompoundDrawables draws a drawable with the
            // bounds it already has.
            if (type == 1) {
                Drawable drawable = AppApplication.getInstance().getResources().getDrawable(R.drawable.selector_task_detail_radio_backward);
                drawable.setBounds( 0,0,64, 64);
                rbItemRcvMultiRadioCheck.setCompoundDrawables(drawable, null, null, null);
            } else {
                Drawable drawable = AppApplication.getInstance().getResources().getDrawable(R.drawable.selector_task_detail_item_radios_backward);
                drawable.setBounds( 0,0,64, 64);
                rbItemRcvMultiRadioCheck.setCompoundDrawables(drawable, null, null, null);
            }
        }
    }
}
