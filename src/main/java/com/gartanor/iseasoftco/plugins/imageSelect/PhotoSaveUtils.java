package com.gartanor.iseasoftco.plugins.imageSelect;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import com.gartanor.iseasoftco.R;
import com.gartanor.iseasoftco.plugins.imageload.PhotoCallBackBean;
import com.gartanor.iseasoftco.plugins.imageload.PhotoHelper;
import com.gartanor.iseasoftco.plugins.waterMark.WaterMarkBean;
import com.gartanor.iseasoftco.plugins.waterMark.WaterMaskView;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 相机拍完后 (BaseActivity 收到 19001) 处理照片: 缩到最长边 1600 像素, 需要时在底部画水印
 * (日期时间、当前步骤/客户、地址), 存回原文件, 然后经 EventBus 发出 PhotoCallBackBean.
 */
public class PhotoSaveUtils {
    private static final int MAX_SIDE = 1600;

    public void save(Activity activity) {
        String path = PhotoHelper.getInstance().getPendingPhotoPath();
        boolean addWater = PhotoHelper.getInstance().isPendingAddWater();
        PhotoHelper.getInstance().clearPending();
        if (path == null || !new File(path).exists() || new File(path).length() == 0) {
            EventBus.getDefault().post(new PhotoCallBackBean(false, path));
            return;
        }
        try {
            Bitmap bitmap = decodeScaled(path);
            if (bitmap == null) throw new IllegalStateException("decode failed");
            if (addWater) bitmap = drawWaterMark(activity, bitmap);
            try (FileOutputStream out = new FileOutputStream(path)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, out);
            }
            EventBus.getDefault().post(new PhotoCallBackBean(true, path));
        } catch (Exception e) {
            e.printStackTrace();
            EventBus.getDefault().post(new PhotoCallBackBean(new File(path).exists(), path));
        }
    }

    static Bitmap decodeScaled(String path) {
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        int sample = 1;
        while (Math.max(o.outWidth, o.outHeight) / sample > MAX_SIDE * 2) sample *= 2;
        o = new BitmapFactory.Options();
        o.inSampleSize = sample;
        o.inMutable = true;
        Bitmap b = BitmapFactory.decodeFile(path, o);
        if (b == null) return null;
        int max = Math.max(b.getWidth(), b.getHeight());
        if (max > MAX_SIDE) {
            float s = MAX_SIDE / (float) max;
            b = Bitmap.createScaledBitmap(b, Math.max(1, (int) (b.getWidth() * s)), Math.max(1, (int) (b.getHeight() * s)), true);
        }
        return b.isMutable() ? b : b.copy(Bitmap.Config.ARGB_8888, true);
    }

    /** 把水印视图按照片宽度缩放后画在照片底部 */
    static Bitmap drawWaterMark(Activity activity, Bitmap bitmap) {
        Date now = new Date();
        WaterMarkBean bean = new WaterMarkBean(
                new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(now),
                new SimpleDateFormat("HH:mm", Locale.CHINA).format(now),
                PhotoSelectView.getStepTitle(), null, PhotoSelectView.getClientName(), null, activity.getApplicationInfo().icon);
        WaterMaskView view = new WaterMaskView(activity, null, bean);
        int viewWidth = (int) (360 * activity.getResources().getDisplayMetrics().density);
        view.measure(View.MeasureSpec.makeMeasureSpec(viewWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Canvas canvas = new Canvas(bitmap);
        float scale = bitmap.getWidth() / (float) viewWidth;
        canvas.save();
        canvas.translate(0, bitmap.getHeight() - view.getMeasuredHeight() * scale);
        canvas.scale(scale, scale);
        view.draw(canvas);
        canvas.restore();
        return bitmap;
    }
}
