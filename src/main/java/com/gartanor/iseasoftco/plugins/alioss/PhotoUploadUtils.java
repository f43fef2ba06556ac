package com.gartanor.iseasoftco.plugins.alioss;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.gartanor.iseasoftco.AppApplication;
import com.gartanor.iseasoftco.framwork.preferences.PreferencesConfig;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * 阿里云 OSS 上传: 端点、桶和密钥取自站点设置 (PreferencesConfig.OSS*). updataSingleDb 把一个文件
 * (如本地数据库) 异步上传到 桶/diagnose/日期/uuid_文件名, 元数据里带 uuid; formAliPath 给出上传后的访问地址.
 */
public class PhotoUploadUtils {
    private static PhotoUploadUtils instance;
    private OSS oss;
    private String ossKey;

    public static PhotoUploadUtils getInstance() {
        if (instance == null) instance = new PhotoUploadUtils();
        return instance;
    }

    private OSS oss() {
        String key = PreferencesConfig.OSSEndPoint.get() + "|" + PreferencesConfig.OSSAccessKeyId.get();
        if (oss == null || !key.equals(ossKey)) {
            OSSCredentialProvider provider = new OSSPlainTextAKSKCredentialProvider(
                    PreferencesConfig.OSSAccessKeyId.get(), PreferencesConfig.OSSAccessKeySecret.get());
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(30 * 1000);
            conf.setMaxErrorRetry(1);
            oss = new OSSClient(AppApplication.getInstance().getApplicationContext(), PreferencesConfig.OSSEndPoint.get(), provider, conf);
            ossKey = key;
        }
        return oss;
    }

    public void updataSingleDb(String path, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        File file = new File(path);
        String uuid = UUID.randomUUID().toString().replace("-", "");
        String day = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        String objectKey = "diagnose/" + day + "/" + uuid + "_" + file.getName();
        PutObjectRequest put = new PutObjectRequest(PreferencesConfig.OSSBucket.get(), objectKey, path);
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.addUserMetadata("uuid", uuid);
        put.setMetadata(metadata);
        oss().asyncPutObject(put, callback);
    }

    /** 上传后的地址: http(s)://桶.端点主机/对象名 */
    public static String formAliPath(PutObjectRequest request) {
        String endpoint = PreferencesConfig.OSSEndPoint.get();
        String scheme = endpoint.startsWith("https://") ? "https://" : "http://";
        String host = endpoint.replaceFirst("^https?://", "");
        if (host.endsWith("/")) host = host.substring(0, host.length() - 1);
        return scheme + request.getBucketName() + "." + host + "/" + request.getObjectKey();
    }
}
