/*
 * Runs an online-ordering product picker for one customer: a category tree fetched from the server
 * fills a horizontal top list and a vertical left list, and a paged product list on the right
 * loads by category id, by search key or barcode, or by the all-category filters (promotion,
 * history, tag, brand). initView needs the customer bean from the launching intent and closes the
 * screen when it has no client id. It then either opens the scanner at once or loads categories
 * and wires refresh and search. The fields currPid, mPageIndex and isAllCateMode are shared by
 * every request path and decide which parameters requestGoods sends. Cart additions go to the DMS
 * cart or the sales-order cart depending on the customer, and the cart badge is refreshed on each
 * resume.
 */
package com.gartanor.iseasoftco.app.work.onlinebuy;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.client.model.CustTypeBean;
import com.gartanor.iseasoftco.app.main.ScanActivity;
import com.gartanor.iseasoftco.app.wmsnew.view.WmsNewSearchView;
import com.gartanor.iseasoftco.app.work.buy.adapter.GoodsLeftClassifyAdapter;
import com.gartanor.iseasoftco.app.work.buy.adapter.GoodsTopClassifyAdapter;
import com.gartanor.iseasoftco.app.work.buy.adapter.IndexProductListAdapter;
import com.gartanor.iseasoftco.app.work.buy.model.GoodsCommitBean;
import com.gartanor.iseasoftco.app.work.carsales.vehicleinventory.model.StockBasicInfoBean;
import com.gartanor.iseasoftco.app.work.dms.model.DmsAddCartBean;
import com.gartanor.iseasoftco.app.work.onlinebuy.model.GoodCateBean;
import com.gartanor.iseasoftco.app.work.onlinebuy.model.GoodsDetailListBean;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.CategoriesBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithListForSearchUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.framwork.utils.FloatUtils;
import com.gartanor.iseasoftco.framwork.utils.GsonUtils;
import com.gartanor.iseasoftco.framwork.utils.KeyBoardUtils;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.framwork.views.DragFloatActionButton;
import com.gartanor.iseasoftco.plugins.skuDialog.GoodsDetailBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class OnlineBuyCateActivity extends BaseActivity {
    @BindView(R.id.common_title_view_layout_left_container)
    LinearLayout ll_tar_back;
    @BindView(R.id.rcv_left)
    RecyclerView rcvLeft;
    @BindView(R.id.xrcv_right_product)
    RecyclerView rcvRightProduct;
    @BindView(R.id.rcv_top)
    RecyclerView rcvTop;
    @BindView(R.id.drag_shopcart)
    DragFloatActionButton dragShopcart;
    @BindView(R.id.tv_all_cate)
    TextView tv_all_cate;
    @BindView(R.id.tv_goods_cate_state)
    TextView tv_goods_cate_state;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    //搜索相关
    @BindView(R.id.et_search_content)
    EditText et_search_content;
    @BindView(R.id.ll_search_bg)
    LinearLayout ll_search_bg;
    @BindView(R.id.ll_search_clear)
    LinearLayout ll_search_clear;
    @BindView(R.id.iv_goods_list_scan)
    TextView tv_goods_list_scan; // 搜索界面扫描
    @BindView(R.id.tv_shopcart_title)
    TextView tv_shopcart_title;

    /**
     * Gets first look at every key event through dispatchKeyEvent and reports finished scanner
     * input through onSeach.
     */
    @BindView(R.id.view_search_head)
    WmsNewSearchView view_search_head;


    /**
     * Created anew each time all-category mode is entered, and then replaces leftAdapter as the
     * adapter of rcvLeft.
     */
    private GoodsLeftClassifyAdapter allAdapter; // 全部分类的左侧列表

    /**
     * Chooses the layout used by initUI and showData and the click handling of the left list;
     * initView always resets it to TYPE_TWO.
     */
    private int currType = TYPE_TWO; //当前的模式

    //分类类型
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2; // 默认模式

    private GoodsLeftClassifyAdapter leftAdapter;
    private GoodsTopClassifyAdapter topAdapter;
    private IndexProductListAdapter productListAdapter;

    /**
     * Category id used whenever the search box is empty; "0" is the value used for the unfiltered
     * list, and in all-category mode requestGoods sends no TypeID at all.
     */
    public String currPid = "0";     //当前分类id
    /**
     * Set only by onScanSuccess; searchGoods compares the box text with it to decide whether to
     * repeat a barcode request or run a name search.
     */
    private String lastScanCode;        //最后一次扫描的code

    /**
     * One-based page number, reset to 1 by every new query, raised by load-more and stepped back
     * by requestGoods when a later page fails.
     */
    private int mPageIndex = 1;

    /**
     * Read from the intent extra "type"; handed to the product adapter and, for non-DMS customers,
     * sent as QueryType when it equals 5.
     */
    private int activityType;

    /**
     * Required for the whole screen: its client id, default stock id and its isDms and isCarSale
     * flags shape every request made here.
     */
    private GoodsCommitBean orderClientBean;//客户信息

    /**
     * True while the left list shows the four fixed filter entries; requestGoods then sends the
     * filter parameters instead of a TypeID. Set by initLeftToAllMdoe and cleared by a click on a
     * top category.
     */
    private boolean isAllCateMode;
    private boolean isPromotion; // 是否是促销
    private boolean isHistroy; // 是否是历史销售
    /**
     * "0" means no brand filter; requestGoods sends BrandID only for other values.
     */
    private String curBrandId = "0"; //当前的品牌id
    /**
     * "0" means no tag filter; requestGoods sends TagID only for other values.
     */
    private String curTagId = "0"; //当前的标签ID

    /**
     * Every category node of the fetched tree, flattened parents-before-children by
     * getAllCateBean; getCateData filters it by parent id.
     */
    private final List<GoodCateBean> allCateBeanList = new ArrayList<>();

    /**
     * Filled on the first brand fetch with an entry of id "0" put in front, then reused so the
     * dialog opens without another request.
     */
    public List<StockBasicInfoBean.BrandsInfoBean> mBrandList = new ArrayList<>(); //品牌列表
    /**
     * Filled on the first tag fetch with an entry of id 0 put in front, then reused for later tag
     * dialogs.
     */
    public List<CustTypeBean> mTagList = new ArrayList<>(); //标签列表

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buy_cate;
    }

    /**
     * Read from the intent; when true the scanner opens first, and a scan that returns no code
     * closes the screen.
     */
    boolean isScan;

    @Override
    protected void initView() {
        super.initView();
        //是否直接扫描
        isScan = getIntent().getBooleanExtra("isScan", false);
        // The intent extra "type" defaults to 0 when absent.
        activityType = getIntent().getIntExtra("type", 0);
        // Search listeners are attached before the client check so the edit box is wired even on
        // the early-exit path.
        initTabar();
        orderClientBean = (GoodsCommitBean) getIntent().getSerializableExtra("orderClientBean");
        // With no client id nothing is requested; the screen shows a toast and closes before any
        // list is built.
        if (StringUtil.isNull(orderClientBean.getClientId())) {
            ToastUtils.showShort("\u83b7\u53d6\u5ba2\u6237\u7f16\u53f7\u5931\u8d25\uff01");
            finish();
            return;
        }
        // 初始化界面
        currType = TYPE_TWO; // 默认为两边分类模式
        // Adapters must exist before requestALLCategories, because its success path fills them
        // through showData.
        initUI(currType);
        // In scan mode the category load and refresh listeners are skipped; the list is filled
        // only by the scan result in onActivityResult.
        if (isScan) {
            startScan();
        } else {
            ll_search_bg.setVisibility(View.VISIBLE);
            tv_goods_list_scan.setVisibility(View.VISIBLE);
            tv_shopcart_title.setVisibility(View.GONE);
            // 请求数据
            requestALLCategories();
            setRefre();
            // Text from the search head is copied into the box and then handled as a scan, so it
            // becomes a barcode request and is remembered as lastScanCode.
            view_search_head.setmOnSearchCallBack(new WmsNewSearchView.OnSearchCallBack() {
                @Override
                public void onSeach(String result) {
                    et_search_content.setText(result);
                    onScanSuccess();
                }
            });
        }
    }

    // 启动扫描
    private void startScan() {
        // Without camera permission this call only asks for it and does not open the scanner.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 60);
        } else {
            // The scanned code comes back in onActivityResult under REQUEST_QR_CODE.
            startActivityForResult(new Intent(getActivity(), ScanActivity.class), ScanActivity.REQUEST_QR_CODE);
        }
    }

    /**
     * Both listeners read the search box on each gesture: non-empty text pages the name search,
     * otherwise the current category currPid is paged.
     */
    private void setRefre() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh always restarts at page 1 of whatever query the box and currPid
                // describe.
                mPageIndex = 1;
                String searchContent = OnlineBuyCateActivity.this.et_search_content.getText().toString();
                if (StringUtil.isNotNull(searchContent)) {
                    requestGoodsListForName(searchContent, mPageIndex);
                } else {
                    requestGoodsList(currPid, mPageIndex);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; if it fails, requestGoods steps it back,
                // so a failed page 3 leaves mPageIndex at 2 and the next pull retries page 3.
                mPageIndex++;
                String searchContent = OnlineBuyCateActivity.this.et_search_content.getText().toString();
                if (StringUtil.isNotNull(searchContent)) {
                    requestGoodsListForName(searchContent, mPageIndex);
                } else {
                    requestGoodsList(currPid, mPageIndex);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 主动访问购物车大小
        requestShopcartCount();
    }

    /**
     * The keyboard search action runs searchGoods, while a hardware Enter always runs
     * onScanSuccess and so treats the text as a barcode.
     */
    private void initTabar() {
        et_search_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchGoods();// 搜索按钮

                    // Returning true consumes the action so the editor does not also apply its
                    // default handling.
                    return true;
                }
                return false;
            }
        });
        et_search_content.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN triggers the search, so one Enter press sends one request
                // instead of one for the down and one for the up event.
                if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    //Enter键按下
                    onScanSuccess();
                    return true;
                }
                return false;
            }
        });

        addSearchLister();
    }

    /**
     * Restarts at page 1; empty text only shows a toast and sends nothing.
     */
    private void searchGoods() {
        KeyBoardUtils.hideSoftKeyboardIfShow(OnlineBuyCateActivity.this);
        mPageIndex = 1;
        String searchCode = et_search_content.getText().toString();
        if (StringUtil.isNotNull(searchCode)) {
            // 判断是根据名字还是条码搜索
            if (StringUtil.isNotNull(lastScanCode) && lastScanCode.equals(searchCode)) {
                requestGoods(searchCode, true, mPageIndex, true);
            } else {
                requestGoodsListForName(searchCode, mPageIndex);
            }
        } else {
            ToastUtils.showShort("\u8bf7\u8f93\u5165\u9700\u8981\u641c\u7d22\u7684\u5185\u5bb9");
        }
    }

    // 扫描成功回调
    public void onScanSuccess() {
        KeyBoardUtils.hideSoftKeyboardIfShow(OnlineBuyCateActivity.this);
        mPageIndex = 1;
        String scanCode = et_search_content.getText().toString();
        if (StringUtil.isNotNull(scanCode)) {
            lastScanCode = scanCode;
            requestGoods(scanCode, true, mPageIndex, true);
        } else {
            ToastUtils.showShort("\u626b\u7801\u9519\u8bef,\u8bf7\u91cd\u8bd5!");
        }
    }

    //扫描枪监听
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The search head gets the event first; only when it does not consume it does normal
        // dispatch run.
        return view_search_head.setScanKeyEvent(event) || super.dispatchKeyEvent(event);
    }

    private TextWatcher textWatcher;

    /**
     * The watcher shows the clear button while text is present; when the text becomes empty it
     * hides the button and reloads page 1 of currPid, so the clear button and a fully deleted
     * search both bring the category list back.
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
                if (StringUtil.isNotNull(s.toString())) {
                    ll_search_clear.setVisibility(View.VISIBLE);
                } else {
                    ll_search_clear.setVisibility(View.INVISIBLE);
                    //重新加载商品数据
                    mPageIndex = 1;
                    requestGoodsList(currPid, mPageIndex);
                }
            }
        };
        if (textWatcher != null) {
            et_search_content.addTextChangedListener(textWatcher);
        }
    }


    /**
     * The left list is always vertical. TYPE_ONE hides the top bar; TYPE_TWO builds the top list
     * first, because initLeftToAllMdoe reads topAdapter, then leaves rcvLeft showing the
     * all-category entries. The product list is built last in both modes.
     */
    private void initUI(int type) {
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcvLeft.setLayoutManager(manager);
        if (type == TYPE_ONE) {
            rcvTop.setVisibility(View.GONE);
            initLeftRcv();
            initGoodsListView();
        } else if (type == TYPE_TWO) {
            initTopRcv();
            initLeftRcv();
            // 初始化全部分类
            initLeftToAllMdoe();
            initGoodsListView();
        } else {
            ToastUtils.showShort("\u5f53\u524d\u5206\u7c7b\u7c7b\u578b\u672a\u5b9e\u73b0!");
        }
    }


    //展示数据
    private void showData(int type) {
        if (type == TYPE_ONE) {
            // Roots are the nodes whose parent id reads "0", since getCateData compares parent ids
            // as text.
            List<CategoriesBean> leftDatas = getCateData("0");
            if (StringUtil.isNotNull(leftDatas)) {
                leftDatas.get(0).setCheck(true);
                leftAdapter.setDatas(leftDatas);
                // 更新当前选定的id
                currPid = leftDatas.get(0).getFCategoryId();
                // 加载第一个分类下的商品
                requestGoodsList(currPid, mPageIndex);
            }
        } else if (type == TYPE_TWO) {
            List<CategoriesBean> topDatas = getCateData("0");
            if (StringUtil.isNotNull(topDatas)) {
                topAdapter.setDatas(topDatas);
                // 获取第一个index下的子list
                List<CategoriesBean> leftDatas = getCateData(topDatas.get(0).getFCategoryId());
                if (StringUtil.isNotNull(leftDatas)) {
                    leftDatas.get(0).setCheck(true);
                    leftAdapter.setDatas(leftDatas);
                    // 更新当前选定的id
                    currPid = leftDatas.get(0).getFCategoryId();
                    // 加载全部商品
                    mPageIndex = 1;
                    // Both branches end with currPid at "0" and page 1, so the first list shown is
                    // the unfiltered product page.
                    currPid = "0";
                    requestGoodsList(currPid, mPageIndex);
                } else {
                    showNoCateUI();
                    currPid = topDatas.get(0).getFCategoryId();
                    // 加载全部商品
                    mPageIndex = 1;
                    currPid = "0";
                    requestGoodsList(currPid, mPageIndex);
                }
            } else {
                // With no root categories at all, no goods request is made.
                showNoCateUI();
            }
        }
    }

    /**
     * Clears the left list and the product list and puts the state text in place of the products;
     * it does nothing when the product view is null.
     */
    private void showNoCateUI() {
        if (rcvRightProduct == null) {
            return;
        }
        leftAdapter.setDatas(new ArrayList<>());
        productListAdapter.setDatas(new ArrayList<>());
        tv_goods_cate_state.setVisibility(View.VISIBLE);
        rcvRightProduct.setVisibility(View.GONE);
    }

    /**
     * Undoes showNoCateUI and showNoGoodsUI; requestGoods calls it before each request so the list
     * is visible while loading.
     */
    private void showNormalCateUI() {
        if (tv_goods_cate_state != null) {
            tv_goods_cate_state.setVisibility(View.GONE);
            rcvRightProduct.setVisibility(View.VISIBLE);
        }
    }

    //获取对应的分类
    private List<CategoriesBean> getCateData(String pId) {
        if (allCateBeanList == null) {
            requestALLCategories();
            return new ArrayList<>();
        }
        List<GoodCateBean> cateBeans = new ArrayList<>();
        for (GoodCateBean goodCateBean : allCateBeanList) {
            if (pId.equals(goodCateBean.getParentcategoryId() + "")) {
                cateBeans.add(goodCateBean);
            }
        }

        // 数据转换
        List<CategoriesBean> categoriesBeans = new ArrayList<>();
        for (GoodCateBean goodCateBean : cateBeans) {
            CategoriesBean categoriesBean = new CategoriesBean();
            categoriesBean.setFCategoryId(goodCateBean.getCid() + "");
            categoriesBean.setFDepth(goodCateBean.getDepth() + "");
            categoriesBean.setFName(goodCateBean.getName() + "");
            categoriesBean.setFPath(goodCateBean.getPath() + "");
            categoriesBean.setFParentCategoryId(goodCateBean.getParentcategoryId() + "");
            categoriesBeans.add(categoriesBean);
        }

        return categoriesBeans;
    }

    //接口获取数据
    private void requestALLCategories() {
        mLoadingView.show("\u52a0\u8f7d\u5546\u54c1\u5206\u7c7b\u4e2d,\u8bf7\u7a0d\u540e");
        new HttpUtils<List<GoodCateBean>>(mActivity).param("custid", StringUtil.getSafeTxt(orderClientBean.getClientId())).post("api/Goods/GetAPPTypeList", new CallBack<NetResponse<List<GoodCateBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<GoodCateBean>> result) {
                mLoadingView.dismiss();
                List<GoodCateBean> goodCateBeans = result.FObject;
                if (goodCateBeans != null) {
                    // Cleared before refilling so a second load does not duplicate nodes.
                    allCateBeanList.clear();
                    for (GoodCateBean goodCateBean : goodCateBeans) {
                        // 递归遍历存入数组
                        List<GoodCateBean> cateBeans = getAllCateBean(goodCateBean);
                        allCateBeanList.addAll(cateBeans);
                    }
                    //显示数据
                    showData(currType);
                } else {
                    ToastUtils.showShort("\u52a0\u8f7d\u5206\u7c7b\u5931\u8d25,\u8bf7\u91cd\u8bd5");
                }
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                mLoadingView.dismiss();
            }
        });
    }

    // 获取全部栏目
    private List<GoodCateBean> getAllCateBean(GoodCateBean parentBean) {
        List<GoodCateBean> cateBeans = new ArrayList<>();
        cateBeans.add(parentBean);
        if ("true".equals(parentBean.getHasChildren()) && StringUtil.isNotNull(parentBean.getSubs())) {
            for (GoodCateBean goodCateBean : parentBean.getSubs()) {
                cateBeans.addAll(getAllCateBean(goodCateBean));
            }
        }
        return cateBeans;
    }

    /**
     * Empties the search box with the watcher detached, so its empty-text reload does not fire on
     * top of the request the caller sends next.
     */
    private void searchEndUi() {
        if (textWatcher != null) {
            et_search_content.removeTextChangedListener(textWatcher);
            et_search_content.setText("");
            et_search_content.addTextChangedListener(textWatcher);
        }
    }


    /**
     * Builds the horizontal top list; its clicks leave all-category mode, center the tapped item
     * and load its subcategories.
     */
    private void initTopRcv() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topAdapter = new GoodsTopClassifyAdapter(mActivity);
        topAdapter.setmOnItemClickLitener(new GoodsTopClassifyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Leaving all-category mode rebuilds leftAdapter on rcvLeft in place of allAdapter
                // and resets the label color; brand, tag, promotion and history values stay but
                // are read only while isAllCateMode is true.
                if (isAllCateMode){
                isAllCateMode = false;
                initLeftRcv();
                tv_all_cate.setTextColor(mActivity.getResources().getColor(R.color.goods_item_goods_top_classify_black_333));
                }
                searchEndUi();

                // Any exception from scrolling or list access falls back to the empty-category
                // view.
                try {
                    scrollToMiddleW(view, position, linearLayoutManager);
                    CategoriesBean top = topAdapter.getItemData(position);
                    List<CategoriesBean> cateData = getCateData(top.getFCategoryId());
                    // With children the first child is checked and its goods load; without them
                    // the left list is cleared and the top category's own goods load. requestGoods
                    // then shows the product list again for that request.
                    if (StringUtil.isNotNull(cateData)) {
                        cateData.get(0).setCheck(true);
                        leftAdapter.setDatas(cateData);
                        currPid = cateData.get(0).getFCategoryId();
                        // 更新商品列表
                        mPageIndex = 1;
                        requestGoodsList(currPid, mPageIndex);
                    } else {
                        showNoCateUI();

                        currPid = top.getFCategoryId();
                        // 更新商品列表
                        mPageIndex = 1;
                        requestGoodsList(currPid, mPageIndex);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    showNoCateUI();

                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        rcvTop.setLayoutManager(linearLayoutManager);
        rcvTop.setAdapter(topAdapter);
    }

    // 将点击的顶部分类滚动到中间
    private void scrollToMiddleW(View view, int position, LinearLayoutManager linearLayoutManager) {
        int itemWidth = view.getWidth();
        Rect rect = new Rect();
        rcvTop.getGlobalVisibleRect(rect);
        int parentWidth = rect.right - rect.left - itemWidth;
        int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        View item1 = rcvTop.getChildAt(position - firstItemPosition);
        int width = item1.getLeft() - parentWidth / 2;
        rcvTop.smoothScrollBy(width, 0);
    }

    /**
     * Makes a new adapter each call and attaches it to rcvLeft; a click clears the search without
     * reload and loads page 1 of the clicked category, with the same effect in both modes.
     */
    private void initLeftRcv() {
        leftAdapter = new GoodsLeftClassifyAdapter(mActivity);
        rcvLeft.setAdapter(leftAdapter);
        leftAdapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                searchEndUi();

                CategoriesBean itemData = leftAdapter.getItemData(position);
                if (itemData != null) {
                    if (currType == TYPE_ONE) {
                        currPid = itemData.getFCategoryId() + "";
                        // 更新商品列表
                        mPageIndex = 1;
                        requestGoodsList(currPid, mPageIndex);
                    } else if (currType == TYPE_TWO) {
                        // 获取当前选定的分类id
                        if (itemData != null) {
                            currPid = itemData.getFCategoryId() + "";
                            // 更新商品列表
                            mPageIndex = 1;
                            requestGoodsList(currPid, mPageIndex);
                        }
                    }
                }else {
                    ToastUtils.showShort("\u52a0\u8f7d\u5931\u8d25,\u8bf7\u91cd\u8bd5");
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
    }

    /**
     * A one-column grid; the adapter reports quantity changes through onAddToShopCart and its
     * other clicks do nothing.
     */
    private void initGoodsListView() {
        GridLayoutManager gvLayoutManager = new GridLayoutManager(mActivity, 1);
        productListAdapter = new IndexProductListAdapter(mActivity);
        productListAdapter.setActivityType(activityType);
        rcvRightProduct.setLayoutManager(gvLayoutManager);
        rcvRightProduct.setAdapter(productListAdapter);
        productListAdapter.setmOnItemClickLitener(new IndexProductListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }

            @Override
            public void onItemLongClick(View view, int position) {

            }

            @Override
            public void onAddToShopCart(ProductsBean productsBean, boolean isUp) {

                // Zero counts are still sent, so setting a quantity to 0 reaches the server;
                // negative counts are dropped.
                if (productsBean.getConut() >= 0) {
                    try {
                        // An edited price equal to the sale price becomes -1, and requestAddToCart
                        // sends price only when it is 0 or more, so the server keeps its own
                        // price. Parse errors are only logged.
                        if (FloatUtils.toFloat(productsBean.getFSalePrice()) == productsBean.getChangedPrice()) {
                            // 价格重置
                            productsBean.setChangedPrice(-1);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // 加入购物车
                    if (orderClientBean.isDms()) {
                        requestAddToDmsCart(productsBean);
                    } else {
                        requestAddToCart(productsBean, productsBean.getConut() + "", productsBean.getFProductId(), productsBean.getChangedPrice(), isUp, productsBean.getBatch());
                    }
                }

            }
        });
    }

    // DMS 加入购物车
    private void requestAddToDmsCart(ProductsBean productsBean) {
        HttpUtils<String> httpUtils = new HttpUtils<>(mActivity);
        List<DmsAddCartBean> addCartBeans = new ArrayList<>();
        DmsAddCartBean dmsAddCartBean = new DmsAddCartBean();
        dmsAddCartBean.setFCustId(orderClientBean.getClientId());
        dmsAddCartBean.setFGoodsID(productsBean.getFProductId());
        dmsAddCartBean.setFQty(productsBean.getConut());
        dmsAddCartBean.setFSalePrice(productsBean.getFSalePrice());
        dmsAddCartBean.setFSaleType(0);
        addCartBeans.add(dmsAddCartBean);
        httpUtils.setJsonObject(addCartBeans);
        httpUtils.postJson("api/DmsGoods/AddAppShopCarts", new CallBack<NetResponse<String>>() {
            @Override
            public void onSuccess(NetResponse<String> result) {
                ToastUtils.showShort("\u6dfb\u52a0\u5230\u8d2d\u7269\u8f66\u6210\u529f");
                try {
                    String shopcartCount = result.FObject;
                    int shopcartCountInt = (int) Double.parseDouble(shopcartCount);
                    dragShopcart.setShopCartCount(shopcartCountInt);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
            }
        });

    }

    // 购物车加商品
    public void requestAddToCart(ProductsBean productsBean, String qty, String goodsId, float price, boolean isUp, String batch) {
        HttpUtils<String> httpUtils = new HttpUtils<>(mActivity);
        if (isUp) {
            httpUtils.param("isup", isUp);
        }
        if (price >= 0) {
            httpUtils.param("price", price);
        }
        if (orderClientBean.isCarSale()) {
            httpUtils.param("type", "1");
        } else {
            httpUtils.param("type", "0");
        }

        if (StringUtil.isNotNull(batch)) {
            httpUtils.param("batch", batch);
        }

        String costTypeId = StringUtil.getSafeTxt(productsBean.getCostTypeId());
        // Cost types other than "1" and "-1" are sent as feeid with saletype "0"; "1" and "-1" are
        // sent as the saletype itself. For example "7" gives saletype 0 and feeid 7.
        if (!("1".equals(costTypeId)) && !("-1".equals(costTypeId))) {
            httpUtils.param("saletype", "0");
            httpUtils.param("feeid", costTypeId);
        } else {
            httpUtils.param("saletype", costTypeId);
        }
        httpUtils.param("custid", orderClientBean.getClientId());
        httpUtils.param("qty", qty).param("goodsid", goodsId).param("stockId", orderClientBean.getFDefaultStockID()).
                post("api/SaleOrder/ShoppingCart/Add", new CallBack<NetResponse<String>>() {

                    @Override
                    public void onSuccess(NetResponse<String> result) {
                        ToastUtils.showShort("\u6dfb\u52a0\u5230\u8d2d\u7269\u8f66\u6210\u529f");
                        try {
                            String shopcartCount = result.FObject;
                            int shopcartCountInt = (int) Double.parseDouble(shopcartCount);
                            dragShopcart.setShopCartCount(shopcartCountInt);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                    }
                });
    }

    /**
     * For DMS customers the badge is the number of entries in the fetched cart list, 0 when the
     * list is null; for others the server returns the count as text, which is parsed and
     * truncated.
     */
    public void requestShopcartCount() {
        if (orderClientBean.isDms()) {
            new HttpUtils<List<GoodsDetailListBean>>(mActivity).param("custid", orderClientBean.getClientId()).get("api/DmsGoods/GetAppShoppingCart", new CallBack<NetResponse<List<GoodsDetailListBean>>>() {
                @Override
                public void onSuccess(NetResponse<List<GoodsDetailListBean>> result) {
                    try {
                        int i = 0;
                        if (!StringUtil.isNull(result.FObject)) {
                            i = result.FObject.size();
                        }
                        dragShopcart.setShopCartCount(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String error) {
                    super.onFailure(error);
                }
            });
        } else {
            new HttpUtils<String>(mActivity).param("custid", orderClientBean.getClientId()).
                    param("stockId", orderClientBean.getFDefaultStockID()).post("api/SaleOrder/ShoppingCart/GetCartGoodsNum", new CallBack<NetResponse<String>>() {
                @Override
                public void onSuccess(NetResponse<String> result) {
                    try {
                        int shopcartCount = (int) Double.parseDouble(result.FObject);
                        dragShopcart.setShopCartCount(shopcartCount);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(String error) {
                    super.onFailure(error);
                }
            });
        }
    }

    //请求列表数据
    public void requestGoodsList(String content, int pageIndex) {
        requestGoods(content, false, pageIndex);
    }

    /**
     * Loads by search key, sent as Key in either mode.
     */
    public void requestGoodsListForName(String name, int pageIndex) {
        requestGoods(name, true, pageIndex);

    }

    public void requestGoods(String content, boolean isForName, int pageIndex) {
        requestGoods(content, isForName, pageIndex, false);
    }

    /**
     * Returns quietly when the views are gone. Type is always "1"; OutStockID is 0 for DMS
     * customers and the default stock otherwise. In all-category mode promotion wins over history
     * for QueryType, brand and tag go only when not "0", and any category id in content is not
     * sent.
     */
    public void requestGoods(String content, boolean isForName, int pageIndex, boolean isBarcode) {
        if (tv_goods_cate_state == null) {
            return;
        } else {
            tv_goods_cate_state.setVisibility(View.GONE);
            showNormalCateUI();
        }
        final HttpUtils<GoodsDetailListBean> httpUtils = new HttpUtils<>(mActivity);
        mLoadingView.show("\u52a0\u8f7d\u5546\u54c1\u4e2d!");
        if (orderClientBean.isDms()) {
            httpUtils.param("Type", "1").param("OutStockID", 0);
        } else {
            if (activityType == 5) {
                httpUtils.param("Type", "1").param("QueryType", activityType).param("OutStockID", orderClientBean.getFDefaultStockID());
            } else {
                httpUtils.param("Type", "1").param("OutStockID", orderClientBean.getFDefaultStockID());
            }
        }
        if (isAllCateMode) {
            if (isPromotion) {
                httpUtils.param("QueryType", 3);
            } else if(isHistroy){
                httpUtils.param("QueryType", 1);
            }
            if (!curBrandId.equals("0")){
                httpUtils.param("BrandID",curBrandId);
            }
            if (!curTagId.equals("0")){
                httpUtils.param("TagID",curTagId);
            }
            if (isForName){
                httpUtils.param("Key", content);
            }

        } else {
            if (isForName) {
                httpUtils.param("Key", content);
            } else {
                httpUtils.param("TypeID", content);
            }
        }

        // The page size "10" must match the 10 given to isNoLoadMore below; otherwise the
        // end-of-list check would compare against the wrong size.
        httpUtils.param("pageIndex", pageIndex).param("pageSize", "10").param("sortOrder", "Desc").param("CustID", orderClientBean.getClientId()).post("api/Goods/GetAPPPageList", new CallBack<NetResponse<GoodsDetailListBean>>() {
            @Override
            public void onSuccess(NetResponse<GoodsDetailListBean> result) {
                // A null refresh layout ends the callback before anything else, the loader
                // included.
                if (refreshLayout == null) {
                    return;
                }
                mLoadingView.dismiss();
                // 保存当前httpUtils的param
                AppApplication.getInstance().goodsParamsMap = httpUtils.getParams();
                StringUtil.isNoLoadMore(refreshLayout, result.FObject.getList(), 10);
                GoodsDetailListBean goodsDetailListBean = result.FObject;
                List<ProductsBean> productsBeans = ProdectDetailTo(goodsDetailListBean.getList());

                // Page 1 replaces the list and switches between the list and the empty view; later
                // pages append and refresh the whole adapter.
                if (pageIndex == 1) {
                    if (StringUtil.isNotNull(productsBeans)){
                        showNormalCateUI();
                    }else {
                        showNoGoodsUI();
                    }
                    productListAdapter.setDatas(productsBeans);
                } else {
                    productListAdapter.getDatas().addAll(productsBeans);
                    productListAdapter.notifyDataSetChanged();
                }
                loadSuccess();
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                loadSuccess();
                // The page is stepped back only if mPageIndex still equals the failed page. If
                // page 3 fails after a refresh has already reset it to 1, the 1 is kept.
                if (pageIndex > 1 && mPageIndex == pageIndex) {
                    mPageIndex = pageIndex - 1;
                }
                // The empty view is shown only when the error text contains this message and the
                // failed request was page 1.
                if (error.contains("\u6ca1\u6709\u66f4\u591a\u5546\u54c1")) {
                    if (pageIndex==1){
                        showNoGoodsUI();
                    }
                }
            }
        });
    }

    /**
     * Ends both the refresh and the load-more spinner, since either may have started the request,
     * and dismisses the loader.
     */
    private void loadSuccess() {
        if (refreshLayout!=null){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
        mLoadingView.dismiss();
    }

    private void showNoGoodsUI() {
        tv_goods_cate_state.setVisibility(View.VISIBLE);
        rcvRightProduct.setVisibility(View.GONE);
    }

    // GoodsDetailBean -> ProdectsBean
    private List<ProductsBean> ProdectDetailTo(List<GoodsDetailBean> list) {
        List<ProductsBean> resultList = new ArrayList<>();
        if (StringUtil.isNull(list)) {
            return resultList;
        }
        for (GoodsDetailBean goodsDetailBean : list) {
            resultList.add(detailBeanToProduct(goodsDetailBean));
        }

        return resultList;
    }

    /**
     * Maps a server goods record to the list item type. The cart count text defaults to "0" and is
     * truncated, so "2.5" gives 2. SKU objects are stored as JSON strings, and the gift UI is
     * always hidden.
     */
    public static ProductsBean detailBeanToProduct(GoodsDetailBean goodsDetailBean) {
        ProductsBean productsBean1 = new ProductsBean();
        productsBean1.setFSalePrice(goodsDetailBean.getPrice());
        productsBean1.setConut((int) Double.parseDouble(StringUtil.getSafeTxt(goodsDetailBean.getCartnum(), "0")));
        productsBean1.setCartnum(goodsDetailBean.getCartnumInt() + "");
        productsBean1.setFConvNum(goodsDetailBean.getFConvNum());
        productsBean1.setFConvNum2(goodsDetailBean.getFConvNum2());
        productsBean1.setFSmallUnit(goodsDetailBean.getFSmallUnit());
        productsBean1.setFSmallUnit2(goodsDetailBean.getFSmallUnit2());
        productsBean1.setFProductName(goodsDetailBean.getName());
        productsBean1.setFProductCode(goodsDetailBean.getFProductCode());
        productsBean1.setFUnit(goodsDetailBean.getUnit());
        productsBean1.setFMarketPrice(goodsDetailBean.getMarketprice());
        productsBean1.setFMinOrderNum(goodsDetailBean.getMinnum());
        productsBean1.setFThumbnailUrl310(goodsDetailBean.getPic());
        productsBean1.setFProductId(goodsDetailBean.getPid());
        productsBean1.setPurchaserate(goodsDetailBean.getPurchaserate());
        productsBean1.setMinnum(goodsDetailBean.getMinnum());
        productsBean1.setGoneGiftUI(true);
        productsBean1.setDefaultSku(GsonUtils.getGson().toJson(goodsDetailBean.getDefaultSku()));
        productsBean1.setSkus(GsonUtils.getGson().toJson(goodsDetailBean.getSkus()));
        productsBean1.setSkuItem(GsonUtils.getGson().toJson(goodsDetailBean.getSkuItem()));
        productsBean1.setHasSku(goodsDetailBean.getHasSku());
        productsBean1.setFSpec(goodsDetailBean.getFSpec());
        productsBean1.setFQtyAvailable(goodsDetailBean.getFQtyAvailableInt());
        productsBean1.setFBarCode(goodsDetailBean.getFBarCode());
        productsBean1.setBatchList(goodsDetailBean.getBatchList());
        productsBean1.setFSellTax(goodsDetailBean.getFSellTax());
        return productsBean1;
    }

    /**
     * Ids with no case in the switch fall to default and do nothing.
     */
    @OnClick({R.id.drag_shopcart, R.id.ll_search_clear, R.id.common_title_view_layout_left_container, R.id.iv_search_seach,
            R.id.iv_goods_list_scan, R.id.tv_all_cate, 2131298189})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.common_title_view_layout_left_container:
                // 返回
                onBackPressed();
                break;
            // The intent is only returned to the caller as result 23 with the customer bean; the
            // cart screen is not started here.
            case R.id.drag_shopcart:
                // 跳转到购物车页面
                Intent intent = new Intent(mActivity, OnlineBuyShopCartActivity.class);
                intent.putExtra("orderClientBean", orderClientBean);
                setResult(23, intent);
                finish();
                break;
            case R.id.iv_search_seach:
                //搜索按钮
                searchGoods();
                break;
            case R.id.ll_search_clear:
                //清空按钮
                KeyBoardUtils.hideSoftKeyboardIfShow(OnlineBuyCateActivity.this);
                // Emptying the box lets the text watcher reload the current category.
                et_search_content.setText("");
                break;
            case R.id.iv_goods_list_scan:
                startScan();
                break;
            // If all-category mode is already active, initLeftToAllMdoe returns at once and the
            // current filters stay; all goods then reload from page 1.
            case R.id.tv_all_cate:
                // 全部分类
                initLeftToAllMdoe();
                mPageIndex = 1;
                currPid = "0";
                requestGoodsList("0", mPageIndex);
                break;
            default:
                break;
        }
    }

    //返回全部分类
    private void initLeftToAllMdoe() {
        if (isAllCateMode) {
            return;
        }
        isAllCateMode = true;
        for (CategoriesBean bean : topAdapter.getDatas()) {
            bean.setCheck(false);
        }
        curBrandId = "0";
        curTagId = "0";
        isHistroy = false;
        isPromotion = false;
        mPageIndex =1;
        topAdapter.notifyDataSetChanged();
        tv_all_cate.setTextColor(mActivity.getResources().getColor(R.color.goods_item_goods_top_classify_blue_0284fe));
        allAdapter = new GoodsLeftClassifyAdapter(mActivity);
        allAdapter.setAllCateMode(true);
        List<CategoriesBean> datas = new ArrayList<>();
        datas.add(new CategoriesBean("\u4fc3\u9500\u6d3b\u52a8", "1"));
        datas.add(new CategoriesBean("\u5386\u53f2\u9500\u552e", "2"));
        datas.add(new CategoriesBean("\u5546\u54c1\u6807\u7b7e", "3"));
        datas.add(new CategoriesBean("\u5546\u54c1\u54c1\u724c", "4"));
        allAdapter.setDatas(datas);
        rcvLeft.setAdapter(allAdapter);
        allAdapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    // Reads the check flags of the first two entries after the click, so both can
                    // be on at once; requestGoods then sends the promotion QueryType.
                    if (position==0||position == 1){
                        isPromotion = allAdapter.getDatas().get(0).isCheck();
                        isHistroy = allAdapter.getDatas().get(1).isCheck();
                        mPageIndex = 1;
                        requestGoodsList("0", mPageIndex);
                    }else if (position ==2){
                        initSelectTag(); //选择标签
                    }else if (position==3){
                        initSelectBrand(); //选择品牌
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });

    }

    /**
     * A cached brand list opens the dialog at once; otherwise the fetch opens it when the data
     * arrives.
     */
    private void initSelectBrand() {
        if (StringUtil.isNotNull(mBrandList)){
            showBrandSelectDialog();
        }else {
            requestBandData(true);
        }
    }

    /**
     * Titles and ids are parallel lists with matching indexes. The chosen id becomes curBrandId
     * and all goods reload from page 1; choosing the prepended "0" entry removes the brand filter.
     */
    private void showBrandSelectDialog(){
        List<String> titles = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        if (mBrandList!=null){
            for (StockBasicInfoBean.BrandsInfoBean bean : mBrandList) {
                titles.add(StringUtil.getSafeTxt(bean.getFName(),""));
                ids.add(StringUtil.getSafeTxt(bean.getFID()+"",""));
            }
            DialogWithListForSearchUtils.getInstance().showWithListForSearch(mActivity, titles, ids, new DialogWithListForSearchUtils.EditDialogCallBack() {
                @Override
                public void exectEvent(String name, String id) {
                    curBrandId = id;
                    mPageIndex = 1;
                    requestGoodsList("0", mPageIndex);
                }
            });
        }
    }
    //请求品牌
    private void requestBandData(boolean showDialog) {
        mLoadingView.show("\u52a0\u8f7d\u54c1\u724c\u5217\u8868\u4e2d...");
        new HttpUtils<StockBasicInfoBean>(mActivity).get("api/Inventory/AppGetStockBasicInfo", new CallBack<NetResponse<StockBasicInfoBean>>() {
            @Override
            public void onSuccess(NetResponse<StockBasicInfoBean> result) {
                mLoadingView.dismiss();
                if (result.FObject == null) return;
                mBrandList = StringUtil.isNotNull(result.FObject.getBrandsInfo()) ? result.FObject.getBrandsInfo() : new ArrayList<>();
                StockBasicInfoBean.BrandsInfoBean bean = new StockBasicInfoBean.BrandsInfoBean();
                bean.setFName("\u5168\u90e8");
                bean.setFID("0");
                mBrandList.add(0,bean);
                showBrandSelectDialog();

            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                mLoadingView.dismiss();
            }
        });
    }

    /**
     * Same caching rule as brands: an existing tag list is reused, otherwise it is fetched first.
     */
    private void initSelectTag() {
        if (StringUtil.isNotNull(mTagList)){
            showTagSelectDialog();
        }else {
            requestTagData(true);
        }
    }
    /**
     * The chosen id becomes curTagId and all goods reload from page 1; the prepended entry of id 0
     * removes the tag filter.
     */
    private void showTagSelectDialog(){
        List<String> titles = new ArrayList<>();
        List<String> ids = new ArrayList<>();
        if (mTagList!=null){
            for (CustTypeBean bean : mTagList) {
                titles.add(StringUtil.getSafeTxt(bean.getFName(),""));
                ids.add(StringUtil.getSafeTxt(bean.getFID()+"",""));
            }
            DialogWithListForSearchUtils.getInstance().showWithListForSearch(mActivity, titles, ids, new DialogWithListForSearchUtils.EditDialogCallBack() {
                @Override
                public void exectEvent(String name, String id) {
                    curTagId = id;
                    mPageIndex = 1;
                    requestGoodsList("0", mPageIndex);
                }
            });
        }
    }

    // 请求tag标签
    private void requestTagData(boolean showTagList) {
        mLoadingView.show("\u52a0\u8f7d\u6807\u7b7e\u5217\u8868\u4e2d...");
        HttpUtils<List<CustTypeBean>> httpUtils = new HttpUtils<>(mActivity);
        httpUtils.param("type","36");
        httpUtils.post("api/Auxiliary/GetAPPList", new CallBack<NetResponse<List<CustTypeBean>>>() {
            @Override
            public void onSuccess(NetResponse<List<CustTypeBean>> result) {
                mLoadingView.dismiss();
                if (result.FObject == null) return;
                mTagList = StringUtil.isNotNull(result.FObject) ? result.FObject : new ArrayList<>();
                CustTypeBean bean = new CustTypeBean();
                bean.setFName("\u5168\u90e8");
                bean.setFID(0);
                mTagList.add(0,bean);
                showTagSelectDialog();
            }

            @Override
            public void onFailure(String error) {
                super.onFailure(error);
                mLoadingView.dismiss();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This request and result pair reloads the current page of currPid without resetting the
        // page.
        if (requestCode == 1 && resultCode == 2) {
            requestGoodsList(currPid, mPageIndex);
        } else if (requestCode == ScanActivity.REQUEST_QR_CODE && resultCode == ScanActivity.REQUEST_QR_CODE_SUCCESS) {
            // A non-empty code goes into the search box and is handled as a scan; an empty code
            // closes the screen only when it was opened in scan mode.
            String code = data.getStringExtra("code");

            if (StringUtil.isNotNull(code)) {
                et_search_content.setText(code);
                onScanSuccess();
            } else {
                if (isScan){
                    finish();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
