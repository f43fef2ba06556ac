/*
 * Asks Android for the runtime permissions in a fixed list on behalf of an Activity or Fragment,
 * and offers a dialog that sends the user to this app's system settings page.
 * GrantedAllPermissions stores a listener and requests every listed permission that is not yet
 * granted. The listener's notNeed is called only when no request is necessary, either below API
 * level 23 or when everything is already granted; the outcome of an actual request goes to the
 * caller's own permission result callback with request code 1.
 */
package com.gartanor.iseasoftco.framwork.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public final class PermissionsHelp {
    private static PermissionsHelp instance;
    /**
     * Permissions requested by GrantedAllPermissions; WRITE_SETTINGS is listed but filtered out
     * before the request.
     */
    private static String[] PERMISSTIONS = new String[]{
                    Manifest.permission.CAMERA,Manifest.permission.INTERNET,
            Manifest.permission.SEND_SMS, Manifest.permission.WRITE_SETTINGS,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CALL_PHONE,Manifest.permission.ACCESS_NETWORK_STATE,
                    Manifest.permission.MODIFY_AUDIO_SETTINGS,Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.ACCESS_WIFI_STATE,Manifest.permission.CHANGE_WIFI_STATE
          };
    private RequestListener requestListener;
    public static PermissionsHelp getInstance() {
        return instance==null? new PermissionsHelp():instance;
    }
    public void GrantedAllPermissions(Object permissionObj,RequestListener listener) {
        this.requestListener =listener;
        this.requestPermissions(permissionObj, 1, PERMISSTIONS);
    }
    /**
     * True from API level 23 (VERSION_CODES.M), where dangerous permissions must be granted at run
     * time.
     */
    public boolean isOverMarAllow() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M);
    }

    private void requestPermissions(Object object, int requestCode, String... permissions) {
        if (!isOverMarAllow()) {
            if (this.requestListener != null) {
                this.requestListener.notNeed();
            }
            return;
        }
        // The Activity is resolved first, because a Fragment's permission state is checked through
        // its host Activity.
        List<String> deniedPermissions = findDeniedPermissions(getActivity(object), permissions);
        if (deniedPermissions.size() > 0) {
            // Only denied permissions are requested; the answer from the system dialog arrives in
            // the Activity's or Fragment's onRequestPermissionsResult, not in requestListener.
            if (object instanceof Activity) {
                ((Activity) object).requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]), requestCode);
            } else if (object instanceof Fragment) {
                ((Fragment) object).requestPermissions(deniedPermissions.toArray(new String[deniedPermissions.size()]), requestCode);
            } else {
                throw new IllegalArgumentException(object.getClass().getName() + " is not supported!");
            }
        } else {
            if (this.requestListener != null) {
                this.requestListener.notNeed();
            }
        }
    }
    private List<String> findDeniedPermissions(Activity activity, String... permissions) {
        List<String> denyPermissions = new ArrayList<>();
        for (String value : permissions) {
            // WRITE_SETTINGS is skipped because it is granted on a system settings screen rather
            // than through the runtime request dialog, so checking it here would report it as
            // denied.
            if (!Manifest.permission.WRITE_SETTINGS.equals(value)
                    && activity.checkSelfPermission(value) != PackageManager.PERMISSION_GRANTED) {
                denyPermissions.add(value);
            }
        }
        return denyPermissions;
    }
    private Activity getActivity(Object object) {
        if (object instanceof Fragment) {
            return ((Fragment) object).getActivity();
        } else if (object instanceof Activity) {
            return (Activity) object;
        }
        return null;
    }
    /**
     * Shows a two-button dialog: the negative button only dismisses it, and the positive one opens
     * this app's details page in system settings so the user can grant permissions there.
     */
    public void AskForPermission(final Activity activity){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle("需要到设置界面授权，才能执行操作!");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int id){
            }
        });
        builder.setPositiveButton("打开设置", new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int which){
                Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package: scheme with this app's package name selects this app's own settings
                // page.
                Uri uri = Uri.parse("package:"+activity.getPackageName());
                i.setData(uri);
                activity.startActivity(i);
            }
        });
        builder.create().show();
    }
    public interface RequestListener {
        void notNeed();
    }
}
