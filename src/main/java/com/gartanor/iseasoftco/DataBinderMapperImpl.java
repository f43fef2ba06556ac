/*
 * Maps six layout resource ids to their data binding classes and back, so the data binding runtime
 * can build a binding from an inflated view. getDataBinder turns the resource id into a local case
 * number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag and constructs the matching
 * binding. getLayoutId reverses this from the tag string, and convertBrIdToString turns a binding
 * variable id into its name. The nested lookup tables are static and are filled once, when each
 * class is first used.
 */
package com.gartanor.iseasoftco;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartanor.iseasoftco.databinding.ActivityBorrowMoneyDetailsBindingImpl;
import com.gartanor.iseasoftco.databinding.ActivityCostApplyDayDetailsBindingImpl;
import com.gartanor.iseasoftco.databinding.ActivityCostApplyMarketDetailsBindingImpl;
import com.gartanor.iseasoftco.databinding.ActivityCostClaimBackDetailsBindingImpl;
import com.gartanor.iseasoftco.databinding.ActivityTodaysummaryinforWorkBindingImpl;
import com.gartanor.iseasoftco.databinding.IncludeWorksummaryVisitclientSummaryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local case numbers start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * only mean the layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYBORROWMONEYDETAILS = 1;

  private static final int LAYOUT_ACTIVITYCOSTAPPLYDAYDETAILS = 2;

  private static final int LAYOUT_ACTIVITYCOSTAPPLYMARKETDETAILS = 3;

  private static final int LAYOUT_ACTIVITYCOSTCLAIMBACKDETAILS = 4;

  private static final int LAYOUT_ACTIVITYTODAYSUMMARYINFORWORK = 5;

  private static final int LAYOUT_INCLUDEWORKSUMMARYVISITCLIENTSUMMARY = 6;

  /**
   * Sized for the six entries put in the static block below. Keys are R.layout ids, and values are
   * the LAYOUT_ constants the switch statements test.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_borrow_money_details, LAYOUT_ACTIVITYBORROWMONEYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cost_apply_day_details, LAYOUT_ACTIVITYCOSTAPPLYDAYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cost_apply_market_details, LAYOUT_ACTIVITYCOSTAPPLYMARKETDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cost_claim_back_details, LAYOUT_ACTIVITYCOSTCLAIMBACKDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_todaysummaryinfor_work, LAYOUT_ACTIVITYTODAYSUMMARYINFORWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_worksummary_visitclient_summary, LAYOUT_INCLUDEWORKSUMMARYVISITCLIENTSUMMARY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layoutId yields 0 here and falls through to returning null, leaving that layout
    // to other mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root view's tag identifies which layout file was inflated. Without it no case can be
      // verified, so a missing tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBORROWMONEYDETAILS: {
          // Each case accepts only the exact tag string for its layout. A view whose tag differs
          // throws IllegalArgumentException naming the tag it received.
          if ("layout/activity_borrow_money_details_0".equals(tag)) {
            return new ActivityBorrowMoneyDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_borrow_money_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOSTAPPLYDAYDETAILS: {
          if ("layout/activity_cost_apply_day_details_0".equals(tag)) {
            return new ActivityCostApplyDayDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cost_apply_day_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOSTAPPLYMARKETDETAILS: {
          if ("layout/activity_cost_apply_market_details_0".equals(tag)) {
            return new ActivityCostApplyMarketDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cost_apply_market_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOSTCLAIMBACKDETAILS: {
          if ("layout/activity_cost_claim_back_details_0".equals(tag)) {
            return new ActivityCostClaimBackDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cost_claim_back_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTODAYSUMMARYINFORWORK: {
          if ("layout/activity_todaysummaryinfor_work_0".equals(tag)) {
            return new ActivityTodaysummaryinforWorkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_todaysummaryinfor_work is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEWORKSUMMARYVISITCLIENTSUMMARY: {
          if ("layout/include_worksummary_visitclient_summary_0".equals(tag)) {
            return new IncludeWorksummaryVisitclientSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_worksummary_visitclient_summary is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for a known layout this method only requires a tag on views[0]
      // and then returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and any tag missing from the table both give 0. For example,
    // "layout/activity_borrow_money_details_0" gives R.layout.activity_borrow_money_details.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id other than 0, 1 or 2 yields
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Listing the base adapters mapper lets the runtime also consult it for layouts and ids this
    // class does not know.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class so the table is built only when it is first read, through the JVM's
   * class initialization.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "bean");
    }
  }

  /**
   * Keys are the same tag strings the getDataBinder cases compare against, so a tag accepted there
   * maps back to its layout id here.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_borrow_money_details_0", com.gartanor.iseasoftco.R.layout.activity_borrow_money_details);
      sKeys.put("layout/activity_cost_apply_day_details_0", com.gartanor.iseasoftco.R.layout.activity_cost_apply_day_details);
      sKeys.put("layout/activity_cost_apply_market_details_0", com.gartanor.iseasoftco.R.layout.activity_cost_apply_market_details);
      sKeys.put("layout/activity_cost_claim_back_details_0", com.gartanor.iseasoftco.R.layout.activity_cost_claim_back_details);
      sKeys.put("layout/activity_todaysummaryinfor_work_0", com.gartanor.iseasoftco.R.layout.activity_todaysummaryinfor_work);
      sKeys.put("layout/include_worksummary_visitclient_summary_0", com.gartanor.iseasoftco.R.layout.include_worksummary_visitclient_summary);
    }
  }
}
