package com.gartanor.iseasoftco.app.colleagues;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartanor.erpstub.ErpServer;
import com.gartanor.iseasoftco.ErpTestSupport;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.colleagues.adapter.ColleaguesChartAdapter;
import com.gartanor.iseasoftco.app.colleagues.fragment.ColleaguesChartFragment;
import com.gartanor.iseasoftco.app.colleagues.model.ColleaguesListBean;
import com.gartanor.iseasoftco.framwork.utils.CorePageManager;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** 同事圈 (workbench link 51010106): the type tabs and paged posts, a post's detail, liking, commenting, the new-message header, posting and its rule, deleting one's own post. */
@RunWith(RobolectricTestRunner.class)
public class ColleaguesChartActivityTest {
    private ErpServer server;

    @Before
    public void setUp() throws Exception {
        server = ErpTestSupport.startServer();
        ErpTestSupport.login(server, "admin", "123456");
    }

    @After
    public void tearDown() {
        ColleaguesChartFragment.isUpdata = false;
        server.stop();
    }

    /** Opens the circle from the workbench link and waits for its first page. */
    private ColleaguesChartActivity open() throws Exception {
        Activity workbench = Robolectric.buildActivity(Activity.class).setup().get();
        // the link ignores a second tap within 800 ms of the last one (an earlier test's): tap until it opens
        Intent[] started = new Intent[1];
        ErpTestSupport.await(() -> {
            CorePageManager.getInstance().openPage(workbench, "51010106", null);
            return (started[0] = shadowOf(workbench).getNextStartedActivity()) != null;
        });
        Intent intent = started[0];
        ColleaguesChartActivity circle = Robolectric.buildActivity(ColleaguesChartActivity.class, intent).setup().get();
        ErpTestSupport.await(() -> posts(circle).size() == 20);
        return circle;
    }

    private static List<ColleaguesListBean.DataBean> posts(Activity circle) {
        RecyclerView rv = circle.findViewById(R.id.list_colleagues);
        return rv == null || rv.getAdapter() == null ? java.util.Collections.emptyList() : ((ColleaguesChartAdapter) rv.getAdapter()).getDatas();
    }

    private static RecyclerView laidOut(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        return rv;
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    @Test
    public void listShowsTheTypeTabsAndPagesTheirPosts() throws Exception {
        ColleaguesChartActivity circle = open();
        RecyclerView tabs = laidOut(circle, R.id.colleagues_select);
        assertEquals(5, tabs.getAdapter().getItemCount());
        View first = laidOut(circle, R.id.list_colleagues).getChildAt(1);
        assertEquals("王晓明", ((TextView) first.findViewById(R.id.tv_colleagues_personal_name)).getText().toString());
        assertEquals("2", ((TextView) first.findViewById(R.id.tv_colleagues_thumbs)).getText().toString());

        // pulling up loads the last 3 of 23 posts
        ((SmartRefreshLayout) circle.findViewById(R.id.smart_list_colleagues)).autoLoadMore();
        ErpTestSupport.await(() -> posts(circle).size() == 23);

        // the 周报 tab shows only its 5 posts
        withText(tabs, "周报").performClick();
        ErpTestSupport.await(() -> posts(circle).size() == 5);
        for (ColleaguesListBean.DataBean post : posts(circle)) assertTrue(post.getFContent(), post.getFContent().contains("周"));
    }

    @Test
    public void tappingAPostOpensItsDetail() throws Exception {
        ColleaguesChartActivity circle = open();
        laidOut(circle, R.id.list_colleagues).getChildAt(1).performClick();
        Intent intent = shadowOf(circle).getNextStartedActivity();
        assertEquals(ColleaguesChartDetails.class.getName(), intent.getComponent().getClassName());
        ColleaguesChartDetails detail = Robolectric.buildActivity(ColleaguesChartDetails.class, intent).setup().get();
        TextView content = detail.findViewById(R.id.tv_colleagues_content);
        ErpTestSupport.await(() -> content.getText().toString().startsWith("今日拜访客户2家"));
        assertEquals("王晓明", ((TextView) detail.findViewById(R.id.tv_colleagues_personal_name)).getText().toString());
        assertEquals("宁波市·海曙区鼓楼附近", ((TextView) detail.findViewById(R.id.tv_colleagues_location)).getText().toString());
    }

    @Test
    public void ownPostsCanBeDeleted() throws Exception {
        ColleaguesChartActivity circle = open();
        RecyclerView list = laidOut(circle, R.id.list_colleagues);
        // only the user's own posts (the 5th is admin's) offer the delete button
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.iv_remove).getVisibility());
        View own = list.getChildAt(5);
        assertEquals(View.VISIBLE, own.findViewById(R.id.iv_remove).getVisibility());
        own.findViewById(R.id.iv_remove).performClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        ErpTestSupport.await(() -> posts(circle).size() == 19);
        assertEquals(22, server.store().records("colleague_posts").size());
        for (JsonObject post : server.store().records("colleague_posts")) assertFalse("5".equals(post.get("FID").getAsString()));
    }

    @Test
    public void likingAPostAndTakingItBack() throws Exception {
        ColleaguesChartActivity circle = open();
        View first = laidOut(circle, R.id.list_colleagues).getChildAt(1);
        first.findViewById(R.id.iv_thumbs).performClick();
        ErpTestSupport.await(() -> posts(circle).get(0).getIsthumbups());
        View liked = laidOut(circle, R.id.list_colleagues).getChildAt(1);
        assertEquals("3", ((TextView) liked.findViewById(R.id.tv_colleagues_thumbs)).getText().toString());
        assertTrue(((TextView) liked.findViewById(R.id.praise_content)).getText().toString().contains("管理员"));
        JsonObject post = server.store().records("colleague_posts").get(0);
        assertEquals("1", post.getAsJsonArray("Thumbups").get(2).getAsJsonObject().get("FUserID").getAsString());

        // a second tap takes the like back
        shadowOf(Looper.getMainLooper()).idle();
        liked.findViewById(R.id.iv_thumbs).performClick();
        ErpTestSupport.await(() -> !posts(circle).get(0).getIsthumbups());
        assertEquals("2", ((TextView) laidOut(circle, R.id.list_colleagues).getChildAt(1).findViewById(R.id.tv_colleagues_thumbs)).getText().toString());
        assertEquals(2, post.getAsJsonArray("Thumbups").size());
    }

    @Test
    public void commentingShowsTheCommentUnderThePostAndItCanBeDeleted() throws Exception {
        ColleaguesChartActivity circle = open();
        laidOut(circle, R.id.list_colleagues).getChildAt(1).findViewById(R.id.iv_leave_message).performClick();
        ViewGroup panel = circle.findViewById(R.id.emoji_panel_view);
        ((EditText) ((ViewGroup) panel.getChildAt(0)).getChildAt(0)).setText("余款周五前到账");
        withText(panel, "发送").performClick();
        ErpTestSupport.await(() -> posts(circle).get(0).getComments().size() == 2);
        ViewGroup comments = laidOut(circle, R.id.list_colleagues).getChildAt(1).findViewById(R.id.vertical_comment_widget);
        assertEquals("管理员: 余款周五前到账", ((TextView) comments.getChildAt(1)).getText().toString());
        JsonObject comment = server.store().records("colleague_posts").get(0).getAsJsonArray("Comments").get(1).getAsJsonObject();
        assertEquals("余款周五前到账", comment.get("FContent").getAsString());
        assertEquals("1", comment.get("FUserID").getAsString());

        // a long press on one's own comment deletes it
        comments.getChildAt(1).performLongClick();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        ErpTestSupport.await(() -> posts(circle).get(0).getComments().size() == 1);
        assertEquals(1, server.store().records("colleague_posts").get(0).getAsJsonArray("Comments").size());
    }

    @Test
    public void anotherUsersLikeOnOnesPostIsANewMessageUntilRead() throws Exception {
        // sales likes his own post (no message) and admin's
        ErpTestSupport.login(server, "sales", "888888");
        ColleaguesChartActivity salesCircle = open();
        laidOut(salesCircle, R.id.list_colleagues).getChildAt(1).findViewById(R.id.iv_thumbs).performClick();
        ErpTestSupport.await(() -> posts(salesCircle).get(0).getIsthumbups());
        laidOut(salesCircle, R.id.list_colleagues).getChildAt(5).findViewById(R.id.iv_thumbs).performClick();
        ErpTestSupport.await(() -> posts(salesCircle).get(4).getIsthumbups());
        assertEquals(1, server.store().records("colleague_msgs").size());

        ErpTestSupport.login(server, "admin", "123456");
        ColleaguesChartActivity circle = open();
        ViewGroup header = (ViewGroup) laidOut(circle, R.id.list_colleagues).getChildAt(0);
        ErpTestSupport.await(() -> header.getVisibility() == View.VISIBLE);
        assertEquals("1条新消息", ((TextView) header.getChildAt(0)).getText().toString());
        header.performClick();
        assertEquals(View.GONE, header.getVisibility());
        ColleaguesUnReadListActivity unread = Robolectric.buildActivity(ColleaguesUnReadListActivity.class, shadowOf(circle).getNextStartedActivity()).setup().get();
        RecyclerView rows = unread.findViewById(R.id.rcv_colleagues_unread);
        ErpTestSupport.await(() -> rows.getAdapter().getItemCount() == 1 && "1".equals(server.store().records("colleague_msgs").get(0).get("FIsRead").getAsString()));
        View row = laidOut(unread, R.id.rcv_colleagues_unread).getChildAt(0);
        assertEquals("业务员", ((TextView) row.findViewById(R.id.tv_unread_name)).getText().toString());
        assertEquals("赞了你的动态", ((TextView) row.findViewById(R.id.tv_unread_content)).getText().toString());

        // the row opens its post; read, the message no longer counts in the header
        row.performClick();
        ColleaguesChartDetails detail = Robolectric.buildActivity(ColleaguesChartDetails.class, shadowOf(unread).getNextStartedActivity()).setup().get();
        TextView content = detail.findViewById(R.id.tv_colleagues_content);
        ErpTestSupport.await(() -> content.getText().toString().startsWith("今天跑了江北片区"));
        ViewGroup header2 = (ViewGroup) laidOut(open(), R.id.list_colleagues).getChildAt(0);
        ErpTestSupport.await(() -> "0条新消息".equals(((TextView) header2.getChildAt(0)).getText().toString()));
        assertEquals(View.GONE, header2.getVisibility());
    }

    /** Opens the add screen with the circle's 新增 and waits for the type the screen preselects. */
    private ColleaguesChartAddActivity openAdd(ColleaguesChartActivity circle) throws Exception {
        withText(circle.getWindow().getDecorView(), "新增").performClick();
        Intent intent = shadowOf(circle).getNextStartedActivity();
        ColleaguesChartAddActivity add = Robolectric.buildActivity(ColleaguesChartAddActivity.class, intent).setup().get();
        TextView type = add.findViewById(R.id.tv_colleagues_requset_type);
        ErpTestSupport.await(() -> "日报".equals(type.getText().toString()));
        ((CompoundButton) add.findViewById(R.id.sw_custom_camera)).setChecked(false);
        return add;
    }

    @Test
    public void postingStoresThePost() throws Exception {
        ColleaguesChartActivity circle = open();
        ColleaguesChartAddActivity add = openAdd(circle);
        ((EditText) add.findViewById(R.id.et_colleagues_request_reason)).setText("今天拜访了镇海新客户,已下首单。");
        withText(add.getWindow().getDecorView(), "发布").performClick();
        ErpTestSupport.await(add::isFinishing);
        JsonObject saved = server.store().records("colleague_posts").get(23);
        assertEquals("今天拜访了镇海新客户,已下首单。", saved.get("FContent").getAsString());
        assertEquals("1", saved.get("FTypeID").getAsString());
        assertEquals("2", saved.get("FVisibleTypeID").getAsString());
        // the circle reloads its list when it shows again
        assertTrue(ColleaguesChartFragment.isUpdata);
    }

    @Test
    public void postingWithNeitherTextNorPhotosIsRefused() throws Exception {
        ColleaguesChartAddActivity add = openAdd(open());
        withText(add.getWindow().getDecorView(), "发布").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("内容和图片两者必填一项！", ShadowToast.getTextOfLatestToast());
        assertEquals(23, server.store().records("colleague_posts").size());
        assertFalse(add.isFinishing());
    }
}
