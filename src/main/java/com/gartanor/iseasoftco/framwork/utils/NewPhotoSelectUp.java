/*
 * Uploads the local images in a mixed list of picture entries and returns a list in the same
 * order, where each local entry is replaced by the server's record and each other entry becomes a
 * field-by-field copy. requestUpPhotos marks local entries with null placeholders in the shared
 * rebackList, posts the files in one request, fills the placeholders in order from the response,
 * gives every entry a file name with an extension, and reports through the listener set with
 * setOnSucessORFariListener. The singleton holds the listener and list between calls, so the
 * listener has to be set before calling; recyle drops the shared instance.
 */
package com.gartanor.iseasoftco.framwork.utils;

import android.content.Context;

import com.gartanor.iseasoftco.framwork.net.CallBack;
import com.gartanor.iseasoftco.framwork.net.HttpUtils;
import com.gartanor.iseasoftco.framwork.net.response.NetResponse;
import com.gartanor.iseasoftco.plugins.imageSelect.CustomSelectPhotoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class NewPhotoSelectUp {
    private static NewPhotoSelectUp instance;
    private OnSucessORFariListener onSucessORFariListener;
    /**
     * Result list built by requestUpPhotos; it is cleared at the start of each call and, when
     * every entry is local, replaced by the server's list.
     */
    List<CustomSelectPhotoBean> rebackList=new ArrayList<>();

    private NewPhotoSelectUp() {}

    /**
     * Lazily creates the shared instance; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static NewPhotoSelectUp getInstance() {
        if (instance == null) {
            synchronized (NewPhotoSelectUp.class) {
                if (instance == null) {
                    instance = new NewPhotoSelectUp();
                }
            }
        }
        return instance;
    }
    public void requestUpPhotos(final List<CustomSelectPhotoBean> list, final Context context) {
        rebackList.clear();
        // Stays true only while every entry so far was a local file; it is an array so the
        // anonymous callback can read it.
        final boolean[] allLocal = {true};
        // LinkedHashMap keeps files in list order, which the placeholder fill relies on. Files are
        // keyed by path, so two with the same name in different folders stay two entries.
        LinkedHashMap<String, Object> paramsFile = new LinkedHashMap<>();
        for (CustomSelectPhotoBean bean : list) {
            try {
                File file = new File(bean.getUrl());
                // An existing file counts as local; anything else, such as a remote URL, is copied
                // into a new entry instead.
                if(file.exists()){
                    // local file: placeholder, filled with the uploaded result later
                    paramsFile.put(file.getAbsolutePath(), file);
                    // The null marks the slot that the uploaded record will take.
                    rebackList.add(null);
                    continue;
                }else{
                    CustomSelectPhotoBean bean1=new CustomSelectPhotoBean(bean.getUrl());
                    bean1.setFExt(bean.getFExt());
                    bean1.setFName(bean.getFName());
                    bean1.setFSize(bean.getFSize());
                    // The copy's upload URL falls back to its display URL when it has none of its
                    // own.
                    if(StringUtil.isNotNull(bean.getUpdataUrl())){
                        bean1.setUpdataUrl(bean.getUpdataUrl());
                    }else{
                        bean1.setUpdataUrl(bean.getUrl());
                    }
                    bean1.setUrl(bean.getUrl());
                    bean1.setFCreateDate(bean.getFCreateDate());
                    bean1.setFCreateID(bean.getFCreateID());
                    rebackList.add(bean1);
                }
            }catch (Exception e){
                // If building or checking the File throws, the entry is handled exactly like a
                // remote one.
                e.printStackTrace();
                CustomSelectPhotoBean bean1=new CustomSelectPhotoBean(bean.getUrl());
                bean1.setFExt(bean.getFExt());
                bean1.setFName(bean.getFName());
                bean1.setFSize(bean.getFSize());
                if(StringUtil.isNotNull(bean.getUpdataUrl())){
                    bean1.setUpdataUrl(bean.getUpdataUrl());
                }else{
                    bean1.setUpdataUrl(bean.getUrl());
                }
                bean1.setUrl(bean.getUrl());
                bean1.setFCreateDate(bean.getFCreateDate());
                bean1.setFCreateID(bean.getFCreateID());
                rebackList.add(bean1);
            }
            // Reached only by non-local entries, because local ones continue past it.
            allLocal[0] =false;
        }

        if (paramsFile.size()>0){
            HttpUtils<NetResponse<List<CustomSelectPhotoBean>>> httpUtils = new HttpUtils<>(context);
            httpUtils.setParamsFile(paramsFile);
            httpUtils.postUploadFileByParams("api/Basic/APPUploads", new CallBack<NetResponse<List<CustomSelectPhotoBean>>>() {
                @Override
                public void onSuccess(NetResponse<List<CustomSelectPhotoBean>> stringNetResponse) {
                    try {
                        if (StringUtil.isNotNull(stringNetResponse.FObject)) {
                            List<CustomSelectPhotoBean> backList=stringNetResponse.FObject;
                            // With no remote entries, the server's list replaces rebackList
                            // directly and no placeholder matching is needed.
                            if(allLocal[0]){
                                rebackList=backList;
                            }else{
                                // Fills placeholders left to right with the server records in
                                // order: for [remote A, local B, local C], rebackList starts as
                                // [A, null, null], and a response [B', C'] gives [A, B', C']. If
                                // the response has fewer records than placeholders, get throws and
                                // the catch reports failure.
                                int pos=0;
                                for(int i=0;i<rebackList.size();i++){
                                    if(rebackList.get(i)==null){
                                        rebackList.set(i,backList.get(pos));
                                        pos++;
                                    }
                                }
                            }
                            // pos is the 1-based list position used in generated names.
                            int pos=0;
                            for(CustomSelectPhotoBean bean:rebackList){
                                pos++;
                                // A missing name becomes the fixed prefix plus the position, so
                                // the second entry with extension jpg gets the prefix followed by
                                // "2.jpg".
                                if(StringUtil.isNull(bean.getFName())){
                                    if(StringUtil.isNotNull(bean.getFExt())){
                                        bean.setFName("图片" + pos + "."+bean.getFExt());
                                    }else{
                                        bean.setFName("图片" + pos);
                                    }
                                }else{
                                    // A name that lacks ".ext" gets it appended; with no
                                    // extension, the URL's text from its last dot is appended, so
                                    // name photo with URL /a/b.png becomes photo.png. With neither
                                    // an extension nor a dot in the URL, the name is left as it
                                    // is.
                                    if(StringUtil.isNotNull(bean.getFExt())&&!StringUtil.getSafeTxt(bean.getFName()).contains("."+bean.getFExt())){
                                        bean.setFName(bean.getFName()+"."+bean.getFExt());
                                    }else if(StringUtil.isNull(bean.getFExt())&&
                                            StringUtil.isNotNull(bean.getUrl())) {
                                        if(StringUtil.getSafeTxt(bean.getUrl()).contains(".")){
                                            String lastTxt = StringUtil.getSafeTxt(bean.getUrl()).substring(StringUtil.getSafeTxt(bean.getUrl()).lastIndexOf("."), StringUtil.getSafeTxt(bean.getUrl()).length());
                                            bean.setFName(bean.getFName()+StringUtil.getSafeTxt(lastTxt));
                                        }
                                    } else {
                                        bean.setFName(bean.getFName());
                                    }
                                }
                            }
                            // The listener is not called if the response has no result; a
                            // processing error is reported as a failure.
                            if(onSucessORFariListener!=null){
                                onSucessORFariListener.onBackReturn(rebackList, true);
                            }
                        }
                    } catch (Exception e) {
                        try {
                            e.printStackTrace();
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                        if(onSucessORFariListener!=null){
                            // On any error while merging or renaming, the partly built rebackList
                            // is still passed on, flagged as a failure.
                            onSucessORFariListener.onBackReturn(rebackList, false);
                        }
                    }
                }
                @Override
                public void onFailure(String msg) {
                    // A network failure reports the list with the local entries' slots still null.
                    super.onFailure(msg);
                    if(onSucessORFariListener!=null){
                        onSucessORFariListener.onBackReturn(rebackList, false);
                    }
                }
            });
        } else {
            // No local files: nothing is uploaded, and the copied entries go through the same
            // naming pass before being reported as success. Without a listener, the naming pass is
            // skipped too.
            if(onSucessORFariListener!=null){
                int pos=0;
                for(CustomSelectPhotoBean bean:rebackList){
                    pos++;
                    if(StringUtil.isNull(bean.getFName())){
                        if(StringUtil.isNotNull(bean.getFExt())){
                            bean.setFName("图片" + pos + "."+bean.getFExt());
                        }else{
                            bean.setFName("图片" + pos);
                        }
                    }else{
                        if(StringUtil.isNotNull(bean.getFExt())&&!StringUtil.getSafeTxt(bean.getFName()).contains("."+bean.getFExt())){
                            bean.setFName(bean.getFName()+"."+bean.getFExt());
                        }else if(StringUtil.isNull(bean.getFExt())&&
                                StringUtil.isNotNull(bean.getUrl())){
                            if(StringUtil.getSafeTxt(bean.getUrl()).contains(".")) {
                                String lastTxt = StringUtil.getSafeTxt(bean.getUrl()).substring(StringUtil.getSafeTxt(bean.getUrl()).lastIndexOf("."), StringUtil.getSafeTxt(bean.getUrl()).length());
                                bean.setFName(bean.getFName()+StringUtil.getSafeTxt(lastTxt));
                            }
                        } else {
                            bean.setFName(bean.getFName());
                        }
                    }
                }
                onSucessORFariListener.onBackReturn(rebackList, true);
            }
        }
    }
    public interface OnSucessORFariListener {
        void onBackReturn(List<CustomSelectPhotoBean> fileString, boolean isSuccess);
    }

    public OnSucessORFariListener getOnSucessORFariListener() {
        return onSucessORFariListener;
    }

    public void setOnSucessORFariListener(OnSucessORFariListener onSucessORFariListener) {
        this.onSucessORFariListener = onSucessORFariListener;
    }
    /**
     * Clears only the static reference; an object already obtained keeps its listener and list.
     */
    public void recyle(){
        instance = null;
    }
}
