/*
 * Connects a ClientFragment's view fields to the views found by id under a given root view, and
 * clears them again on unbind. The constructor must run after the root view exists, and each
 * lookup fails at once if its id is absent or the view has another type, so the layout must
 * contain every listed id. unbind may be called only once per binding, since a second call throws.
 * The fragment's fields are assigned directly from here, so they cannot be private.
 */
package com.gartanor.iseasoftco.app.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.DropMenu;
import com.gartanor.iseasoftco.plugins.dropmenu.customcontrol.StatusDropMenu;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClientFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a repeated unbind is detected.
   */
  private ClientFragment target;

  @UiThread
  public ClientFragment_ViewBinding(ClientFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the failure message. This field is typed StatusDropMenu
    // and found under dropmenu_class, while the grade and sort menus below use the plain DropMenu
    // type.
    target.dropmenuType = Utils.findRequiredViewAsType(source, R.id.dropmenu_class, "field 'dropmenuType'", StatusDropMenu.class);
    target.dropmenuGrade = Utils.findRequiredViewAsType(source, R.id.dropmenu_grade, "field 'dropmenuGrade'", DropMenu.class);
    target.dropmenuSort = Utils.findRequiredViewAsType(source, R.id.dropmenu_sort, "field 'dropmenuSort'", DropMenu.class);
    target.ivTableTopItemInfo = Utils.findRequiredViewAsType(source, R.id.iv_table_top_item_info, "field 'ivTableTopItemInfo'", ImageView.class);
    target.tvClientCount = Utils.findRequiredViewAsType(source, R.id.tv_client_count, "field 'tvClientCount'", TextView.class);
    target.iv_left_log = Utils.findRequiredViewAsType(source, R.id.iv_left_log, "field 'iv_left_log'", ImageView.class);
    target.commonTitleViewLayoutTitle = Utils.findRequiredViewAsType(source, R.id.common_title_view_layout_title, "field 'commonTitleViewLayoutTitle'", TextView.class);
    target.commonTitleViewLayoutLeftContainer = Utils.findRequiredViewAsType(source, R.id.common_title_view_layout_left_container, "field 'commonTitleViewLayoutLeftContainer'", LinearLayout.class);
    target.common_title_view_layout_left_arrow = Utils.findRequiredViewAsType(source, R.id.common_title_view_layout_left_arrow, "field 'common_title_view_layout_left_arrow'", TextView.class);
    target.common_title_view_layout_left_back = Utils.findRequiredViewAsType(source, R.id.common_title_view_layout_left_back, "field 'common_title_view_layout_left_back'", ImageView.class);
    target.commonTitleViewLayoutRightContainer = Utils.findRequiredViewAsType(source, R.id.common_title_view_layout_right_container, "field 'commonTitleViewLayoutRightContainer'", LinearLayout.class);
    // The client list and its refresh container are looked up separately by their own ids; nothing
    // here links one to the other.
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_client, "field 'mListView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_list_client, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local before the field is set to null, so the view fields below
    // can still be cleared through it.
    ClientFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view reference is set to null, so the fragment keeps no views after unbind; any later
    // use of these fields sees null.
    target.dropmenuType = null;
    target.dropmenuGrade = null;
    target.dropmenuSort = null;
    target.ivTableTopItemInfo = null;
    target.tvClientCount = null;
    target.iv_left_log = null;
    target.commonTitleViewLayoutTitle = null;
    target.commonTitleViewLayoutLeftContainer = null;
    target.common_title_view_layout_left_arrow = null;
    target.common_title_view_layout_left_back = null;
    target.commonTitleViewLayoutRightContainer = null;
    target.mListView = null;
    target.refreshLayout = null;
  }
}
