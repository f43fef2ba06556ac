package com.gartanor.iseasoftco.app.colleagues;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.colleagues.view.EmojiPanelView;
import com.gartanor.iseasoftco.app.colleagues.view.VerticalCommentWidget;
import com.gartanor.iseasoftco.plugins.imageSelect.PhotoSelectView;

/**
 * Binds the views of ColleaguesChartDetails onto its fields; unbind clears them.
 */
public class ColleaguesChartDetails_ViewBinding implements Unbinder {
  private ColleaguesChartDetails target;

  public ColleaguesChartDetails_ViewBinding(ColleaguesChartDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  public ColleaguesChartDetails_ViewBinding(final ColleaguesChartDetails target, View source) {
    this.target = target;
    target.ivColleaguesHead = Utils.findRequiredViewAsType(source, R.id.iv_colleagues_head, "field 'ivColleaguesHead'", ImageView.class);
    target.tvColleaguesPersonalName = Utils.findRequiredViewAsType(source, R.id.tv_colleagues_personal_name, "field 'tvColleaguesPersonalName'", TextView.class);
    target.tvColleaguesDepter = Utils.findRequiredViewAsType(source, R.id.tv_colleagues_depter, "field 'tvColleaguesDepter'", TextView.class);
    target.tvColleaguesTime = Utils.findRequiredViewAsType(source, R.id.tv_colleagues_time, "field 'tvColleaguesTime'", TextView.class);
    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'ivRemove'", ImageView.class);
    target.tvColleaguesContent = Utils.findRequiredViewAsType(source, R.id.tv_colleagues_content, "field 'tvColleaguesContent'", TextView.class);
    target.photoSelect = Utils.findRequiredViewAsType(source, R.id.photo_select, "field 'photoSelect'", PhotoSelectView.class);
    target.tvColleaguesSource = Utils.findRequiredViewAsType(source, R.id.tv_colleagues_source, "field 'tvColleaguesSource'", TextView.class);
    target.tvColleaguesLocation = Utils.findRequiredViewAsType(source, R.id.tv_colleagues_location, "field 'tvColleaguesLocation'", TextView.class);
    target.ivThumbs = Utils.findRequiredViewAsType(source, R.id.iv_thumbs, "field 'ivThumbs'", ImageView.class);
    target.tvColleaguesThumbs = Utils.findRequiredViewAsType(source, R.id.tv_colleagues_thumbs, "field 'tvColleaguesThumbs'", TextView.class);
    target.ivLeaveMessage = Utils.findRequiredViewAsType(source, R.id.iv_leave_message, "field 'ivLeaveMessage'", ImageView.class);
    target.tvColleaguesMessage = Utils.findRequiredViewAsType(source, R.id.tv_colleagues_message, "field 'tvColleaguesMessage'", TextView.class);
    target.praiseContent = Utils.findRequiredViewAsType(source, R.id.praise_content, "field 'praiseContent'", TextView.class);
    target.viewLine = Utils.findRequiredViewAsType(source, R.id.view_line, "field 'viewLine'", View.class);
    target.verticalCommentWidget = Utils.findRequiredViewAsType(source, R.id.vertical_comment_widget, "field 'verticalCommentWidget'", VerticalCommentWidget.class);
    target.layoutPraiseAndComment = Utils.findRequiredViewAsType(source, R.id.layout_praise_and_comment, "field 'layoutPraiseAndComment'", LinearLayout.class);
    target.emoji_panel_view = Utils.findRequiredViewAsType(source, R.id.emoji_panel_view, "field 'emoji_panel_view'", EmojiPanelView.class);
  }

  @Override
  public void unbind() {
    ColleaguesChartDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivColleaguesHead = null;
    target.tvColleaguesPersonalName = null;
    target.tvColleaguesDepter = null;
    target.tvColleaguesTime = null;
    target.ivRemove = null;
    target.tvColleaguesContent = null;
    target.photoSelect = null;
    target.tvColleaguesSource = null;
    target.tvColleaguesLocation = null;
    target.ivThumbs = null;
    target.tvColleaguesThumbs = null;
    target.ivLeaveMessage = null;
    target.tvColleaguesMessage = null;
    target.praiseContent = null;
    target.viewLine = null;
    target.verticalCommentWidget = null;
    target.layoutPraiseAndComment = null;
    target.emoji_panel_view = null;
  }
}
