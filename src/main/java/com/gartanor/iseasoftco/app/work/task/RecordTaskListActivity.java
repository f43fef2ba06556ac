/*
 * Shows a paged list of task records that the user filters by task type, completion status and
 * date range, loading each page from the server into a RecyclerView. Each filter menu,
 * pull-to-refresh and onResume set curPage and then call requestRecordTaskData, which sends the
 * current filter fields and page number. Its callback replaces the adapter's list on page 1 and
 * appends on later pages. initUi must run before any request, because the request reads the
 * adapter it creates. The static isUpdata flag lets another screen ask for a reload from page 1
 * when this one resumes.
 */
package com.gartanor.iseasoftco.app.work.task;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.main.fragment.ClientFragment;
import com.gartanor.iseasoftco.app.report.model.StartAndEndTimeBean;
import com.gartanor.iseasoftco.app.report.ui.more.adapter.RecordTaskAdater;
import com.gartanor.iseasoftco.app.work.task.model.RecordTaskBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DateDropMenu;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.StatusDropMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecordTaskListActivity extends BaseTitleActivity {
    @BindView(R.id.dropmenu_task_type)
    StatusDropMenu dropmenuTaskType;
    @BindView(R.id.dropmenu_status)
    StatusDropMenu dropmenuStatus;
    @BindView(R.id.dropmenu_date)
    DateDropMenu dropmenuDate;
    @BindView(R.id.rcv_task_list)
    RecyclerView rcvTaskList;
    @BindView(R.id.smart_recycler_refer)
    SmartRefreshLayout smartRecyclerRefer;

    @BindView(R.id.ll_contain_state)
    LinearLayout llContainState;

    /**
     * Static, so another screen can set it; onResume reloads from page 1 only when it is true,
     * then clears it so each request triggers one reload.
     */
    public static boolean isUpdata = false;
    /**
     * One-based page sent as pageIndex. Load-more increments it before the request, and onFailure
     * decrements it again, so a failed page is retried on the next load-more.
     */
    private int curPage = 1;

    private RecordTaskAdater adapter;

    /**
     * Labels for the type menu. Each label pairs with the id at the same index in taskTypeId,
     * which is sent as ClassID.
     */
    public static String[] taskType = new String[]{"收到的", "发布的", "抄送的"};
    public static String[] taskTypeId = new String[]{"0", "1", "2"};
    /**
     * Labels for the status menu, paired by index with statusId. The third entry (id "2") is
     * hidden when the task type is "0"; see initStatuData.
     */
    public static String[] statusString = new String[]{"未完成", "已完成", "部分完成"};
    public static String[] statusId = new String[]{"0", "1", "2"};

    /**
     * Both filters start at id "0", matching the first label each menu shows in initUi.
     */
    private String selectStatus = "0";
    private String selectTaskType = "0";

    /**
     * Empty until a date is picked, so the first request sends empty StartDate and EndDate values.
     */
    private String starttime = "";
    private String endtime = "";

    public static void start(Context context) {
        Intent starter = new Intent(context, RecordTaskListActivity.class);
        starter.putExtra("", "");
        context.startActivity(starter);
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_record_tasklist_title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_tasklist;
    }

    @Override
    protected void initView() {
        super.initView();
        initUi();
        // initUi runs before the first request because requestRecordTaskData calls the adapter
        // that initUi creates.
        requestRecordTaskData();

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isUpdata) {
            curPage = 1;
            isUpdata = false;
            requestRecordTaskData();
        }
    }

    /**
     * Builds the query from the current filter fields and curPage. The caller must set curPage
     * first: 1 to replace the list, a higher page to append to it.
     */
    private void requestRecordTaskData() {
        mLoadingView.show();
        HttpUtils httpUtils = new HttpUtils(mActivity);
        adapter.setEmptyView(smartRecyclerRefer);
        // State is sent only when a status is selected. ClassID falls back to "1" when the type is
        // empty.
        if (StringUtil.isNotNull(selectStatus))
            httpUtils.param("State", StringUtil.getSafeTxt(selectStatus, "0"));
        // Pages hold 20 rows, newest creation date first.
        httpUtils.param("ClassID", StringUtil.getSafeTxt(selectTaskType, "1"))
                .param("StartDate", StringUtil.getSafeTxt(starttime))
                .param("EndDate", StringUtil.getSafeTxt(endtime))
                .param("orderColumn", "FCreateDate")
                .param("orderDir", ClientFragment.Desc)
                .param("pageSize", "20")
                .param("pageIndex", curPage);
        httpUtils.get("api/Mission/AppGetPageList", new CallBack<NetResponse<RecordTaskBean>>() {
            @Override
            public void onSuccess(NetResponse<RecordTaskBean> response) {
                mLoadingView.dismiss();
                // Ends the refresh and load-more animations whether or not data came back.
                loadSuccess();
                if (response.FObject != null)
                    StringUtil.isNoLoadMore(smartRecyclerRefer, response.FObject.getData());
                RecordTaskBean recordTask = response.FObject;
                if (recordTask == null) return;
                activityTitle(recordTask.getTotalCount());
                if (adapter != null) {
                    // Passes the current type to the adapter before it binds the rows of this
                    // page.
                    adapter.selectClassType(selectTaskType);
                    // Page 1 replaces the list, and an empty result shows the adapter's empty
                    // state. Later pages are appended, and an empty later page leaves the list as
                    // it was.
                    if (curPage == 1) {
                        if (StringUtil.isNotNull(response.FObject.getData())) {
                            adapter.setDatas(response.FObject.getData());
                        } else {
                            adapter.setDatas(new ArrayList<>());
                            adapter.showLoadingEmpty();
                        }
                    } else {
                        if (StringUtil.isNotNull(response.FObject.getData())) {
                            adapter.getDatas().addAll(response.FObject.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String Message) {
                super.onFailure(Message);
                mLoadingView.dismiss();
                loadSuccess();
                // Rolls back the page that load-more had added. For example, a failed page 3 sets
                // curPage back to 2, so the next load-more asks for page 3 again.
                if (curPage > 1) {
                    curPage--;
                }
                adapter.showLoadFailed();
            }
        });
    }

    /**
     * Null check because a callback can arrive after the view binding is gone.
     */
    private void loadSuccess() {
        if (smartRecyclerRefer != null) {
            smartRecyclerRefer.finishRefresh();
            smartRecyclerRefer.finishLoadMore();
        }
    }

    /**
     * 标题
     */
    private void activityTitle(int num) {
        // A total of 12 gives the title with "(12)" appended. A total of 0 or less shows the plain
        // title.
        if (num > 0) {
            setTitle(String.format("必应列表(%s)", num + ""));
        } else {
            setTitle("必应列表");
        }
    }

    /**
     * Sets up the menus, refresh layout and adapter. Each menu listener resets curPage to 1 and
     * reloads with the new filter.
     */
    private void initUi() {
        setTarbarRightTv();
        initRefre();
        dropmenuTaskType.setTitleText(taskType[0]);
        dropmenuTaskType.initDrop(Arrays.asList(taskType), Arrays.asList(taskTypeId));
        dropmenuTaskType.setOnStatusSelectLister(new StatusDropMenu.OnStatusSelectLister() {
            @Override
            public void select(String id) {
                curPage = 1;
                selectTaskType = id;
                // Rebuilds the status choices for the new type before the request, because the
                // rebuild may reset selectStatus.
                initStatuData();
                requestRecordTaskData();
            }
        });
        dropmenuStatus.setTitleText(statusString[0]);
        initStatuData();
        dropmenuStatus.setOnStatusSelectLister(new StatusDropMenu.OnStatusSelectLister() {
            @Override
            public void select(String id) {
                curPage = 1;
                selectStatus = id;
                requestRecordTaskData();
            }
        });
        dropmenuDate.setTitleText("全部时间");
        dropmenuDate.setOnDateSelectLister(new DateDropMenu.OnDateSelectLister() {
            @Override
            public void select(StartAndEndTimeBean beans) {
                curPage = 1;
                starttime = beans.getStratTime();
                endtime = beans.getEndTime();
                requestRecordTaskData();
            }
        });
        adapter = new RecordTaskAdater(mActivity);
        rcvTaskList.setAdapter(adapter);
        rcvTaskList.setLayoutManager(new LinearLayoutManager(mActivity));
    }

    /**
     * For type "0", removes the third status (index 2) from copies of both arrays, so the labels
     * and ids stay aligned. If "2" was selected, it falls back to the first status and its label.
     * For example, moving from type "1" with status "2" to type "0" makes the request send State
     * "0".
     */
    private void initStatuData() {
        if (StringUtil.getSafeTxt(selectTaskType).equals("0")) {
            if (StringUtil.getSafeTxt(selectStatus).equals("2")) {
                dropmenuStatus.setTitleText(statusString[0]);
                selectStatus = statusId[0];
            }
            // The arrays are copied into ArrayLists because Arrays.asList has a fixed size and
            // does not support remove.
            List<String> statusStrings = new ArrayList<>(Arrays.asList(statusString));
            statusStrings.remove(2);
            List<String> statuesIds = new ArrayList<>(Arrays.asList(statusId));
            statuesIds.remove(2);
            dropmenuStatus.initDrop(statusStrings, statuesIds);
        } else {
            dropmenuStatus.initDrop(Arrays.asList(statusString), Arrays.asList(statusId));
        }
    }

    private void setTarbarRightTv() {
        setRightTitleText("新增", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreateTaskCommitActivity.start(mActivity);
            }
        });
    }

    /**
     * Pull-to-refresh starts again at page 1. Load-more, which fires automatically at the list
     * end, asks for the next page.
     */
    private void initRefre() {
        smartRecyclerRefer.setEnableAutoLoadMore(true);
        smartRecyclerRefer.setEnableRefresh(true);
        smartRecyclerRefer.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                curPage = 1;
                requestRecordTaskData();
            }
        });
        smartRecyclerRefer.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                curPage++;
                requestRecordTaskData();
            }
        });
    }


}
