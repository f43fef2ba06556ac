/*
 * Static file helpers for an Android app: measuring and formatting folder sizes, recursively
 * emptying or deleting folders, saving a Bitmap as JPEG, creating a working directory with a
 * fallback location, copying an asset out to a file, and mapping an image type code to a fixed
 * file in internal storage. The methods share no state; createTmpDir relies on makeDir, and
 * formatFileSize can render a getDirSize result as text.
 */
package com.gartanor.iseasoftco.framwork.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;

public class FileUtil {
    /**
     * Sums file lengths recursively; for each subdirectory it adds the directory entry's own
     * length and then the size of its contents. Returns 0 for null or for anything that is not a
     * directory.
     */
    public static long getDirSize(File file) {
        if (file ==null||!file.isDirectory()) {
            return 0;
        }
        long size = 0;
        File flist[] = file.listFiles();
        for (File f : flist) {
            if (f.isFile()) {
                size = size + f.length();
            } else if (f.isDirectory()) {
                size = size + f.length();
                size = size + getDirSize(f);
            }
        }
        return size;
    }

    /**
     * Picks the largest unit the value is below, in steps of 1024, and prints two decimals: 1536
     * gives 1536 / 1024 = 1.5, shown as "1.50KB". Zero returns a fixed message instead of a size.
     */
    public static String formatFileSize(long fileS) {
        String fileSizeString ="";
        DecimalFormat df = new DecimalFormat("#.00");
        if(0==fileS){
            return "不需要清理";
        }else if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "G";
        }
        return fileSizeString;
    }
    /**
     * Float variant with the same thresholds but no zero case: 0 prints as ".00B", and fractions
     * under 1 lose their leading zero under the "#.00" pattern, so 0.5 gives ".50B".
     */
    public static String formatFileSize(float fileS) {
        String fileSizeString ="";
        DecimalFormat df = new DecimalFormat("#.00");
        if (fileS < 1024) {
            fileSizeString = df.format(fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format(fileS / 1024) + "KB";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format(fileS / 1048576) + "MB";
        } else {
            fileSizeString = df.format(fileS / 1073741824) + "G";
        }
        return fileSizeString;
    }

    /**
     * Recursively empties path: every child is deleted with isDeleFolder true, so when
     * isDeleFolder is false only the top-level folder itself survives. With true, that folder is
     * removed only if nothing was left in it. An empty path does nothing; exceptions are printed
     * and swallowed.
     */
    public static void deleteFolderFile(String path, boolean isDeleFolder) {
        if (!TextUtils.isEmpty(path)){
            try {
                File file = new File(path);
                if (file.isDirectory()) {
                    File[] fileArr = file.listFiles();
                    for (int i = 0; i < fileArr.length; i++) {
                        deleteFolderFile(fileArr[i].getAbsolutePath(), true);
                    }
                }
                if (isDeleFolder) {
                    if(!file.isDirectory()){
                        file.delete();
                    }else{
                        // Re-lists after the recursive pass, so a folder still holding entries
                        // that failed to delete is kept, because File.delete cannot remove a
                        // non-empty directory.
                        if(file.listFiles().length ==0){
                            file.delete();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
    /**
     * Writes the bitmap as JPEG at quality 100 and returns the same path, or an empty string when
     * opening, writing or closing throws IOException.
     */
    public static String saveBitmap(String file, Bitmap bitmap) {

        try{
            FileOutputStream fileOutputStream=new FileOutputStream(file);
            BufferedOutputStream bos=new BufferedOutputStream(fileOutputStream);
            try{
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100,  bos);
                bos.flush();
            }finally{
                // Closing in finally also closes the underlying FileOutputStream, even when
                // compress or flush throws.
                bos.close();
            }
        }catch(IOException e){
            e.printStackTrace();
            return "";
        }
        return file;
    }
    /**
     * Tries a fixed folder name under the external storage root first, then falls back to the
     * folder of the same name in the app's external files directory; throws RuntimeException if
     * neither can be created.
     */
    public static String createTmpDir(Context context) {

        String sampleDir = "baiduTTS";

        String tmpDir = Environment.getExternalStorageDirectory().toString() + "/" + sampleDir;
        if (!makeDir(tmpDir)) {
            tmpDir = context.getExternalFilesDir(sampleDir).getAbsolutePath();
            if (!makeDir(tmpDir)) {
                throw new RuntimeException("create model resources dir failed :" + tmpDir);
            }
        }
        return tmpDir;
    }
    public static boolean fileCanRead(String file) {
        return new File(file).canRead();
    }
    /**
     * True when the path already exists or when mkdirs creates it together with any missing
     * parents.
     */
    public static boolean makeDir(String dir) {
        File file = new File(dir);
        if (!file.exists()) {
            return file.mkdirs();
        }
        return true;
    }
    /**
     * Copies an asset to destinationFilename in 1024-byte chunks. With isCover false an existing
     * destination is left untouched and the asset is never opened; with true it is overwritten.
     */
    public static void copyFromAssets(AssetManager assets,String sourceFilename, String destinationFilename, boolean isCover) throws IOException {
        InputStream is = null;
        FileOutputStream fos = null;
        int buffersize = 1024;
        File newFile = new File(destinationFilename);
        if (!isCover && newFile.exists()) {
            return;
        }
        try {
            is = assets.open(sourceFilename);
            fos = new FileOutputStream(destinationFilename);
            byte[] buffer = new byte[buffersize];
            int len = 0;
            // read returns -1 at end of stream, which ends the loop; a return of 0 writes nothing
            // and reads again.
            while ((len = is.read(buffer, 0, buffersize)) >= 0) {
                fos.write(buffer, 0, len);
            }
        } finally {
            // The nested finally closes the input stream even when closing the output stream
            // throws.
            try {
                if (fos != null) {
                    fos.close();
                }
            } finally {
                if (is != null) {
                    is.close();
                }
            }
        }
    }

    /**
     * Maps type 1, 2 and 3 to fixed image names in the app's internal files directory; any other
     * value falls back to a generic name.
     */
    public static File getSaveORcFile(Context context, int type) {
        if(type==1)
            return new File(context.getFilesDir (), "idcardpic.jpg");
        else if(type==2)
            return new File(context.getFilesDir (), "bankpic.jpg");
        else if(type==3)
            return new File(context.getFilesDir (), "idcardbackpic.jpg");
        else
            return new File(context.getFilesDir(), "pic.jpg");
    }
}
