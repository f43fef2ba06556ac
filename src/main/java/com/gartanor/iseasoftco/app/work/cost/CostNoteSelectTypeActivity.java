/*
 * Lets the user pick one fee type from a two-level list loaded from api/Fee/APPGet, with
 * categories on the left and their items on the right. Choosing a category shows its items. Typing
 * in the search box and pressing the search action lists the items, across all categories, whose
 * names contain the text. Tapping an item finishes with result code 82 and returns that item
 * together with the moreItem value from the starting intent. typeBeanList holds the loaded tree
 * and is shared by loading, searching, and the reset that runs when the search box is emptied.
 */
package com.gartanor.iseasoftco.app.work.cost;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.work.cost.adapter.CostNoteTypeAdapter;
import com.gartanor.iseasoftco.app.work.cost.model.CostNoteTypeBean;
import com.gartanor.iseasoftco.framwork.activity.BaseTitleActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.KeyBoardUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.gloading.GlobalLoadingStatusView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * des: 费用选择
 */
public class CostNoteSelectTypeActivity extends BaseTitleActivity {
    @BindView(R.id.et_type_search)
    EditText etTypeSearch;
    @BindView(R.id.ll_contact_search)
    LinearLayout llContactSearch;
    @BindView(R.id.rcv_left)
    RecyclerView rcvLeft;
    @BindView(R.id.rcv_right)
    RecyclerView rcvRight;
    private CostNoteTypeAdapter leftAdapter;
    private CostNoteTypeAdapter rightAdapter;
    private List<CostNoteTypeBean> typeBeanList = new ArrayList<>();
    private TextWatcher textWatcher;
    @BindView(R.id.ll_search_clear)
    LinearLayout ll_search_clear;
    /**
     * The caller passes this value under "moreItem" (default 0), and it is echoed back unchanged
     * with the result.
     */
    private int moreItem;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cost_note_select_type;
    }

    @Override
    protected int getTitleText() {
        return R.string.activity_cost_note_select_title;
    }

    @Override
    protected void initView() {
        super.initView();
        moreItem = getIntent().getIntExtra("moreItem", 0);
        // The adapters are created before the request so that the success callback can fill them.
        initLeftRcv();
        initSearch();
        requestALLCategories();
    }

    /**
     * 搜索监听
     */
    private void initSearch() {
        etTypeSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's search action runs the search; other actions return false and
            // fall through to default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchGoods();
                return true;
            }
            return false;
        });
        addSearchLister();
    }

    /**
     * 添加监听
     */
    private void addSearchLister() {
        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text only shows the clear button, and the search itself waits for the
                // search action; empty text restores the normal view and reselects the first
                // category.
                if (StringUtil.isNotNull(s.toString())) {
                    //有搜索内容 显示清空按钮
                    ll_search_clear.setVisibility(View.VISIBLE);
                } else {
                    //进入正常加载
                    rcvLeft.setVisibility(View.VISIBLE);
                    ll_search_clear.setVisibility(View.INVISIBLE);
                    if (StringUtil.isNotNull(typeBeanList)) {
                        // Falls back to the first category, e.g. after the user deletes all the
                        // search text.
                        CostNoteTypeBean bean = typeBeanList.get(0);
                        bean.setCheck(true);
                        showCateTypeList(bean);
                    } else {
                        ToastUtils.showShort("加载分类失败,请重试");
                    }
                }
            }
        };
        if (textWatcher != null) {
            etTypeSearch.addTextChangedListener(textWatcher);
        }
    }

    /**
     * 开始搜索
     */
    private void searchGoods() {
        KeyBoardUtils.hideSoftKeyboardIfShow(this);
        String key = etTypeSearch.getText().toString();
        // Does nothing for empty text or when typeBeanList is null.
        if (!StringUtil.isNotNull(key) || typeBeanList == null) return;
        List<CostNoteTypeBean> searchGoodsList = new ArrayList<>();
        // Searches only the second level, matching each category's items by substring on FName, so
        // the key "a" matches every item name containing "a"; category names themselves are never
        // matched.
        for (CostNoteTypeBean bean : typeBeanList) {
            if (StringUtil.isNotNull(bean.getItems())) {
                for (CostNoteTypeBean item : bean.getItems()) {
                    if (item.getFName().contains(key)) {
                        searchGoodsList.add(item);
                    }
                }
            }
        }
        // With no matches, the right list is cleared and shows its empty state.
        if (StringUtil.isNull(searchGoodsList)) {
            rightAdapter.setDatas(new ArrayList<>());
            rightAdapter.showLoadingEmpty();
        } else {
            rightAdapter.setDatas(searchGoodsList);
        }
    }

    /**
     * 查询所有分类
     */
    private void requestALLCategories() {
        mLoadingView.show("加载分类中,请稍后");
        new HttpUtils<>(mActivity).get("api/Fee/APPGet", new CallBack<NetResponse<List<CostNoteTypeBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<CostNoteTypeBean>> response) {
                mLoadingView.dismiss();
                // Replaces the tree with the server's list; an empty or null list leaves the left
                // list unfilled and shows a toast.
                typeBeanList = response.FObject;
                if (StringUtil.isNotNull(typeBeanList)) {
                    leftAdapter.setDatas(typeBeanList);
                    // The first category is marked checked and its items are shown as the starting
                    // view.
                    CostNoteTypeBean bean = typeBeanList.get(0);
                    bean.setCheck(true);
                    showCateTypeList(bean);
                } else {
                    ToastUtils.showShort("加载分类失败,请重试");
                }
            }

            @Override
            public void onFailure(String str) {
                super.onFailure(str);
                mLoadingView.dismiss();
            }
        });
    }

    private void initLeftRcv() {
        leftAdapter = new CostNoteTypeAdapter(mActivity);
        rcvLeft.setLayoutManager(new LinearLayoutManager(mActivity));
        rcvLeft.setAdapter(leftAdapter);
        leftAdapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //展示界面初始化
                searchEndUi();
                // Any search is cleared first, then the tapped category's items are shown; a null
                // result from getItemData shows a toast instead.
                CostNoteTypeBean bean = leftAdapter.getItemData(position);
                if (bean != null) {
                    showCateTypeList(bean);
                } else {
                    ToastUtils.showShort("加载失败,请重试");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        rightAdapter = new CostNoteTypeAdapter(mActivity, true);
        // The empty state gets a refresh callback that does nothing.
        rightAdapter.setEmptyView(new GlobalLoadingStatusView.OnEmptyLister() {
            @Override
            public void onRefer() {
            }
        });
        rcvRight.setLayoutManager(new LinearLayoutManager(mActivity));
        rcvRight.setAdapter(rightAdapter);
        rightAdapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent();
                // If reading the item throws, the exception is printed and the activity still
                // finishes with code 82, so the caller can receive an intent without "typeItem".
                try {
                    List<CostNoteTypeBean> items = rightAdapter.getDatas();
                    intent.putExtra("typeItem", (Serializable) items.get(position));
                    intent.putExtra("moreItem", moreItem);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                setResult(82, intent);
                finish();
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /***********************************************************界面展示********************************************************/

    /**
     * 展示界面
     */
    private void showCateTypeList(CostNoteTypeBean bean) {
        // Empty or null items show the empty state without replacing the right list's data.
        if (StringUtil.isNotNull(bean.getItems())) {
            //刷新对应费用列表
            rightAdapter.setDatas(bean.getItems());
        } else {
            rightAdapter.showLoadingEmpty();
        }
    }

    /**
     * 搜索完毕or清空内容 界面初始化
     */
    private void searchEndUi() {
        //置空
        rightAdapter.setDatas(new ArrayList<>());
        //清除搜索框内容
        etTypeSearch.removeTextChangedListener(textWatcher);
        // The watcher is removed around this setText so that clearing the box does not fire
        // afterTextChanged, which would reselect the first category over the tapped one.
        etTypeSearch.setText("");
        etTypeSearch.addTextChangedListener(textWatcher);
    }

    /***********************************************************事件处理********************************************************/
    @OnClick({R.id.ll_search_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_search_clear:
                KeyBoardUtils.hideSoftKeyboardIfShow(this);
                // Clearing the text fires the watcher, which restores the first category; the
                // following searchGoods then returns at once because the key is empty.
                etTypeSearch.setText("");
                searchGoods();
                break;
        }
    }
}
