package com.gartanor.iseasoftco.plugins.imageSelect;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gartanor.iseasoftco.framwork.utils.ToastUtils;
import com.gartanor.iseasoftco.framwork.views.CustomGridView;
import com.gartanor.iseasoftco.plugins.imageload.PhotoCallBackBean;
import com.gartanor.iseasoftco.plugins.imageload.PhotoHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * 照片选择/展示格子: 显示已选照片, 可编辑时末尾有"+"格 (拍照, 不强制拍照时也可从相册选),
 * 点照片可查看或删除. 选中列表变化时回调 OnSelectPhotoesListener. 拍照结果经 EventBus 的
 * PhotoCallBackBean 回来 (按路径里的 uuid 认领).
 */
public class PhotoSelectView extends CustomGridView {
    private static String stepTitle = "";
    private static String clientName = "";

    private final List<CustomSelectPhotoBean> photoList = new ArrayList<>();
    private final PhotoAdapter adapter = new PhotoAdapter();
    private String uuid = UUID.randomUUID().toString().replace("-", "");
    private boolean editAble = true;
    private boolean forceCreame;
    private boolean addWater = true;
    private boolean lead;
    private int maxSelectCount = 9;
    private OnSelectPhotoesListener onSelectPhotoesListener;

    public PhotoSelectView(Context context) {
        this(context, null);
    }

    public PhotoSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(4);
        int gap = (int) (6 * getResources().getDisplayMetrics().density);
        setHorizontalSpacing(gap);
        setVerticalSpacing(gap);
        setAdapter(adapter);
        setOnItemClickListener((parent, view, position, id) -> onCellClick(position));
    }

    /** 水印用的当前步骤标题和客户名 (页面进入/离开时设置) */
    public static void setStepContentTitle(String title, String client) {
        stepTitle = title == null ? "" : title;
        clientName = client == null ? "" : client;
    }

    public static String getStepTitle() {
        return stepTitle;
    }

    public static String getClientName() {
        return clientName;
    }

    public void setUuid(String uuid) {
        if (uuid != null && !uuid.isEmpty()) this.uuid = uuid;
    }

    public String getUuid() {
        return uuid;
    }

    public void setEditAble(boolean editAble) {
        this.editAble = editAble;
        adapter.notifyDataSetChanged();
    }

    public void setForceCreame(boolean forceCreame) {
        this.forceCreame = forceCreame;
    }

    public void setAddWater(boolean addWater) {
        this.addWater = addWater;
    }

    /** 进入即拍照 (打卡等): 可编辑且还没有照片时直接打开相机 */
    public void setLead(boolean lead) {
        this.lead = lead;
    }

    public void setMaxSelectCount(int maxSelectCount) {
        this.maxSelectCount = maxSelectCount;
        adapter.notifyDataSetChanged();
    }

    public void setColumnsNumber(int columns) {
        setNumColumns(columns);
    }

    public void setShowPhotoList(List<CustomSelectPhotoBean> list) {
        photoList.clear();
        if (list != null) {
            for (CustomSelectPhotoBean b : list) if (b != null) photoList.add(b);
        }
        adapter.notifyDataSetChanged();
    }

    public List<CustomSelectPhotoBean> getSelectPhotoList() {
        return new ArrayList<>(photoList);
    }

    public void setOnSelectPhotoesListener(OnSelectPhotoesListener listener) {
        this.onSelectPhotoesListener = listener;
    }

    private boolean showAddCell() {
        return editAble && photoList.size() < maxSelectCount;
    }

    private Activity activity() {
        Context c = getContext();
        while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    private void onCellClick(int position) {
        if (position >= photoList.size()) {
            addPhoto();
            return;
        }
        CustomSelectPhotoBean bean = photoList.get(position);
        if (!editAble) {
            viewPhoto(bean);
            return;
        }
        new AlertDialog.Builder(getContext()).setItems(new String[]{"查看", "删除"}, (d, which) -> {
            if (which == 0) {
                viewPhoto(bean);
            } else {
                photoList.remove(bean);
                adapter.notifyDataSetChanged();
                notifyChanged();
            }
        }).show();
    }

    private void viewPhoto(CustomSelectPhotoBean bean) {
        Object model = PhotoHelper.toModel(bean.getUrl());
        if (model == null) return;
        try {
            Uri uri = model instanceof File ? PhotoHelper.fileUri(getContext(), (File) model) : Uri.parse(model.toString());
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "image/*");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            getContext().startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShort("无法查看图片");
        }
    }

    private void addPhoto() {
        Activity activity = activity();
        if (activity == null) return;
        if (forceCreame) {
            PhotoHelper.getInstance().openGalleryForPhoto(activity, uuid, addWater);
            return;
        }
        new AlertDialog.Builder(getContext()).setItems(new String[]{"拍照", "从相册选择"}, (d, which) -> {
            if (which == 0) {
                PhotoHelper.getInstance().openGalleryForPhoto(activity, uuid, addWater);
            } else {
                PhotoHelper.getInstance().openGalleryMultiple(activity, paths -> {
                    for (String p : paths) {
                        if (photoList.size() < maxSelectCount) photoList.add(new CustomSelectPhotoBean(p));
                    }
                    adapter.notifyDataSetChanged();
                    notifyChanged();
                }, maxSelectCount - photoList.size());
            }
        }).show();
    }

    private void notifyChanged() {
        if (onSelectPhotoesListener != null) onSelectPhotoesListener.select(getSelectPhotoList());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoTaken(PhotoCallBackBean bean) {
        if (bean.getPhotoPath() == null ? bean.isSuccess() : !bean.getPhotoPath().contains(uuid)) return;
        if (!bean.isSuccess()) {
            ToastUtils.showShort("拍照失败,请重试");
            return;
        }
        if (photoList.size() < maxSelectCount) {
            photoList.add(new CustomSelectPhotoBean(bean.getPhotoPath()));
            adapter.notifyDataSetChanged();
            notifyChanged();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        if (lead && editAble && photoList.isEmpty()) {
            lead = false;
            Activity activity = activity();
            if (activity != null) PhotoHelper.getInstance().openGalleryForPhoto(activity, uuid, addWater);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    public interface OnSelectPhotoesListener {
        void select(List<CustomSelectPhotoBean> photoBeans);
    }

    private class PhotoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return photoList.size() + (showAddCell() ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return position < photoList.size() ? photoList.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int size = getColumnWidth() > 0 ? getColumnWidth() : (int) (72 * getResources().getDisplayMetrics().density);
            if (position >= photoList.size()) {
                TextView add = new TextView(getContext());
                add.setText("+");
                add.setTextSize(28);
                add.setTextColor(Color.GRAY);
                add.setGravity(Gravity.CENTER);
                add.setBackgroundColor(Color.parseColor("#F2F2F2"));
                add.setLayoutParams(new AbsListView.LayoutParams(size, size));
                return add;
            }
            ImageView iv = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setLayoutParams(new AbsListView.LayoutParams(size, size));
            PhotoHelper.getInstance().loadUrlOrPath(getContext(), photoList.get(position).getUrl(), iv, android.R.drawable.ic_menu_gallery);
            return iv;
        }
    }
}
