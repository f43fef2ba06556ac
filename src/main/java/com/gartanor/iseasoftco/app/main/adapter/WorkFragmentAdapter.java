/*
 * Shows the work-menu grid, where each cell has a label, an icon and a click target that opens a
 * page. Icons come either from a local resource or from a URL. A URL is first looked up in the
 * logged-in user's RolesPrivileges list for a cached bitmap; if none is found, it is downloaded in
 * an AsyncTask, which then caches the result back onto the matching privilege. The ImageView's tag
 * holds the URL of the current item so that a late download does not overwrite a recycled cell.
 * Clicks are routed by link code and then by URL availability.
 */
package com.gartanor.iseasoftco.app.main.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.app.login.model.LoginBean;
import com.gartanor.iseasoftco.app.main.model.WorkMenuBean;
import com.gartanor.iseasoftco.app.work.cost.CostMarketActivity;
import com.gartanor.iseasoftco.app.work.document.GCYJDocumentDownloadActivity;
import com.gartanor.iseasoftco.app.work.onlinebuy.GoodsInforScanNewActivity;
import com.gartanor.iseasoftco.framwork.adapter.BaseCommonAdapter;
import com.gartanor.iseasoftco.framwork.adapter.ViewHolder;
import com.gartanor.iseasoftco.framwork.utils.CorePageManager;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.views.WorkMenuView;

import java.io.InputStream;
import java.net.URL;
import java.util.List;

public class WorkFragmentAdapter extends BaseCommonAdapter<WorkMenuBean, WorkFragmentAdapter.Holder> {
    class Holder extends ViewHolder {
        @BindView(R.id.menu_view)
        WorkMenuView menu_view;

        public Holder(View v) {
            super(v);
        }
    }

    public WorkFragmentAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindView(Holder holder, int position, final WorkMenuBean data) {
        // The tag records which URL this cell currently wants; onPostExecute compares against it.
        ImageView ivMenu = holder.menu_view.getIvMenu();
        ivMenu.setTag(data.getPicUrl());
        TextView tvWorkMsgCount = holder.menu_view.getTvWorkMsgCount();
        // A non-null temp supplies the label; otherwise the item's own name is used, with "暂无名称"
        // as fallback either way.
        if (data.getTemp() == null) {
            tvWorkMsgCount.setText(StringUtil.getSafeTxt(data.getName(), "暂无名称"));
        } else {
            tvWorkMsgCount.setText(StringUtil.getSafeTxt(data.getTemp().getFName(), "暂无名称"));
        }
        if (StringUtil.isNotNull(data.getPicUrl())) {
            // Clears the recycled cell's old icon, so it stays blank until the cached or
            // downloaded bitmap arrives.
            ivMenu.setImageResource(0);
            // Only the first privilege whose icon URL equals this item's URL is used.
            List<LoginBean.RolesPrivileges> rolesPrivileges = AppApplication.getInstance().getRolesPrivileges();
            Bitmap bitmap = null;
            for (LoginBean.RolesPrivileges rolesPrivileg : rolesPrivileges) {
                if (StringUtil.isNotNull(rolesPrivileg.getFIcon())) {
                    if (rolesPrivileg.getFIcon().equals(data.getPicUrl())) {
                        bitmap = rolesPrivileg.getIconBitmap();
                        ivMenu.setImageBitmap(bitmap);
                        break;
                    }
                }
            }
            // No cached bitmap, either because no privilege matched or because the match has not
            // cached one yet, so the icon is fetched over the network.
            if (bitmap == null) {
                doGetPicBitmap(holder.menu_view.getIvMenu(), data);
            }else{
                ivMenu.setImageBitmap(bitmap);
            }
        } else {
            // Without a URL, getPic is used as a drawable resource id.
            ivMenu.setImageResource(data.getPic());
        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routing order: code 51010323 opens the scan page; code 51010324 with a temp
                // opens the document download using temp's URL; then the item's FUrl, then temp's
                // FUrl, opens CostMarketActivity; otherwise the link is handed to CorePageManager.
                if(StringUtil.getSafeTxt(data.getLink()).equals("51010323")){
                    GoodsInforScanNewActivity.start(mContext, data.getFUrl(),data);
                }else if (StringUtil.getSafeTxt(data.getLink()).equals("51010324") && data.getTemp() != null){
                    GCYJDocumentDownloadActivity.start(mContext,data.getTemp().getFUrl());
                }else{
                    if (StringUtil.isNotNull(data.getFUrl())) {
                        CostMarketActivity.start(mContext, data.getName(), data.getFUrl());
                    } else if (data.getTemp()!=null&&StringUtil.isNotNull(data.getTemp().getFUrl())) {
                        CostMarketActivity.start(mContext, data.getName(), data.getTemp().getFUrl());
                    } else {
                        CorePageManager.getInstance().openPage(mContext, data.getLink(),data);
                    }

                }

            }
        });
    }

    @Override
    protected Holder newView(ViewGroup parent, int position) {
        // Inflated with no parent, so the root layout's params come from the grid rather than from
        // the XML.
        return new Holder(View.inflate(mContext, R.layout.item_report_work_menu, null));
    }


    /**
     * Loads the icon from the menu item's URL off the main thread, then applies and caches it on
     * the main thread.
     */
    private void doGetPicBitmap(final ImageView ivMenu, final WorkMenuBean menuBean) {


        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                Bitmap bitmap = null;
                InputStream is = null;
                try {
                    URL picurl = new URL(menuBean.getPicUrl());
                    // 获得连接
                    is = picurl.openStream();

                    // decodeStream returns null when the data is not a decodable image, which
                    // onPostExecute then ignores.
                    bitmap = BitmapFactory.decodeStream(is);

                } catch (Exception e) {

                } finally {
                    // Runs on success and failure alike, so the stream is closed whenever it was
                    // opened.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (Exception e) {
                        }
                    }
                }
                return bitmap;
            }


            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    // Example: the cell is rebound from item A to item B while A's download runs.
                    // The tag is now B's URL, so A's bitmap is not shown, but it is still cached
                    // below.
                    if (menuBean.getPicUrl().equals(ivMenu.getTag())) {
                        ivMenu.setImageBitmap(bitmap);
                    }
                    // Stores the bitmap on the first privilege with the same icon URL, so later
                    // binds of that URL find it in bindView without downloading.
                    List<LoginBean.RolesPrivileges> rolesPrivileges = AppApplication.getInstance().getRolesPrivileges();
                   for(LoginBean.RolesPrivileges rolesPrivileg: rolesPrivileges){
                       if(StringUtil.isNotNull(rolesPrivileg.getFIcon())){
                           if(rolesPrivileg.getFIcon().equals(menuBean.getPicUrl())){
                               rolesPrivileg.setIconBitmap(bitmap);
                               break;
                           }
                       }

                   }
                }
            }
        }.execute();
    }
}
