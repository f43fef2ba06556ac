/*
 * Shows the detail of one task record: the screen reads either a record or a guid and table name
 * from the launching intent, fills an optional header, then fetches the task's fields from the
 * server and lists them in a recycler view. initView stores the extras and calls initUi, which
 * chooses the header mode and starts requestShowTaskDetaisData. The success callback passes the
 * returned item list to initShowRcvUi, which drops cost-apply items. It hands the rest to an
 * adapter from getMultiTypeAdapter, which picks a display binder for each item from its FType
 * string. That static factory is public and needs only a Context.
 */
package com.gartanor.iseasoftco.app.work.task;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.task.model.TaskRecordBean;
import com.gartanor.iseasoftco.app.work.visitclient.binder.TaskItemCheckBoxViewShowBinder;
import com.gartanor.iseasoftco.app.work.visitclient.binder.TaskItemDateViewShowBinder;
import com.gartanor.iseasoftco.app.work.visitclient.binder.TaskItemFileViewShowBinder;
import com.gartanor.iseasoftco.app.work.visitclient.binder.TaskItemLableViewShowBinder;
import com.gartanor.iseasoftco.app.work.visitclient.binder.TaskItemMoreTextViewShowBinder;
import com.gartanor.iseasoftco.app.work.visitclient.binder.TaskItemNumberViewShowBinder;
import com.gartanor.iseasoftco.app.work.visitclient.binder.TaskItemPhotoViewShowBinder;
import com.gartanor.iseasoftco.app.work.visitclient.binder.TaskItemProductViewShowBinder;
import com.gartanor.iseasoftco.app.work.visitclient.binder.TaskItemRadioViewShowBinder;
import com.gartanor.iseasoftco.app.work.visitclient.binder.TaskItemSelectViewShowBinder;
import com.gartanor.iseasoftco.app.work.visitclient.binder.TaskItemTextCustShowBinder;
import com.gartanor.iseasoftco.app.work.visitclient.binder.TaskItemTextViewShowBinder;
import com.gartanor.iseasoftco.app.work.visitclient.binder.TaskItemTextViewShowLocation;
import com.gartanor.iseasoftco.app.work.visitclient.binder.TaskItemTimeViewShowBinder;
import com.gartanor.iseasoftco.app.work.visitclient.binder.TaskItemUserViewShowBinder;
import com.gartanor.iseasoftco.app.work.visitclient.model.VisitTaskInforShowBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.TimeUtils;
import com.gartanor.iseasoftco.framwork.views.RecyclerViewForScrollView;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.ClassLinker;
import me.drakeet.multitype.ItemViewBinder;
import me.drakeet.multitype.MultiTypeAdapter;

public class TaskRecordDetailActvity extends BaseTitleActivity {
    @BindView(R.id.tv_client_recorddetail_taskname)
    TextView tvClientRecorddetailTaskname;
    @BindView(R.id.tv_client_recordtask_details_visitname)
    TextView tvClientRecordtaskDetailsVisitname;
    @BindView(R.id.tv_client_recordtask_details_date)
    TextView tvClientRecordtaskDetailsDate;
    @BindView(R.id.tv_client_recordtask_details_location)
    TextView tvClientRecordtaskDetailsLocation;
    @BindView(R.id.ll_top_show)
    LinearLayout ll_top_show;

    @BindView(R.id.rcv_recordtask_detail_show)
    RecyclerViewForScrollView rcvRecordtaskDetailShow;

    /**
     * Set only when the launching intent carries a serialized record under "taskRecordItem"; a
     * non-null value selects record mode, in which the header is shown.
     */
    private TaskRecordBean.TaskRecordItem taskRecordItem;
    /**
     * Fallback guid and table name from the intent, used only when taskRecordItem is absent;
     * either may be null, so initUi passes them through StringUtil.getSafeTxt.
     */
    private String guid;

    private String tableName;
    @Override
    protected void initView() {
        super.initView();
        // The extras are read before initUi because it branches on taskRecordItem and may read
        // guid and tableName.
        taskRecordItem = (TaskRecordBean.TaskRecordItem)getIntent().getSerializableExtra("taskRecordItem");
        guid = getIntent().getStringExtra("guid");
        tableName = getIntent().getStringExtra("tableName");
        initUi();
    }

    private void initUi() {
        //拜访记录详情
        ll_top_show.setVisibility(View.VISIBLE);
        // In record mode the header comes from the record, and the request uses the record's own
        // guid and table name rather than the guid and tableName extras.
        if (taskRecordItem!=null) {
            //外露显示参数
            tvClientRecorddetailTaskname.setText(StringUtil.getSafeTxt(taskRecordItem.getFProjectName(), ""));
            // The user name is appended in brackets only when present: name "A" with user "B"
            // shows "A(B)", and with no user it shows just "A".
            tvClientRecordtaskDetailsVisitname.setText(StringUtil.getSafeTxt(taskRecordItem.getFName(), "")+(StringUtil.isNotNull(taskRecordItem.getFUserName())?String.format("(%s)",taskRecordItem.getFUserName()):""));
            tvClientRecordtaskDetailsDate.setText(TimeUtils.getFmtWithT(StringUtil.getSafeTxt(taskRecordItem.getFDate(), "")));
            // The location falls back to a fixed placeholder text when the record has none.
            tvClientRecordtaskDetailsLocation.setText(StringUtil.getSafeTxt(taskRecordItem.getFPosition(), "未知地址"));

            requestShowTaskDetaisData(taskRecordItem.getFGuid(),taskRecordItem.getFTableName());
        }else {//任务本身详情
            // In task mode the header made visible above is hidden again, so only the field list
            // shows.
            ll_top_show.setVisibility(View.GONE);
            requestShowTaskDetaisData(StringUtil.getSafeTxt(guid),StringUtil.getSafeTxt(tableName));
        }



    }

    private void requestShowTaskDetaisData(String guid,String tableName) {
        // Both callbacks dismiss the loading view, so each request ends with it hidden whether it
        // succeeds or fails.
        mLoadingView.show();
        // Posts the guid and table name to the task info endpoint; the response's FObject is read
        // as a list of field items.
        new HttpUtils<List<VisitTaskInforShowBean.ItemBean>>(mActivity)
                .param("tablename",tableName)
                .param("guid",guid)
                .post("api/Sfa/GetAppTaskInfo", new CallBack<NetResponse<List<VisitTaskInforShowBean.ItemBean>>>() {
                    @Override
                    public void onSuccess(NetResponse<List<VisitTaskInforShowBean.ItemBean>> response) {
                        mLoadingView.dismiss();
                        initShowRcvUi(response.FObject);

                    }

                    @Override
                    public void onFailure(String msg) {
                        // The base callback's onFailure still runs before the loading view is
                        // hidden; no list is built on failure.
                        super.onFailure(msg);
                        mLoadingView.dismiss();
                    }
                });
    }

    private void initShowRcvUi(List<VisitTaskInforShowBean.ItemBean> fObject) {
        // Nothing is built unless StringUtil.isNotNull accepts the list, so the recycler view
        // keeps whatever adapter it had.
        if (StringUtil.isNotNull(fObject)) {
            //过滤成本申请项
            List<VisitTaskInforShowBean.ItemBean> photoItemBeanList=new ArrayList<>();
            // Items whose FType is "costapplyitemid" are skipped: types [text, costapplyitemid,
            // photo] leave [text, photo] in the list that is shown.
            for (VisitTaskInforShowBean.ItemBean itemBean : fObject) {
                if (!"costapplyitemid".equals(itemBean.getFType())){
                    photoItemBeanList.add(itemBean);
                }

            }

            MultiTypeAdapter adapter = getMultiTypeAdapter(mActivity);

            adapter.setItems(photoItemBeanList);
            // The view is null-checked before the adapter and a vertical linear layout manager are
            // attached, because this runs from the network callback.
            if (rcvRecordtaskDetailShow != null) {
                rcvRecordtaskDetailShow.setAdapter(adapter);
                rcvRecordtaskDetailShow.setLayoutManager(new LinearLayoutManager(mActivity));
            }
        }
    }

    /**
     * Builds an adapter in which every VisitTaskInforShowBean.ItemBean is drawn by one of fifteen
     * binders, chosen per item by the class linker below. Some binders are given the context and
     * the others take no arguments.
     */
    public static MultiTypeAdapter getMultiTypeAdapter(Context context) {
        MultiTypeAdapter adapter=new MultiTypeAdapter();
        adapter.register(VisitTaskInforShowBean.ItemBean.class)
                .to(new TaskItemTextViewShowBinder(context),//text
                        new TaskItemSelectViewShowBinder(),//单选
                        new TaskItemMoreTextViewShowBinder(context),//长文本
                        new TaskItemDateViewShowBinder(),//日期
                        new TaskItemTimeViewShowBinder(),//时间
                        new TaskItemNumberViewShowBinder(context),//数字
                        new TaskItemRadioViewShowBinder(),//单多选
                        new TaskItemCheckBoxViewShowBinder(),//多选
                        new TaskItemPhotoViewShowBinder(),//拍照上传
                        new TaskItemTextViewShowLocation(),//地理位置
                        new TaskItemTextCustShowBinder(),//客户
                        new TaskItemProductViewShowBinder(),//产品
                        new TaskItemUserViewShowBinder(),//用户
                        new TaskItemLableViewShowBinder(context),//标签
                        new TaskItemFileViewShowBinder(context)//文件
                )
                .withClassLinker(new ClassLinker<VisitTaskInforShowBean.ItemBean>() {
                    @Override
                    public Class<? extends ItemViewBinder<VisitTaskInforShowBean.ItemBean, ?>> index(int i, VisitTaskInforShowBean.ItemBean itemBean) {
                        // FType is matched case-sensitively. "datetime", "daterange", "dept", any
                        // other string and a null FType all fall back to
                        // TaskItemTextViewShowBinder, so each class returned is one of those
                        // registered in to(...) above.
                        if ("text".equals(itemBean.getFType())){
                            return TaskItemTextViewShowBinder.class;
                        }else if ("select".equals(itemBean.getFType())){
                            return TaskItemSelectViewShowBinder.class;
                        }else if ("textarea".equals(itemBean.getFType())){
                            return TaskItemMoreTextViewShowBinder.class;
                        }else if ("date".equals(itemBean.getFType())){
                            return TaskItemDateViewShowBinder.class;
                        }else if ("time".equals(itemBean.getFType())){
                            return TaskItemTimeViewShowBinder.class;
                        }else if ("datetime".equals(itemBean.getFType())){
                            return TaskItemTextViewShowBinder.class;
                        }else if ("daterange".equals(itemBean.getFType())){
                            return TaskItemTextViewShowBinder.class;
                        }else if ("number".equals(itemBean.getFType())){
                            return TaskItemNumberViewShowBinder.class;
                        }else if ("radio".equals(itemBean.getFType())){
                            return TaskItemRadioViewShowBinder.class;
                        }else if ("checkbox".equals(itemBean.getFType())){
                            return TaskItemCheckBoxViewShowBinder.class;
                        }else if ("photo".equals(itemBean.getFType())){
                            return TaskItemPhotoViewShowBinder.class;
                        }else if ("location".equals(itemBean.getFType())){
                            return TaskItemTextViewShowLocation.class;
                        }else if ("cust".equals(itemBean.getFType())){
                            return TaskItemTextCustShowBinder.class;
                        }else if ("product".equals(itemBean.getFType())){
                            return TaskItemProductViewShowBinder.class;
                        }else if ("user".equals(itemBean.getFType())){
                            return TaskItemUserViewShowBinder.class;
                        }else if ("file".equals(itemBean.getFType())){
                            return TaskItemFileViewShowBinder.class;
                        }else if ("label".equals(itemBean.getFType())){
                            return TaskItemLableViewShowBinder.class;
                        }else if ("dept".equals(itemBean.getFType())){
                            return TaskItemTextViewShowBinder.class;
                        }else {
                            return TaskItemTextViewShowBinder.class;
                        }
                    }
                });

        return adapter;
    }

    /**
     * The layout and the title are supplied as resource ids, not as loaded views or strings.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_taskrecord_detal;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_task_detail_title;
    }
}
