/*
 * Shows a supplier's goods for a purchase order, with category browsing, text and scan search, and
 * a local cart whose contents go back to the caller. initView reads the order client from the
 * intent, builds the top, left and product lists, and loads the category tree. When the tree
 * arrives, showData fills the category views and requests the first page of goods. Every goods
 * load goes through requestGoods, which replaces the list on page 1 and appends on later pages.
 * The shared fields currPid and mPageIndex, together with the search box text, decide what
 * pull-to-refresh and load-more fetch next.
 */
package com.gartanor.iseasoftco.app.order;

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
import androidx.annotation.Nullable;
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
import com.gartanor.iseasoftco.app.work.onlinebuy.model.GoodCateBean;
import com.gartanor.iseasoftco.app.work.onlinebuy.model.GoodsDetailListBean;
import com.gartanor.iseasoftco.framwork.activity.BaseActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.CategoriesBean;
import com.gartanor.iseasoftco.framwork.dbbase.room.roombean.ProductsBean;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithListForSearchUtils;
import com.gartanor.iseasoftco.framwork.dialog.DialogWithYesOrNoUtils;
import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 采购下单商品列表
 */

public class PurchaseBuyCateActivity extends BaseActivity {
  
  /**
   * TYPE_ONE shows only the left category list. TYPE_TWO adds the horizontal row of top-level
   * categories and the fixed "all categories" entries. initView always picks TYPE_TWO.
   */
  public static final int TYPE_ONE = 1;
  public static final int TYPE_TWO = 2;
  /**
   * Read by initUI to build the views, by showData to fill them, and by the left-list click
   * handler.
   */
  private int currType = TYPE_TWO;
  @BindView(R.id.tv_shopcart_title)
  TextView tv_shopcart_title;
  @BindView(R.id.rcv_top)
  RecyclerView rcvTop;
  @BindView(R.id.rcv_left)
  RecyclerView rcvLeft;
  @BindView(R.id.tv_all_cate)
  TextView tv_all_cate;
  @BindView(R.id.xrcv_right_product)
  RecyclerView rcvRightProduct;
  @BindView(R.id.tv_goods_cate_state)
  TextView tv_goods_cate_state;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;
  @BindView(R.id.drag_shopcart)
  DragFloatActionButton dragShopcart;
  /**
   * Category id sent as TypeID for non-search loads; "0" means no particular category. It is used
   * on the first TYPE_TWO display and in all-category mode. Refresh and load-more reuse whatever
   * value it holds.
   */
  public String currPid = "0";
  /**
   * 1-based page number. Every new query resets it to 1 and load-more increments it. requestGoods
   * replaces the list when it is 1 and appends otherwise.
   */
  private int mPageIndex = 1;
  @BindView(R.id.ll_search_bg)
  LinearLayout ll_search_bg;
  @BindView(R.id.iv_goods_list_scan)
  TextView tv_goods_list_scan;
  @BindView(R.id.ll_search_clear)
  LinearLayout ll_search_clear;
  @BindView(R.id.et_search_content)
  EditText et_search_content;
  @BindView(R.id.view_search_head)
  WmsNewSearchView view_search_head;
  
  @BindView(R.id.common_title_view_layout_left_container)
  LinearLayout ll_tar_back;
  //下单客户对象
  private GoodsCommitBean orderClientBean;
  /**
   * True while the left list holds the four fixed entries. initLeftToAllMdoe returns early when it
   * is set, and a tap on a top category clears it and rebuilds the left adapter.
   */
  private boolean isAllCateMode;
  //当前筛选的品牌id
  private String curBrandId = "0";
  //当前筛选的标签id
  private String curTagId = "0";
  /**
   * Flat list of every category, each parent followed by its whole subtree, filled by
   * requestALLCategories. getCateData filters it by parent id.
   */
  private final List<GoodCateBean> allCateBeanList = new ArrayList<>();
  /**
   * From the intent. When true, the scanner opens at start, and an empty scan result finishes the
   * activity.
   */
  boolean isScan;
  private GoodsTopClassifyAdapter topAdapter;
  private GoodsLeftClassifyAdapter leftAdapter;
  private GoodsLeftClassifyAdapter allAdapter;
  private IndexProductListAdapter productListAdapter;
  //标记页面跳转类型
  private int activityType = 99;
  
  //  品牌列表
  public List<StockBasicInfoBean.BrandsInfoBean> mBrandList = new ArrayList<>();
  //标签列表
  public List<CustTypeBean> mTagList = new ArrayList<>();
  
  @Override
  protected int getLayoutId() {
    return R.layout.activity_buy_cate_offline;
  }
  
  /**
   * The order of steps matters. orderClientBean must be read before requestALLCategories, which
   * dereferences it. initUI must create the adapters before the category callback calls showData.
   */
  @Override
  protected void initView() {
    super.initView();
    isScan = getIntent().getBooleanExtra("isScan", false);
    initTabar();
    // Supplies the client id for the category request and the SuppID for every goods request. Both
    // calls dereference it, so the intent must carry it.
    orderClientBean = (GoodsCommitBean) getIntent().getSerializableExtra("orderClientBean");
    currType = TYPE_TWO;
    initUI(currType);
    ll_search_bg.setVisibility(View.VISIBLE);
    tv_goods_list_scan.setVisibility(View.VISIBLE);
    tv_shopcart_title.setVisibility(View.GONE);
    requestALLCategories();
    setRefre();
    //扫描搜索时,接收广播后触发扫描搜索
    view_search_head.setmOnSearchCallBack(new WmsNewSearchView.OnSearchCallBack() {
      @Override
      public void onSeach(String code) {
        // The scanned code goes into the search box first because onScanSuccess reads the box, not
        // a parameter.
        et_search_content.setText(code);
        onScanSuccess();
      }
    });
    if (isScan) {
      startScan();
    }
  }
  
  /**
   * When camera permission is missing, this call only asks for it with request code 60 and does
   * not open the scanner. A later call, after permission is granted, takes the else branch.
   */
  private void startScan() {
    if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
      ActivityCompat.requestPermissions(getActivity(), new String[]{
          Manifest.permission.CAMERA
      }, 60);
    } else {
      Intent intent = new Intent(getActivity(), ScanActivity.class);
      // The scan result comes back in onActivityResult under ScanActivity.REQUEST_QR_CODE.
      startActivityForResult(intent, ScanActivity.REQUEST_QR_CODE);
    }
  }
  
  /**
   * Refresh restarts at page 1 and load-more moves to the next page. Both choose the query from
   * the current box text: non-empty text pages a Key search, empty text pages category currPid.
   * Scan results are therefore paged as a plain name search.
   */
  private void setRefre() {
    refreshLayout.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mPageIndex = 1;
        String search = et_search_content.getText().toString();
        if (StringUtil.isNotNull(search)) {
          requestGoodsListForName(search, mPageIndex);
        } else {
          requestGoodsList(currPid, mPageIndex);
        }
      }
    });
    refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPageIndex++;
        String search = et_search_content.getText().toString();
        if (StringUtil.isNotNull(search)) {
          requestGoodsListForName(search, mPageIndex);
        } else {
          requestGoodsList(currPid, mPageIndex);
        }
      }
    });
  }
  
  
  @Override
  protected void onResume() {
    super.onResume();
    requestShopcartCount();
  }
  
  private void initTabar() {
    // The IME search action goes to searchGoods. A hardware Enter goes to onScanSuccess, and only
    // its ACTION_DOWN is consumed. Both paths end in a Key search of the box text.
    et_search_content.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          searchGoods();
          return true;
        }
        return false;
      }
    });
    et_search_content.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
          if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            onScanSuccess();
            return true;
          }
        }
        return false;
      }
    });
    addSearchLister();
  }
  
  /**
   * If the text equals the last scanned code, it is re-sent through the scan overload. Otherwise
   * it runs as a name search. Example: scan "6901", then press search with "6901" still in the
   * box, and the call is requestGoods("6901", true, 1, true). Empty text only shows a toast.
   */
  private void searchGoods() {
    KeyBoardUtils.hideSoftKeyboardIfShow(this);
    mPageIndex = 1;
    String search = et_search_content.getText().toString();
    if (StringUtil.isNotNull(search)) {
      //如果是扫码产生的
      if (StringUtil.isNotNull(lastScanCode) && lastScanCode.equals(search)) {
        requestGoods(search, true, mPageIndex, true);
      } else {
        requestGoodsListForName(search, mPageIndex);
      }
    } else {
      ToastUtils.showShort("请输入需要搜索的内容");
    }
  }
  
  /**
   * Set by onScanSuccess and null until the first scan, which is why the null check comes before
   * equals.
   */
  private String lastScanCode;
  
  /**
   * 扫码成功
   */
  public void onScanSuccess() {
    // Callers must put the code into the search box before calling. The scan header callback and
    // onActivityResult both do so.
    KeyBoardUtils.hideSoftKeyboardIfShow(this);
    mPageIndex = 1;
    //获取输入框内的内容
    String code = et_search_content.getText().toString();
    if (StringUtil.isNotNull(code)) {
      // Remembered so that a later search of the same text still goes through the scan overload.
      lastScanCode = code;
      requestGoods(code, true, mPageIndex, true);
    } else {
      ToastUtils.showShort("扫码错误,请重试!");
    }
  }
  
  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    // The search header sees every key event first. If it reports the event as handled, super is
    // skipped, so the rest of the window, including the EditText listeners, never receives it.
    return view_search_head.setScanKeyEvent(event) || super.dispatchKeyEvent(event);
  }
  
  private TextWatcher textWatcher;
  
  private void addSearchLister() {
    // Non-empty text shows the clear button. Empty text hides it with INVISIBLE, which keeps its
    // space, and reloads page 1 of category currPid. So clearing the box returns to the category
    // list. searchEndUi detaches this watcher while blanking the box to avoid that reload.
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
          mPageIndex = 1;
          requestGoodsList(currPid, mPageIndex);
        }
      }
    };
    //添加监听
    if (textWatcher != null) {
      et_search_content.addTextChangedListener(textWatcher);
    }
  }
  
  
  private void initUI(int type) {
    // The left list's layout manager is set for every type. In TYPE_TWO, initTopRcv must run
    // before initLeftToAllMdoe, because the latter iterates topAdapter's data. initLeftToAllMdoe
    // hides rcvLeft and gives it allAdapter.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
    rcvLeft.setLayoutManager(linearLayoutManager);
    if (type == TYPE_ONE) {
      rcvTop.setVisibility(View.GONE);
      initLeftRcv();
      initGoodsListView();
    } else if (type == TYPE_TWO) {
      initTopRcv();
      initLeftRcv();
      initLeftToAllMdoe();
      initGoodsListView();
    } else {
      ToastUtils.showShort("当前分类类型未实现!");
    }
  }
  
  /**
   * 展示数据以及选中
   *
   * @param type
   */
  private void showData(int type) {
    // TYPE_ONE puts the top-level categories (parent "0") into the left list, checks the first one
    // and loads its goods. TYPE_TWO puts the top-level categories into the top row and the first
    // one's children into leftAdapter, then loads page 1 of category "0" whether or not children
    // exist. With no top-level categories, no goods request is made.
    if (type == TYPE_ONE) {
      List<CategoriesBean> parentData = getCateData("0");
      if (StringUtil.isNotNull(parentData)) {
        parentData.get(0).setCheck(true);
        leftAdapter.setDatas(parentData);
        currPid = parentData.get(0).getFCategoryId();
        requestGoodsList(currPid, mPageIndex);
      }
    } else if (type == TYPE_TWO) {
      List<CategoriesBean> parentData = getCateData("0");
      if (StringUtil.isNotNull(parentData)) {
        topAdapter.setDatas(parentData);
        //获取第一个顶级分类的子分类
        List<CategoriesBean> childData = getCateData(parentData.get(0).getFCategoryId());
        if (StringUtil.isNotNull(childData)) {
          leftAdapter.setDatas(childData);
          currPid = "0";
          mPageIndex = 1;
          requestGoodsList(currPid, mPageIndex);
        } else {
          // showNoCateUI clears and hides the product list, but the request right after re-shows
          // it through showNormalCateUI inside requestGoods.
          showNoCateUI();
          currPid = "0";
          mPageIndex = 1;
          requestGoodsList(currPid, mPageIndex);
        }
      } else {
        showNoCateUI();
      }
    }
  }
  
  private void showNoCateUI() {
    //数据置空
    leftAdapter.setDatas(new ArrayList<>());
    productListAdapter.setDatas(new ArrayList<>());
    //处理无子分类时间段
    tv_goods_cate_state.setVisibility(View.VISIBLE);
    rcvRightProduct.setVisibility(View.GONE);
  }
  
  private void showNormalCateUI() {
    // Does nothing when the bound text view is null.
    if (tv_goods_cate_state != null) {
      tv_goods_cate_state.setVisibility(View.GONE);
      rcvRightProduct.setVisibility(View.VISIBLE);
    }
  }
  
  /**
   * 获取分类数据
   *
   * @param parentID
   * @return
   */
  private List<CategoriesBean> getCateData(String parentID) {
    // Matches on parentID against getParentcategoryId() + "", so a numeric parent 0 matches "0".
    // Each match becomes a CategoriesBean built by string concatenation, so a null field turns
    // into the text "null". The result keeps the order of allCateBeanList.
    if (allCateBeanList == null) {
      requestALLCategories();
      return new ArrayList<>();
    }
    //1,取出parentID==参数的
    List<GoodCateBean> filterCateList = new ArrayList<>();
    for (GoodCateBean cate : allCateBeanList) {
      if (parentID.equals(cate.getParentcategoryId() + "")) {
        filterCateList.add(cate);
      }
    }
    //2,转为需要的数据
    List<CategoriesBean> result = new ArrayList<>();
    for (GoodCateBean cate : filterCateList) {
      CategoriesBean categoriesBean = new CategoriesBean();
      categoriesBean.setFCategoryId(cate.getCid() + "");
      categoriesBean.setFDepth(cate.getDepth() + "");
      categoriesBean.setFName(cate.getName() + "");
      categoriesBean.setFPath(cate.getPath() + "");
      categoriesBean.setFParentCategoryId(cate.getParentcategoryId() + "");
      result.add(categoriesBean);
    }
    return result;
  }
  
  
  /**
   * 获取产品分类
   */
  private void requestALLCategories() {
    // The client id goes in as custid. On success the list is cleared and refilled by flattening
    // each root with getAllCateBean, so a repeated call does not add duplicates; then showData
    // runs. A null FObject only shows a toast, and nothing is displayed.
    mLoadingView.show("加载商品分类中,请稍后");
    new HttpUtils<List<GoodCateBean>>(mActivity)
        .param("custid", StringUtil.getSafeTxt(orderClientBean.getClientId()))
        .post("api/Goods/GetAPPTypeList", new CallBack<NetResponse<List<GoodCateBean>>>() {
          @Override
          public void onSuccess(NetResponse<List<GoodCateBean>> response) {
            mLoadingView.dismiss();
            if (response.FObject != null) {
              allCateBeanList.clear();
              for (GoodCateBean cateBean : response.FObject) {
                allCateBeanList.addAll(getAllCateBean(cateBean));
              }
              showData(currType);
            } else {
              ToastUtils.showShort("加载分类失败,请重试");
            }
          }
          
          @Override
          public void onFailure(String msg) {
            super.onFailure(msg);
            mLoadingView.dismiss();
          }
        });
  }
  
  /**
   * 递归拼接所有的后代分类
   *
   * @param cateBean
   * @return
   */
  private List<GoodCateBean> getAllCateBean(GoodCateBean cateBean) {
    // Pre-order walk: the node itself, then each child's subtree in turn. It descends only when
    // getHasChildren() is exactly "true" and subs is non-empty. Example: A with children B (which
    // has child C) and D gives [A, B, C, D].
    List<GoodCateBean> result = new ArrayList<>();
    result.add(cateBean);
    if ("true".equals(cateBean.getHasChildren()) && StringUtil.isNotNull(cateBean.getSubs())) {
      for (GoodCateBean subBean : cateBean.getSubs()) {
        result.addAll(getAllCateBean(subBean));
      }
    }
    return result;
  }
  
  
  /**
   * 搜索结束后清空UI
   */
  private void searchEndUi() {
    // The watcher is removed while the box is blanked so its page-1 reload of currPid does not
    // fire. The category click handlers send their own request right after. Nothing happens before
    // addSearchLister has run.
    if (textWatcher != null) {
      et_search_content.removeTextChangedListener(textWatcher);
      et_search_content.setText("");
      et_search_content.addTextChangedListener(textWatcher);
    }
  }
  
  private void initTopRcv() {
    // Horizontal row of top-level categories. A tap leaves all-category mode, clears the search,
    // centers the item and loads its children into the left list. The first child is checked and
    // its goods are requested. With no children, the empty state is shown and the top category
    // itself is requested. Any exception falls back to the empty state.
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
    linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
    topAdapter = new GoodsTopClassifyAdapter(mActivity);
    topAdapter.setmOnItemClickLitener(new GoodsTopClassifyAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        //处理是全部分类时,UI状态复原
        if (isAllCateMode) {
          // Re-creating the left adapter restores the normal category list that all-category mode
          // replaced.
          isAllCateMode = false;
          initLeftRcv();
          tv_all_cate.setTextColor(mActivity.getResources().getColor(R.color.goods_item_goods_top_classify_black_333));
        }
        //清空搜索状态
        searchEndUi();
        try {
          scrollToMiddleW(view, position, linearLayoutManager);
          
          //查询当前item的子分类
          CategoriesBean currData = topAdapter.getItemData(position);
          List<CategoriesBean> childData = getCateData(currData.getFCategoryId());
          if (StringUtil.isNotNull(childData)) {
            childData.get(0).setCheck(true);
            leftAdapter.setDatas(childData);
            
            currPid = childData.get(0).getFCategoryId();
            mPageIndex = 1;
            requestGoodsList(currPid, mPageIndex);
          } else {
            showNoCateUI();
            // The product list was just hidden, but requestGoods makes it visible again before
            // loading.
            currPid = currData.getFCategoryId();
            mPageIndex = 1;
            requestGoodsList(currPid, mPageIndex);
          }
        } catch (Exception e) {
          // This includes a tapped item that is no longer attached: getChildAt then returns null
          // and getLeft throws.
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
  
  //再单独处理一下居中的问题
  private void scrollToMiddleW(View view, int position, LinearLayoutManager mLayoutManager) {
    //主要是求两个角标的之间的距离用于滚动
    int mScrollItemWidth = view.getWidth();
    // Worked example: the row is 1080 px wide and the item 200 px, so mItemScrollDx is 880. An
    // item with left edge 600 gives dx = 600 - 440 = 160. After the scroll, the item spans 440 to
    // 640, centered on 540. The child index subtracts the first visible position because the
    // RecyclerView only holds attached views.
    Rect lArea = new Rect();
    rcvTop.getGlobalVisibleRect(lArea);
    int mItemScrollDx = (lArea.right - lArea.left) - mScrollItemWidth;
    
    int firstPosition = mLayoutManager.findFirstVisibleItemPosition();
    View scrollBarItemView = rcvTop.getChildAt(position - firstPosition);
    int itemLeft = scrollBarItemView.getLeft();
    int dx = itemLeft - mItemScrollDx / 2;
    //最后滚动
    rcvTop.smoothScrollBy(dx, 0);
  }
  
  
  private void initLeftRcv() {
    // A fresh adapter is made on each call, so earlier data is dropped until setDatas runs. A tap
    // clears the search, makes the tapped category currPid and loads page 1. Both type branches do
    // the same. A null item only shows a toast.
    rcvLeft.setVisibility(View.VISIBLE);
    leftAdapter = new GoodsLeftClassifyAdapter(mActivity);
    rcvLeft.setAdapter(leftAdapter);
    leftAdapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
      @Override public void onItemClick(View view, int position) {
        //清空搜索状态
        searchEndUi();
        CategoriesBean categoriesBean = leftAdapter.getItemData(position);
        if (categoriesBean != null) {
          if (currType == TYPE_ONE) {
            currPid = categoriesBean.getFCategoryId() + "";
            mPageIndex = 1;
            requestGoodsList(currPid, mPageIndex);
          } else if (currType == TYPE_TWO) {
            if (categoriesBean != null) {
              currPid = categoriesBean.getFCategoryId() + "";
              mPageIndex = 1;
              requestGoodsList(currPid, mPageIndex);
            }
          }
        } else {
          ToastUtils.showShort("加载失败,请重试");
        }
      }
      
      @Override public void onItemLongClick(View view, int position) {
        
      }
    });
  }
  
  
  private void initGoodsListView() {
    // Single-column grid. The adapter's activityType is set before any data is loaded.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 1);
    productListAdapter = new IndexProductListAdapter(mActivity);
    //标记页面跳转类型
    productListAdapter.setActivityType(activityType);
    rcvRightProduct.setLayoutManager(gridLayoutManager);
    rcvRightProduct.setAdapter(productListAdapter);
    productListAdapter.setmOnItemClickLitener(new IndexProductListAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        
      }
      
      @Override
      public void onAddToShopCart(ProductsBean itemData, boolean toShopcar) {
        // The item is removed before it is added, and removal matches by equals, so an equal entry
        // is replaced rather than listed twice. A quantity of 0 still passes the check and stays
        // in the cart, adding 0 to the badge.
        if (itemData.getConut() >= 0) {
          ToastUtils.showShort("添加到购物车成功");
          //先移除后添加保证没有重复数据,还得处理足够大于等于
          mShopCartList.remove(itemData);
          if (itemData.getConut() >= 0) {
            mShopCartList.add(itemData);
          }
          //重新计算显示在购物车icon上的数量
          calculateShopcartCount();
        }
      }
      
      @Override
      public void onItemLongClick(View view, int position) {
        
      }
    });
  }
  
  //  购物车列表数据
  private final List<ProductsBean> mShopCartList = new ArrayList<>();
  
  private void calculateShopcartCount() {
    // Example: entries with quantities 3 and 2 show 5 on the badge.
    int count = 0;
    for (ProductsBean data : mShopCartList) {
      // The badge shows the summed quantities here, and requestShopcartCount shows the same
      // total.
      count += data.getConut();
    }
    dragShopcart.setShopCartCount(count);
  }
  
  /**
   * 加载当前购物车数据
   */
  public void requestShopcartCount() {
    // Called from onResume. It shows the summed quantities of the cart entries.
    calculateShopcartCount();
  }
  
  /**
   * 根据分类id加载商品数据
   */
  public void requestGoodsList(String TypeID, int pageIndex) {
    // A category load: key is sent as TypeID.
    requestGoods(TypeID, false, pageIndex);
  }
  
  /**
   * 根据名称搜索商品
   *
   * @param searchKey
   * @param pageIndex
   */
  public void requestGoodsListForName(String searchKey, int pageIndex) {
    // A name search: key is sent as Key.
    requestGoods(searchKey, true, pageIndex);
  }
  
  public void requestGoods(String key, boolean isSearch, int pageIndex) {
    // Every path except a scan passes false here.
    requestGoods(key, isSearch, pageIndex, false);
  }
  
  public void requestGoods(String key, boolean isSearch, int pageIndex, boolean isScan) {
    //当进行网络请求时默认隐藏
    tv_goods_cate_state.setVisibility(View.GONE);
    // Posts SuppID, then either Key or TypeID, plus pageIndex, pageSize "10" and sortOrder "Desc".
    // On page 1 the converted goods replace the adapter data; an empty page 1 shows the no-goods
    // state. Later pages are appended. Both success and failure end the refresh spinners through
    // loadSuccess.
    showNormalCateUI();
    HttpUtils<GoodsDetailListBean> httpUtils = new HttpUtils<>(mActivity);
    mLoadingView.show("加载商品中!");
    httpUtils.param("SuppID", orderClientBean.getSuppID());
    if (isSearch) {
      httpUtils.param("Key", key);
    } else {
      httpUtils.param("TypeID", key);
    }
    httpUtils.param("pageIndex", pageIndex)
        .param("pageSize", "10")
        .param("sortOrder", "Desc")
        .post("api/Goods/GetAPPSuppPageList", new CallBack<NetResponse<GoodsDetailListBean>>() {
          @Override
          public void onSuccess(NetResponse<GoodsDetailListBean> response) {
            // If the layout view is already null, the callback stops here without touching views
            // or the loading dialog.
            if (refreshLayout == null) return;
            mLoadingView.dismiss();
            // The parameters of the last successful goods request are stored in this
            // application-wide field.
            AppApplication.getInstance().goodsParamsMap = httpUtils.getParams();
            //是否加载更多
            StringUtil.isNoLoadMore(refreshLayout, response.FObject.getList(), 10);
            GoodsDetailListBean goodsDetailListBean = response.FObject;
            List<ProductsBean> productsBeans = ProdectDetailTo(goodsDetailListBean.getList());
            if (pageIndex == 1) {
              if (StringUtil.isNotNull(productsBeans)) {
                showNormalCateUI();
              } else {
                showNoGoodsUI();
              }
              productListAdapter.setDatas(productsBeans);
            } else {
              // Appends to the list returned by getDatas, then notifies, so page 2 items follow
              // page 1.
              productListAdapter.getDatas().addAll(productsBeans);
              productListAdapter.notifyDataSetChanged();
            }
            
            loadSuccess();
          }
          
          @Override
          public void onFailure(String msg) {
            super.onFailure(msg);
            loadSuccess();
            // Only page 1 switches to the empty state. A failed later page leaves the loaded items
            // in place.
            if (msg.contains("没有更多商品") && pageIndex == 1) {
              showNoGoodsUI();
            }
          }
        });
  }
  
  private void loadSuccess() {
    // Ends both the refresh and the load-more animation, since either one may have started the
    // request. Used on both success and failure.
    if (refreshLayout != null) {
      refreshLayout.finishRefresh();
      refreshLayout.finishLoadMore();
    }
    mLoadingView.dismiss();
  }
  
  /**
   * 无可展示商品时隐藏商品界面
   */
  private void showNoGoodsUI() {
    // Unlike showNoCateUI, this leaves the left list and the adapters untouched.
    tv_goods_cate_state.setVisibility(View.VISIBLE);
    rcvRightProduct.setVisibility(View.GONE);
  }
  
  private List<ProductsBean> ProdectDetailTo(List<GoodsDetailBean> productList) {
    List<ProductsBean> result = new ArrayList<>();
    // Null or empty input gives an empty list, which page 1 turns into the no-goods state.
    if (StringUtil.isNull(productList)) return result;
    for (GoodsDetailBean productsBean : productList) {
      result.add(detailBeanToProduct(productsBean));
    }
    return result;
  }
  
  public static ProductsBean detailBeanToProduct(GoodsDetailBean productsBean) {
    // Static mapping from the server goods bean to the ProductsBean the adapter and cart use. The
    // SKU fields are stored as Gson JSON strings, so a null value becomes the text "null". The
    // gift UI flag is always set to hidden.
    ProductsBean product = new ProductsBean();
    product.setFSalePrice(productsBean.getFSettlePrice() + "");
    // The cart quantity is parsed as a double and truncated, with "0" as the fallback text. For
    // example, "2.7" becomes 2. Non-numeric text throws NumberFormatException.
    product.setConut((int) Double.parseDouble(StringUtil.getSafeTxt(productsBean.getCartnum(), "0")));
    //大小包装
    product.setFConvNum(productsBean.getFConvNum());
    product.setFConvNum2(productsBean.getFConvNum2());
    product.setFSmallUnit(productsBean.getFSmallUnit());
    product.setFSmallUnit2(productsBean.getFSmallUnit2());
    
    //商品名称
    product.setFProductName(productsBean.getName());
    //商品货号
    product.setFProductCode(productsBean.getFProductCode());
    //单位
    product.setFUnit(productsBean.getUnit());
    //市场价
    product.setFMarketPrice(productsBean.getMarketprice());
    //最小起订量
    product.setFMinOrderNum(productsBean.getMinnum());
    // 显示图片
    product.setFThumbnailUrl310(productsBean.getPic());
    // 商品ID
    product.setFProductId(productsBean.getPid());
    //转化率
    product.setPurchaserate(productsBean.getPurchaserate());
    //最小起订量
    product.setMinnum(productsBean.getMinnum());
    //处理是否显示赠品
    product.setGoneGiftUI(true);
    //sku相关
    product.setDefaultSku(GsonUtils.getGson().toJson(productsBean.getDefaultSku()));
    product.setSkus(GsonUtils.getGson().toJson(productsBean.getSkus()));
    product.setSkuItem(GsonUtils.getGson().toJson(productsBean.getSkuItem()));
    product.setHasSku(productsBean.getHasSku());
    //初始化规格
    product.setFSpec(productsBean.getFSpec());
    //可用库存
    product.setFQtyAvailable(productsBean.getFQtyAvailableInt());
    //条形码
    product.setFBarCode(productsBean.getFBarCode());
    //批次号
    product.setBatchList(productsBean.getBatchList());
    //商品拓二:坏酒
    product.setFGoodOrgPrice(productsBean.getFGoodOrgPrice());
    
    //商品品牌
    product.setFBrandID(productsBean.getFBrandID());
    //销售毛利
    product.setFMarkUpRate(productsBean.getFMarkUpRate());
    //销售税率
    product.setFTaxRate(productsBean.getFTaxRate());
    //大单位
    product.setFBigUnitID(productsBean.getFBigUnitID());
    //消费税
    product.setFSellTax(productsBean.getFSellTax());
    
    return product;
  }
  
  @OnClick({R.id.tv_all_cate, 2131299605, R.id.iv_goods_list_scan, R.id.iv_search_seach, R.id.drag_shopcart, R.id.ll_search_clear, R.id.common_title_view_layout_left_container})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.common_title_view_layout_left_container:
        // Goes through the confirmation dialog in onBackPressed.
        onBackPressed();
        break;
      case R.id.drag_shopcart:
        Intent intent = new Intent();
        intent.putExtra("data", (Serializable) mShopCartList);
        //去购物车
        setResult(23, intent);
        finish();
        break;
      case R.id.tv_all_cate:
        // If all-category mode is already on, this returns at once, but the page-1 load of
        // category "0" below still runs.
        initLeftToAllMdoe();
        currPid = "0";
        mPageIndex = 1;
        requestGoodsList(currPid, mPageIndex);
        break;
      case R.id.iv_search_seach:
        //搜索
        searchGoods();
        break;
      case R.id.iv_goods_list_scan:
        startScan();
        //扫描
        break;
      case R.id.ll_search_clear:
        //清空搜索
        KeyBoardUtils.hideSoftKeyboardIfShow(this);
        et_search_content.setText("");
        break;
    }
  }
  
  /**
   * 初始化左侧分类为全部分类
   */
  private void initLeftToAllMdoe() {
    // Called a second time, it would rebuild nothing, so the flag guards all of the setup below.
    // The four fixed entries carry ids "1" to "4". Positions 0 and 1 both load page 1 of category
    // "0". Position 2 opens the tag picker and position 3 the brand picker. Brand and tag filters
    // are reset to "0".
    if (isAllCateMode) return;
    isAllCateMode = true;
    //顶部分类去除选中状态
    for (CategoriesBean cate : topAdapter.getDatas()) {
      cate.setCheck(false);
    }
    //清空其他的选中品牌、标签、默认的筛选
    curBrandId = "0";
    curTagId = "0";
    mPageIndex = 1;
    rcvLeft.setVisibility(View.GONE);
    topAdapter.notifyDataSetChanged();
    //全部分类字体变色
    tv_all_cate.setTextColor(mActivity.getResources().getColor(R.color.goods_item_goods_top_classify_blue_0284fe));
    allAdapter = new GoodsLeftClassifyAdapter(mActivity);
    allAdapter.setAllCateMode(true);
    List<CategoriesBean> cateList = new ArrayList<>();
    cateList.add(new CategoriesBean("促销活动", "1"));
    cateList.add(new CategoriesBean("历史销售", "2"));
    cateList.add(new CategoriesBean("商品标签", "3"));
    cateList.add(new CategoriesBean("商品品牌", "4"));
    allAdapter.setDatas(cateList);
    rcvLeft.setAdapter(allAdapter);
    allAdapter.setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, int position) {
        try {
          // Positions are checked one by one, so taps on indexes above 3 do nothing.
          if (position == 0 || position == 1) {
            // 1,促销活动
            // 2,历史销售
            mPageIndex = 1;
            requestGoodsList("0", mPageIndex);
          } else if (position == 2) {
            //3,商品标签
            initSelectTag();
          } else if (position == 3) {
            //4,商品品牌
            initSelectBrand();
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
   * 筛选品牌
   */
  private void initSelectBrand() {
    // A cached list is shown directly. Once fetched, the list always holds the prepended "全部"
    // entry, so later taps skip the request.
    if (StringUtil.isNotNull(mBrandList)) {
      showBrandSelectDialog();
    } else {
      requestBandData(true);
    }
  }
  
  /**
   * 弹出品牌选择窗口
   */
  private void showBrandSelectDialog() {
    // Names and ids are built as parallel lists in the same order, so the dialog returns the id
    // that matches the chosen name. Null names become "".
    List<String> idList = new ArrayList<>();
    List<String> nameList = new ArrayList<>();
    if (mBrandList != null) {
      for (StockBasicInfoBean.BrandsInfoBean b : mBrandList) {
        nameList.add(StringUtil.getSafeTxt(b.getFName(), ""));
        idList.add(StringUtil.getSafeTxt(b.getFID() + "", ""));
      }
      DialogWithListForSearchUtils.getInstance()
          .showWithListForSearch(mActivity, nameList, idList, new DialogWithListForSearchUtils.EditDialogCallBack() {
            @Override
            public void exectEvent(String name, String id) {
              // The chosen brand id is stored and page 1 of category "0" is requested.
              curBrandId = id;
              mPageIndex = 1;
              requestGoodsList("0", mPageIndex);
            }
          });
    }
  }
  
  /**
   * 请求当前库存的品牌列表
   */
  private void requestBandData(boolean isShowDialog) {
    mLoadingView.show("加载品牌列表中...");
    // A GET with no parameters. A null FObject leaves the list empty and shows no dialog. "全部"
    // with id "0" is put at index 0, matching the "0" default of curBrandId. The list may be the
    // response's own list, which is then changed directly.
    new HttpUtils<StockBasicInfoBean>(mActivity)
        .get("api/Inventory/AppGetStockBasicInfo", new CallBack<NetResponse<StockBasicInfoBean>>() {
          @Override
          public void onSuccess(NetResponse<StockBasicInfoBean> response) {
            mLoadingView.dismiss();
            if (response.FObject == null) return;
            mBrandList = StringUtil.isNotNull(response.FObject.getBrandsInfo()) ? response.FObject.getBrandsInfo() : new ArrayList<>();
            StockBasicInfoBean.BrandsInfoBean brandsInfoBean = new StockBasicInfoBean.BrandsInfoBean();
            brandsInfoBean.setFName("全部");
            brandsInfoBean.setFID("0");
            mBrandList.add(0, brandsInfoBean);
            showBrandSelectDialog();
          }
          
          @Override
          public void onFailure(String msg) {
            super.onFailure(msg);
            mLoadingView.dismiss();
          }
        });
  }
  
  /**
   * 筛选标签
   */
  private void initSelectTag() {
    // Same caching rule as initSelectBrand: after one fetch, the prepended "全部" entry keeps the
    // list non-empty.
    if (StringUtil.isNotNull(mTagList)) {
      showTagSelectDialog();
    } else {
      requestTagData(true);
    }
  }
  
  /**
   * 弹出标签选择窗口
   */
  private void showTagSelectDialog() {
    // Parallel name and id lists, as in the brand picker. The chosen id goes into curTagId and
    // page 1 of category "0" is reloaded.
    List<String> idList = new ArrayList<>();
    List<String> nameList = new ArrayList<>();
    if (mTagList != null) {
      for (CustTypeBean c : mTagList) {
        nameList.add(StringUtil.getSafeTxt(c.getFName(), ""));
        idList.add(StringUtil.getSafeTxt(c.getFID() + "", ""));
      }
      DialogWithListForSearchUtils.getInstance()
          .showWithListForSearch(mActivity, nameList, idList, new DialogWithListForSearchUtils.EditDialogCallBack() {
            @Override
            public void exectEvent(String name, String id) {
              curTagId = id;
              mPageIndex = 1;
              requestGoodsList("0", mPageIndex);
            }
          });
    }
  }
  
  /**
   * 请求标签数据
   *
   * @param isShowDialog
   */
  private void requestTagData(boolean isShowDialog) {
    mLoadingView.show("加载标签列表中...");
    // Posts type "36". On success "全部" with FID 0 is prepended, matching curTagId's "0" default,
    // and the picker opens. A null FObject stops without a dialog.
    HttpUtils<List<CustTypeBean>> listHttpUtils = new HttpUtils<>(mActivity);
    listHttpUtils.param("type", "36");
    listHttpUtils.post("api/Auxiliary/GetAPPList", new CallBack<NetResponse<List<CustTypeBean>>>() {
      @Override
      public void onSuccess(NetResponse<List<CustTypeBean>> response) {
        mLoadingView.dismiss();
        if (response.FObject == null) return;
        mTagList = StringUtil.isNotNull(response.FObject) ? response.FObject : new ArrayList<>();
        CustTypeBean custType = new CustTypeBean();
        custType.setFName("全部");
        custType.setFID(0);
        mTagList.add(0, custType);
        showTagSelectDialog();
      }
      
      @Override
      public void onFailure(String msg) {
        super.onFailure(msg);
        mLoadingView.dismiss();
      }
    });
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // For request 1 with result 2, the current category is reloaded at the current mPageIndex. Any
    // value above 1 appends to the existing list. A successful scan puts the code in the box and
    // runs onScanSuccess. An empty code closes the activity only when it was opened for scanning.
    if (requestCode == 1 && resultCode == 2) {
      //重新加载分类
      requestGoodsList(currPid, mPageIndex);
    } else if (requestCode == ScanActivity.REQUEST_QR_CODE && resultCode == ScanActivity.REQUEST_QR_CODE_SUCCESS) {
      String code = data.getStringExtra("code");
      if (StringUtil.isNotNull(code)) {
        et_search_content.setText(code);
        onScanSuccess();
      } else {
        if (isScan) finish();
      }
    } else {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }
  
  @Override
  public void onBackPressed() {
    // Every back press asks for confirmation, whether it comes from the system or the title bar.
    // The default back handling runs only when the user confirms, and no cart result is set on
    // this path.
    DialogWithYesOrNoUtils.getInstance().showDialog(mActivity, "警告", "数据尚未提交，是否确认返回?", confirmed -> {
      if (confirmed) {
        super.onBackPressed();
      }
    });
  }
  
}
