package com.gartanor.iseasoftco.app.main.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * 引导页适配器: 每页一张图片, 最后一页有"立即体验"按钮, 点击后回调 OnOkLister
 */
public class GuidePagerAdapter extends PagerAdapter {
    private final Context mContext;
    private final List<Integer> mImgs;
    private OnOkLister okLister;

    public interface OnOkLister {
        void onConfirm();
    }

    public GuidePagerAdapter(Context context, List<Integer> imgs) {
        mContext = context;
        mImgs = imgs;
    }

    public void setOkLister(OnOkLister okLister) {
        this.okLister = okLister;
    }

    @Override
    public int getCount() {
        return mImgs == null ? 0 : mImgs.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        FrameLayout page = new FrameLayout(mContext);
        ImageView image = new ImageView(mContext);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageResource(mImgs.get(position));
        page.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (position == getCount() - 1) {
            Button ok = new Button(mContext);
            ok.setText("立即体验");
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            lp.bottomMargin = (int) (48 * mContext.getResources().getDisplayMetrics().density);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (okLister != null) okLister.onConfirm();
                }
            });
            page.addView(ok, lp);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
