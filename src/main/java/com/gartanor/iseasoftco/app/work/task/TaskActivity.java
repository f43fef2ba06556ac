/*
 * Downloads the task projects from the server, replaces the local Room task table with them, then
 * reads the table back and shows its rows grouped by group name. requestTaskDataDb drives the
 * flow: on success it clears the table, stores the rows built by toBean, and calls initTaskUI.
 * initTaskUI drops some rows and hands the groups built by getMenuData to the adapter. On failure,
 * the stored table and the list stay as they were.
 */
package com.gartanor.iseasoftco.app.work.task;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.task.adapter.TaskRcvAdapter;
import com.gartanor.iseasoftco.app.work.task.model.FItemDetailRequesCacheBean;
import com.gartanor.iseasoftco.app.work.task.model.TaskItemBeanRequestCache;
import com.gartanor.iseasoftco.app.work.task.model.TaskMenuGroupBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.dbbase.room.RoomDataUtil;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.TaskBean;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TaskActivity extends BaseTitleActivity {
    @BindView(R.id.rcv_task)
    RecyclerView rcvTask;

    private TaskRcvAdapter taskRcvAdapter;
    /**
     * The adapter gets this list when it is built; later data arrives through setDatas. initTaskUI
     * declares a local with the same name.
     */
    private List<TaskMenuGroupBean> taskBeanList = new ArrayList<>();

    @Override
    protected int getTitleText() {
        return R.string.activity_task_title;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task;
    }

    @Override
    protected void initData() {
        super.initData();
        requestTaskDataDb();
    }

    @Override
    protected void initView() {
        super.initView();
        taskRcvAdapter = new TaskRcvAdapter(mActivity,taskBeanList);
        rcvTask.setLayoutManager(new LinearLayoutManager(mActivity));
        rcvTask.setAdapter(taskRcvAdapter);
        setRightTitleText("任务记录", v -> startActivity(new Intent(mActivity, TaskRecordActivity.class)));
    }

    @Override
    protected void setListener() {
        super.setListener();
    }

    /**
     * The table is cleared only after a successful response, so a failed request keeps the earlier
     * cache. An empty or null list on success leaves the table empty.
     */
    private void requestTaskDataDb() {
        mLoadingView.show("加载任务数据,请稍后");
        new HttpUtils(mActivity).post("api/Sfa/GetAppTaskProject", new CallBack<NetResponse<List<TaskItemBeanRequestCache>>>() {
            @Override
            public void onSuccess(NetResponse<List<TaskItemBeanRequestCache>> response) {
                mLoadingView.dismiss();
                //清属据库
                RoomDataUtil.getInstance(mActivity).getTaskDao().deleteAll();
                //添加数据
                if (response.FObject != null && response.FObject.size() > 0) {
                    List<TaskBean> taskBeans = toBean(response.FObject);
                    RoomDataUtil.getInstance(mActivity).getTaskDao().addList(taskBeans);
                }
                initTaskUI();
            }

            @Override
            public void onFailure(String Message) {
                super.onFailure(Message);
                mLoadingView.dismiss();
            }
        });
    }

    /**
     * Maps each response item to a Room row field by field. The nested FItem list cannot be stored
     * as a column, so it is saved as JSON in FGroup using a TypeToken for ArrayList of
     * FItemDetailRequesCacheBean.
     */
    private List<TaskBean> toBean(List<TaskItemBeanRequestCache> beans) {
        List<TaskBean> taskBeans = new ArrayList<>();
        for (TaskItemBeanRequestCache beanData : beans) {
            TaskBean taskBean = new TaskBean();
            taskBean.setFGroupID(beanData.getFGroupID());
            taskBean.setFID(beanData.getFID());
            taskBean.setFName(beanData.getFName());
            taskBean.setFTableName(beanData.getFTableName());
            taskBean.setFRecordID(beanData.getFRecordID());
            taskBean.setFGroupName(beanData.getFGroupName());
            taskBean.setFIcon(beanData.getFIcon());
            Type type = new TypeToken<ArrayList<FItemDetailRequesCacheBean>>() {
            }.getType();
            taskBean.setFGroup(GsonUtils.getGson().toJson(beanData.getFItem(), type));
            taskBeans.add(taskBean);
        }
        return taskBeans;
    }

    /**
     * Reads from the database rather than from the response, so the list shows exactly what was
     * stored.
     */
    private void initTaskUI() {
        mLoadingView.dismiss();
        List<TaskBean> taskBeanList = RoomDataUtil.getInstance(mActivity).getTaskDao().selectDatas();
        List<TaskBean> data = new ArrayList<>();
        if (StringUtil.isNotNull(taskBeanList)) {
            // Skips any task whose serialized item list contains an item with FType
            // costapplyitemid. It matches on the JSON text written in toBean.
            for (TaskBean taskBean : taskBeanList)
                if (!StringUtil.getSafeTxt(taskBean.getFGroup()).contains("FType\":\"costapplyitemid"))
                    data.add(taskBean);
        }
        List<TaskMenuGroupBean> menuGroupBeans = getMenuData(data);
        taskRcvAdapter.setDatas(menuGroupBeans);
    }

    /**
     * Groups tasks by FGroupName. The LinkedHashMap keeps groups in first-seen order and keeps
     * each group's tasks in input order. For example, tasks with groups A, B, A become two groups:
     * A with the first and third tasks, then B with the second. Null names form one group of their
     * own.
     */
    public List<TaskMenuGroupBean> getMenuData(List<TaskBean> menuBeanList) {
        List<TaskMenuGroupBean> taskMenuGroups = new ArrayList<>();
        Map<String, List<TaskBean>> menuGroups = new LinkedHashMap<>();
        for (TaskBean menuBean : menuBeanList) {
            String groupName = menuBean.getFGroupName();
            if (!menuGroups.containsKey(groupName)) {
                menuGroups.put(groupName, new ArrayList<TaskBean>());
            }
            menuGroups.get(groupName).add(menuBean);
        }
        for (Map.Entry<String, List<TaskBean>> group : menuGroups.entrySet()) {
            TaskMenuGroupBean menuGroup = new TaskMenuGroupBean();
            menuGroup.setGroupName(group.getKey());
            menuGroup.setMenuList(group.getValue());
            taskMenuGroups.add(menuGroup);
        }
        return taskMenuGroups;
    }

}
