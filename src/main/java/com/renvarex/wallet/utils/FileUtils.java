/*
 * Resolves one cache root when the class loads and builds fixed subdirectory paths under it. The
 * helpers save bitmaps as JPEGs, lowering the quality step by step to fit a size cap. They also
 * read files into strings or byte arrays, write byte arrays out, and delete or measure directory
 * trees. The static cacheSize is shared state: getCacheMSize and clearCacheInSetting reset it, and
 * getCacheFileSize adds to it during a recursive walk. Most methods print exceptions instead of
 * throwing them, so callers get null, a partly written file or an unchanged tree.
 */
package com.renvarex.wallet.utils;

import com.renvarex.app.temp.utils.LogUtil;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.text.TextUtils;

import com.renvarex.wallet.base.BaseApplication;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;

public class FileUtils {
    /**
     * Cache root fixed once by the static block. Every other path is built on it,
     * clearCacheInSetting deletes it, and getCacheMSize measures it.
     */
    private static final String sdcardPath;
    private static final String canDeletePath;
    /**
     * Shared temporary image directory used by saveBitmap, saveBitmapInAction and
     * getHeadImageDirFile, and removed by deleteDirInSelectImagesView.
     */
    private static final String canDeleteImagePath;
    //当前日常操作过程中的可删除的垃圾缓存目录
    public static final String TEMP_IMAGE;
    public static final String TEMP_SALE_IMAGE;
    //广告图片存储目录
    public static final String AD_IMG_PATH;
    //人脸识别图片缓存目录
    public static final String FACE_IMG_PATH;
    //身份证识别图片缓存目录
    public static final String IDCARD_IMG_PATH;
    public static final String BANK_CARD_IMG_PATH;


    static{
        // Must be assigned first, because each later path concatenates it. Storage changes after
        // class load are never picked up.
        sdcardPath = getSDcardPath();
        canDeletePath = sdcardPath + "//canDelete";
        canDeleteImagePath = canDeletePath + "//image";
        //当前日常操作过程中的可删除的垃圾缓存目录
        TEMP_IMAGE = sdcardPath + "/qkkj/TEMP_IMAGE";
        TEMP_SALE_IMAGE = sdcardPath + "/qkkj/TEMP_SALE_IMAGE";
        //广告图片存储目录
        AD_IMG_PATH = sdcardPath + "/qkkj/AD_IMG";
        //人脸识别图片缓存目录
        FACE_IMG_PATH = sdcardPath + "/qkkj/FACE_IMG";
        //身份证识别图片缓存目录
        IDCARD_IMG_PATH = sdcardPath + "/qkkj/IDCARD_IMG";
        BANK_CARD_IMG_PATH = sdcardPath + "/qkkj/BANK_CARD_IMG";
    }

    /**
     * getCacheCanDeleteImageDir creates the directory if needed. Any old file with the same name
     * is removed before writing. The File is returned even when the write failed, because
     * compressBmpToFile swallows errors.
     */
    public static File saveBitmap(Bitmap b, String fileName) {
        File file = new File(getCacheCanDeleteImageDir(), fileName);
        if (file.exists()) {
            file.delete();
        }
        return compressBmpToFile(b, file);
    }

    public static File saveBitmapInAction(Bitmap b, String fileName) {
        File file = new File(getDirFile(canDeleteImagePath), fileName);
        if (file.exists()) {
            file.delete();
        }
        return compressBmpToFile(b, file);
    }

    /**
     * Byte total held as a float. It is valid only right after getCacheMSize has reset it and
     * walked the tree.
     */
    private static float cacheSize;

    /**
     * deleteAllFile also removes the root directory itself. Any later getDirFile call on
     * sdcardPath recreates it empty.
     */
    public static void clearCacheInSetting() {
        try {
            deleteAllFile(getCacheRootDirFile());
        } catch (Exception e) {
            e.printStackTrace();
        }
        cacheSize = 0;
    }

    //直接修改文件
    public static void rotateCameraFile(File file, Context context){
        try {
            // Passes the screen width and height from DensityUtils as bounds. The result then
            // overwrites the same file, and the bitmap is recycled only after that write.
            Bitmap bitmap = ImageUtils.decodeScaleImage(context,file.getAbsolutePath(), DensityUtils.getWidth(), DensityUtils.getHeight());
            compressBmpToFile(bitmap,file);
            bitmap.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Each line is trimmed and joined with no separator, so the lines " a " and "b" give "ab".
     * Returns null when the file is missing or unreadable.
     */
    public static String file2String(String path) {
        File file = new File(path);
        String result = null;
        BufferedReader bre = null;
        try {
            bre = new BufferedReader(new FileReader(file));
            String temp = null;
            StringBuffer buffer = new StringBuffer();
            while ((temp = bre.readLine()) != null) {
                buffer.append(temp.trim());
            }
            bre.close();
            result = buffer.toString();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bre != null) {
                try {
                    bre.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return result;
    }


    /**
     * The path is used as the full file path. Its parent directory is not created here.
     */
    public static File saveBitmapWithPath(Bitmap b, String path) {
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        return compressBmpToFile(b, file);
    }

    /**
     * Returns silently for a null bitmap. A FileNotFoundException is rethrown, and an IOException
     * from createNewFile also reaches the caller. Write errors later on are only printed.
     */
    public static void saveBitmapPathAndName(Bitmap bitmap, String path, String name) throws IOException {

        if (bitmap == null) {

            return;

        }

        FileOutputStream fOut = null;

        try {

            File file = new File(path + File.separator + name);

            file.createNewFile();

            fOut = new FileOutputStream(file);

        } catch (FileNotFoundException e) {

            e.printStackTrace();

            throw e;

        }
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);

        // 逐步降低质量，直到大小不超过500KB
        while (baos.toByteArray().length / 1024 > 500) {
            //重置baos即清空baos
            baos.reset();
            quality = quality - 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        LogUtil.d("保存的图片大小-->" + baos.toByteArray().length / 1024 + "kb---" + quality);

        try {

            fOut.write(baos.toByteArray());

            fOut.flush();

            fOut.close();

        } catch (IOException e) {

            e.printStackTrace();

        } finally {
            try {
                fOut.close();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
        }
    }

    /**
     * Reads in 1024-byte chunks into memory. Returns null on any open or read failure.
     */
    public static byte[] File2byte(String filePath) {
        byte[] buffer = null;
        FileInputStream fis = null;
        try {
            File file = new File(filePath);
            fis = new FileInputStream(file);
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int n;
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            fis.close();
            bos.close();
            buffer = bos.toByteArray();
            return buffer;

        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Creates missing parent directories first. The file is overwritten, and failures are only
     * printed.
     */
    public static void byte2File(byte[] buf, String filePath, String fileName) {
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        try {
            File dir = new File(filePath);
            if (!dir.exists()) {//判断文件目录是否存在
                dir.mkdirs();
            }
            File file = new File(filePath + File.separator + fileName);
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(buf);

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    /**
     * Removes the image directory itself as well as its contents. getCacheCanDeleteImageDir
     * recreates it on the next save.
     */
    public static void deleteDirInSelectImagesView() {
        deleteAllFile(new File(canDeleteImagePath));
    }

    /**
     * Deletes files at every depth but leaves every directory in place, nested ones included.
     */
    public static void clearDir(File dir) {
        if (dir == null) {
            return;
        }
        if (!dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        for (File file : files) {
            if (file.isFile()) {
                file.delete();
            } else if (file.isDirectory()) {
                clearDir(file); // 递规的方式删除文件夹
            }
        }
    }

    /**
     * Depth first: children are removed before their directory, because File.delete fails on a
     * non-empty directory. A null or missing file does nothing.
     */
    public static void deleteAllFile(File file) {
        try {
            if (file != null && file.exists()) {
                if (file.isFile()) {
                    file.delete();
                    return;
                } else if (file.isDirectory()) {
                    File files[] = file.listFiles();
                    if (files == null || files.length == 0) {
                        file.delete();
                        return;
                    }
                    for (int i = 0; i < files.length; i++) {
                        deleteAllFile(files[i]);
                    }
                    file.delete();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Adds each file's length, and for each subdirectory both its own length() and its recursive
     * total. A non-directory returns 0.
     */
    public static long getDirSize(File file) {
        if (file == null) {
            return 0;
        }
        if (!file.isDirectory()) {
            return 0;
        }
        long dirSize = 0;
        File[] files = file.listFiles();
        for (File f : files) {
            if (f.isFile()) {
                dirSize += f.length();
            } else if (f.isDirectory()) {
                dirSize += f.length();
                dirSize += getDirSize(f); // 递规的方式统计大小
            }
        }
        return dirSize;
    }

    /**
     * 压缩bitmap到file中
     */
    public static File compressBmpToFile(Bitmap bitmap, File file) {
        // Quality drops by 5 from 100 until the output is at most 300 KB or quality reaches 0. For
        // example, 400 KB at 100 and 280 KB at 95 gives 95. The lowest attempt is quality 0.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        while (baos.toByteArray().length / 1024 > 300 && quality > 0) {
            baos.reset();
            quality -= 5;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
        } catch (final Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return file;
    }

    /**
     * mkdirs also creates missing parents. Its result is not checked, so the returned File may
     * still not exist.
     */
    public static File getDirFile(String dir) {
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Decodes the drawable resource and writes it at full JPEG quality with no size cap, replacing
     * any existing content.
     */
    public static void createFile(Context context, File file, int resId) {
        FileOutputStream fileOutputStream = null;
        try {
            file.createNewFile();
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
            fileOutputStream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    public static File getSplashAdImageDirFile() {
        return getDirFile(AD_IMG_PATH);
    }

    //图片临时存储目录
    public static File getCacheCanDeleteImageDir() {
        return getDirFile(canDeleteImagePath);
    }

    /**
     * Same directory as getCacheCanDeleteImageDir, so head images are removed by
     * deleteDirInSelectImagesView too.
     */
    public static File getHeadImageDirFile() {
        return getDirFile(canDeleteImagePath);
    }

    public static File getCacheRootDirFile() {
        return getDirFile(sdcardPath);
    }

    //返回M
    public static String getCacheMSize() {
        // The reset is needed because getCacheFileSize only adds. Bytes are divided twice by 1024,
        // so 3145728 bytes becomes 3.0 before formatting.
        cacheSize = 0;
        getCacheFileSize(getCacheRootDirFile());
        return StringUtils.format2(cacheSize / 1024 / 1024);
    }

    /**
     * Recursion adds file lengths into cacheSize and logs the running total at every level. An
     * exception keeps whatever was summed so far.
     */
    public static void getCacheFileSize(File dir) {
        try {

            File[] files = dir.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    getCacheFileSize(files[i]);
                } else {
                    cacheSize += files[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.i("cacheCanDeleteSize:" + cacheSize);
    }

    /**
     * The internal cache dir is taken first as a fallback. It is replaced by the external cache
     * dir only when storage is mounted and that path is non-empty. The inner try keeps the
     * internal path if the external lookup throws.
     */
    public static String getSDcardPath() {
        String sdPath = "";
        boolean sdCardExist;
        try {
            sdPath = BaseApplication.getInstance().getApplicationContext().getCacheDir().getAbsolutePath();
            sdCardExist = isHasSdcard();
            if (sdCardExist)  //如果SD卡存在，则获取跟目录
            {
                try {
                    String externalSdPath = BaseApplication.getInstance().getApplicationContext().getExternalCacheDir().getAbsolutePath();
                    if (!TextUtils.isEmpty(externalSdPath)) {
                        sdPath = externalSdPath;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sdPath;
    }

    /**
     * Only the fully mounted state counts, so read-only media gives false.
     */
    public static boolean isHasSdcard() {
        return Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
    }
}
