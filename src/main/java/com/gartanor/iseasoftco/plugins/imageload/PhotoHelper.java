package com.gartanor.iseasoftco.plugins.imageload;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.gartanor.iseasoftco.framwork.net.NetConfig;
import com.gartanor.iseasoftco.framwork.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片工具 (Glide 3): 加载网络地址/本地路径/资源 (可圆形), 拍照 (相机写入待定文件, 由 BaseActivity 的
 * 19001 结果交给 PhotoSaveUtils 处理), 从相册选多张 (回调本地路径列表).
 */
public class PhotoHelper {
    public static final int REQUEST_CAMERA = 19001;
    private static PhotoHelper instance;
    /** 正在拍的照片文件 (PhotoSaveUtils 读取) */
    private String pendingPhotoPath;
    private boolean pendingAddWater = true;

    public static PhotoHelper getInstance() {
        if (instance == null) instance = new PhotoHelper();
        return instance;
    }

    /** http 地址和存在的本地文件原样用, 其他相对路径接在服务器地址后 */
    public static Object toModel(String urlOrPath) {
        if (urlOrPath == null || urlOrPath.trim().isEmpty() || "null".equals(urlOrPath)) return null;
        String s = urlOrPath.trim();
        if (s.startsWith("http://") || s.startsWith("https://") || s.startsWith("content://") || s.startsWith("file://")) return s;
        File f = new File(s);
        if (f.exists()) return f;
        String base = NetConfig.BASE_URL == null ? "" : NetConfig.BASE_URL;
        if (base.endsWith("/") && s.startsWith("/")) s = s.substring(1);
        return base + s;
    }

    private static boolean alive(Context c) {
        return !(c instanceof Activity) || (!((Activity) c).isFinishing() && !((Activity) c).isDestroyed());
    }

    public void loadUrlOrPath(Context context, String urlOrPath, ImageView iv, int placeholder) {
        if (!alive(context) || iv == null) return;
        Glide.with(context).load(toModel(urlOrPath)).placeholder(placeholder).error(placeholder).into(iv);
    }

    public void loadUrlOrPathWithRound(Context context, String urlOrPath, ImageView iv, int placeholder) {
        if (!alive(context) || iv == null) return;
        Glide.with(context).load(toModel(urlOrPath)).transform(new GlideCircleTransform(context)).placeholder(placeholder).error(placeholder).into(iv);
    }

    public void loadUrlOrPathAsBitmap(Context context, String urlOrPath, ImageView iv, int placeholder) {
        if (!alive(context) || iv == null) return;
        Glide.with(context).load(toModel(urlOrPath)).asBitmap().placeholder(placeholder).error(placeholder).into(iv);
    }

    public void loadUrlOrResID(Context context, int resId, ImageView iv) {
        if (!alive(context) || iv == null) return;
        Glide.with(context).load(resId).into(iv);
    }

    // ---------------- 拍照 ----------------

    public void openGalleryForPhoto(Activity activity, String uuid) {
        openGalleryForPhoto(activity, uuid, true);
    }

    /** 打开相机拍一张照片, 文件名带 uuid; addWater 为 true 时 PhotoSaveUtils 给照片加水印 */
    public void openGalleryForPhoto(Activity activity, String uuid, boolean addWater) {
        try {
            File dir = new File(activity.getExternalFilesDir(null) != null ? activity.getExternalFilesDir(null) : activity.getFilesDir(), "photo");
            if (!dir.exists()) dir.mkdirs();
            File file = new File(dir, uuid + "_" + System.currentTimeMillis() + ".jpg");
            pendingPhotoPath = file.getAbsolutePath();
            pendingAddWater = addWater;
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri(activity, file));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivityForResult(intent, REQUEST_CAMERA);
        } catch (Exception e) {
            pendingPhotoPath = null;
            ToastUtils.showShort("无法打开相机");
        }
    }

    public static Uri fileUri(Context context, File file) {
        try {
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (Exception e) {
            if (Build.VERSION.SDK_INT >= 24) {
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
            }
            return Uri.fromFile(file);
        }
    }

    public String getPendingPhotoPath() {
        return pendingPhotoPath;
    }

    public boolean isPendingAddWater() {
        return pendingAddWater;
    }

    public void clearPending() {
        pendingPhotoPath = null;
    }

    // ---------------- 相册多选 ----------------

    public void openGalleryMultiple(Activity activity, OnPhotoListCallBack callBack, int maxCount) {
        if (!(activity instanceof FragmentActivity)) {
            ToastUtils.showShort("无法打开相册");
            return;
        }
        GalleryFragment fragment = new GalleryFragment();
        fragment.callBack = callBack;
        fragment.maxCount = maxCount <= 0 ? 9 : maxCount;
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, "photo_gallery").commitAllowingStateLoss();
    }

    /** 把相册返回的 content 地址复制成本地文件, 返回路径 */
    static String copyToCache(Context context, Uri uri) {
        try {
            File dir = new File(context.getCacheDir(), "gallery");
            if (!dir.exists()) dir.mkdirs();
            File out = new File(dir, System.nanoTime() + ".jpg");
            try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
                if (in == null) return null;
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    public interface OnPhotoListCallBack {
        void onResult(List<String> photoList);
    }

    /** 无界面的 Fragment: 打开系统相册并接收结果 */
    public static class GalleryFragment extends Fragment {
        OnPhotoListCallBack callBack;
        int maxCount;
        private boolean started;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A fragment restored with its recreated activity has opened the picker already.
            started = savedInstanceState != null;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (started) return;
            started = true;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount > 1);
            try {
                startActivityForResult(Intent.createChooser(intent, "选择图片"), 19002);
            } catch (Exception e) {
                ToastUtils.showShort("无法打开相册");
                remove();
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            List<String> paths = new ArrayList<>();
            if (resultCode == Activity.RESULT_OK && data != null) {
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount() && paths.size() < maxCount; i++) {
                        String p = copyToCache(requireContext(), clip.getItemAt(i).getUri());
                        if (p != null) paths.add(p);
                    }
                } else if (data.getData() != null) {
                    String p = copyToCache(requireContext(), data.getData());
                    if (p != null) paths.add(p);
                }
            }
            if (!paths.isEmpty() && callBack != null) callBack.onResult(paths);
            remove();
        }

        private void remove() {
            if (isAdded()) getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    /** 圆形裁剪 (Glide 变换) */
    public static class GlideCircleTransform extends BitmapTransformation {
        public GlideCircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            Bitmap square = Bitmap.createBitmap(toTransform, (toTransform.getWidth() - size) / 2, (toTransform.getHeight() - size) / 2, size, size);
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(new BitmapShader(square, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
            return result;
        }

        @Override
        public String getId() {
            return "GlideCircleTransform";
        }
    }
}
