/*
 * Uploads the local images in a list of picture entries and reports a single comma-separated URL
 * string in list order, with remote URLs kept in place and local paths replaced by their uploaded
 * URLs. requestUpPhotos builds a String.format template with one %s slot per local entry, posts
 * the local files in one request, and fills the slots from the response. The result goes to the
 * listener held by the singleton, which has to be set before the call.
 */
package com.gartanor.iseasoftco.framwork.utils;

import android.content.Context;

import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class PhotoSelectUp {
    private static PhotoSelectUp instance;
    private OnSucessORFariListener onSucessORFariListener;

    private PhotoSelectUp() {}

    public static PhotoSelectUp getInstance() {
        if (instance == null) {
            synchronized (PhotoSelectUp.class) {
                if (instance == null) {
                    instance = new PhotoSelectUp();
                }
            }
        }
        return instance;
    }

    public void requestUpPhotos(final List<CustomSelectPhotoBean> list, final Context context) {
        // LinkedHashMap keeps the upload order the same as the template's %s order; an absolute
        // path listed twice becomes a single entry and so a single uploaded file.
        HashMap<String, Object> paramsFile = new LinkedHashMap<>();
        String finalFormat = "";
        final boolean[] allLocal = {true};
        for (CustomSelectPhotoBean bean : list) {
            // Non-empty URLs without http: or https: are treated as local paths; whether the file
            // exists is not checked here.
            if (StringUtil.isNotNull(bean.getUrl()) && !bean.getUrl().contains("http:") && !bean.getUrl().contains("https:")) {
                // local file: "%s" is replaced by its uploaded url
                File file = new File(bean.getUrl());
                paramsFile.put(file.getAbsolutePath(), file);
                finalFormat += "%s" + ",";
            } else {
                // Literal % signs are doubled so String.format prints them unchanged; a null URL
                // becomes the text null.
                finalFormat += String.valueOf(bean.getUrl()).replace("%", "%%") + ",";
                allLocal[0] =false;
            }
        }
        final String finalTemplate = finalFormat.isEmpty() ? "" : finalFormat.substring(0, finalFormat.length() - 1);
        if (paramsFile.size()>0){
            HttpUtils<NetResponse<List<CustomSelectPhotoBean>>> httpUtils = new HttpUtils<>(context);
            httpUtils.setParamsFile(paramsFile);
            httpUtils.postUploadFileByParams("api/Basic/APPUploads", new CallBack<NetResponse<List<CustomSelectPhotoBean>>>() {
                @Override
                public void onSuccess(NetResponse<List<CustomSelectPhotoBean>> stringNetResponse) {
                    try {
                        if (StringUtil.isNotNull(stringNetResponse.FObject)) {
                            String backUrls = CustomSelectPhotoBean.listToUrlString(stringNetResponse.FObject);
                            if(!allLocal[0]) {
                                String[] urls = backUrls.split(",");
                                backUrls = String.format(finalTemplate, urls);
                            }
                            if(onSucessORFariListener!=null){
                                onSucessORFariListener.onBackReturn(backUrls, true);
                            }
                        } else if(onSucessORFariListener!=null){
                            // A response without a result is reported as a failure with an empty
                            // string.
                            onSucessORFariListener.onBackReturn("", false);
                        }
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                        if(onSucessORFariListener!=null){
                            onSucessORFariListener.onBackReturn("", false);
                        }
                    }
                }
                @Override
                public void onFailure(String msg) {
                    super.onFailure(msg);
                    if(onSucessORFariListener!=null){
                        onSucessORFariListener.onBackReturn("", false);
                    }
                }
            });
        } else {
            if(onSucessORFariListener!=null){
                // Nothing to upload: the template already holds every URL, so only the %% escapes
                // are turned back into %.
                onSucessORFariListener.onBackReturn(finalTemplate.replace("%%", "%"), true);
            }
        }
    }
    public interface OnSucessORFariListener {
        void onBackReturn(String fileString, boolean isSuccess);
    }

    public OnSucessORFariListener getOnSucessORFariListener() {
        return onSucessORFariListener;
    }

    public void setOnSucessORFariListener(OnSucessORFariListener onSucessORFariListener) {
        this.onSucessORFariListener = onSucessORFariListener;
    }
    /**
     * Clears only the static reference; an object already obtained keeps its listener.
     */
    public void recyle(){
        instance = null;
    }
}
