package com.gartanor.iseasoftco.app.work.task.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.gartanor.iseasoftco.framwork.adapter.BaseRcvAdapter;
import com.gartanor.iseasoftco.framwork.net.NetConfig;
import com.gartanor.iseasoftco.framwork.utils.StringUtil;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;

/**
 * 文档/附件列表 (DialogForSelectFile): 每行文件名, 大小和创建日期; 点一行用系统程序打开文件地址
 * (updataUrl, 没有时取 url; 相对地址拼上服务器地址).
 */
public class TaskDoucumentAdapter extends WorkTextListAdapter<CustomSelectPhotoBean> {

    public TaskDoucumentAdapter(Context context) {
        super(context);
        setmOnItemClickLitener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int postion) {
                open(getItemData(postion));
            }

            @Override
            public void onItemLongClick(View view, int postion) {
            }
        });
    }

    @Override
    protected CharSequence title(CustomSelectPhotoBean data) {
        return StringUtil.getSafeTxt(data.getFName(), "未命名文件");
    }

    @Override
    protected CharSequence right(CustomSelectPhotoBean data) {
        return StringUtil.getSafeTxt(data.getFSize());
    }

    @Override
    protected CharSequence sub(CustomSelectPhotoBean data) {
        return StringUtil.getSafeTxt(data.getFCreateDate());
    }

    private void open(CustomSelectPhotoBean data) {
        if (data == null) return;
        String url = StringUtil.getSafeTxt(data.getUpdataUrl(), StringUtil.getSafeTxt(data.getUrl()));
        if (StringUtil.isNull(url)) {
            ToastUtils.showShort("文件地址为空");
            return;
        }
        if (!url.contains("://")) {
            String base = StringUtil.getSafeTxt(NetConfig.BASE_URL);
            url = base.endsWith("/") && url.startsWith("/") ? base + url.substring(1)
                    : base.endsWith("/") || url.startsWith("/") ? base + url : base + "/" + url;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("没有可以打开该文件的程序");
        }
    }
}
