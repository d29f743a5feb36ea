/*
 * Loads local images, from file paths or, when CommonUtils.isQ() holds, from content URIs. It
 * downsamples them toward 720x1280, turns them upright from their EXIF orientation, and writes
 * them back or stamps a time watermark on them; it also renders views into bitmaps and downloads
 * remote images to storage. Decoding runs getBitmapOptions for bounds, then calculateInSampleSize
 * for the sample factor, then decodeFile for pixels, then readPictureDegree and rotateBitmap.
 * Saving hands a bitmap to FileUtils and then to notifysaveImage, which inserts the file into
 * MediaStore and broadcasts a media scan. Downloads first ask RxPermissions for storage access and
 * then load through Glide.
 */
package com.renvarex.wallet.utils;

import com.renvarex.app.temp.utils.LogUtil;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renvarex.app.dialog.LoadingDialog;
import com.renvarex.app.net.ApiUrl;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseApplication;
import com.renvarex.wallet.me.view.activity.ContactUsActivity;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings("ALL")
public class ImageUtils {

    /**
     * 加上域名前缀
     *
     * @param url
     * @return
     */
    public static String addUrlDomainPrefix(final String url) {
        // Plain concatenation with no separator handling, so the url must fit the way
        // ApiUrl.BASE_URL_V1 ends; a null url appends the text "null".
        return ApiUrl.BASE_URL_V1 + url;
    }

    /**
     * 给bitmap绘制文本内容
     *
     * @return
     */
    private static Bitmap drawTextOnBitmap(Bitmap bitmap, String text, Paint paint, int posx, int posy) {
        Bitmap.Config bitmapConfig = bitmap.getConfig();
        paint.setDither(true); // 获取跟清晰的图像采样
        paint.setFilterBitmap(true);// 过滤一些
        // A null config falls back to ARGB_8888 so the copy below has a format to use.
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // The copy is mutable because a Canvas can only draw into a mutable bitmap; the caller's
        // bitmap is left unchanged and the stamped copy is returned.
        bitmap = bitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawText(text, posx, posy, paint);// 绘制上去字，开始未知x,y采用那只笔绘制
        return bitmap;
    }

    /**
     * Called with each buffered batch of permission results. Only the first granted entry starts a
     * download, and the break stops further loads from the same batch. The context is cast to
     * Activity, so it must be one.
     */
    private static void saveImageIfGranted(Context context, String imageurl, List<Permission> list) throws Exception {
        for (Permission permission : list) {
            if (permission.granted) {
                LoadingDialog.showIfNotExist((Activity) context, false);
                Glide.with(context).asBitmap().load(imageurl).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull @NotNull Bitmap bitmap, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Bitmap> transition) {

                        // The name follows the url's suffix: a url ending in .png is named .png
                        // and anything else .jpg, while the millisecond timestamp keeps successive
                        // saves from sharing a name.
                        String fileName = imageurl.endsWith(".png") ? "悦拍图片" + System.currentTimeMillis() + ".png" : "悦拍图片" + System.currentTimeMillis() + ".jpg";
                        File saveFile = FileUtils.saveBitmap(bitmap, fileName);
                        // Both flags are true, so the saved file is inserted into MediaStore and a
                        // scan broadcast is also sent.
                        notifysaveImage((Activity) context, saveFile, true, true);
                        LoadingDialog.dismissIfExist();
                        ToastUtils.showShortToast("图片保存成功");
                    }

                    @Override
                    public void onLoadFailed(@Nullable @org.jetbrains.annotations.Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // The dialog shown before the load is dismissed on both success and
                        // failure, so it does not stay on screen.
                        LoadingDialog.dismissIfExist();
                        ToastUtils.showShortToast("图片保存失败");
                    }
                });
                break;
            }
        }
    }

    /**
     * 计算按照坐标强制缩放到多少像素
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = heightRatio > widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

    /**
     * 检测并且校正图片的方向,存储
     *
     * @param path
     */
    public static void checkAndRotate(Context context, String path, final String targetPath) {
        // Decodes downsampled and upright, then writes to targetPath; the source file is not
        // rewritten.
        final Bitmap bitmap = decodeScaleImage(context, path, 720, 1280);
        FileUtils.saveBitmapWithPath(bitmap, targetPath);
    }

    public static void checkAndRotatePic(Context context, String path) {
        // Same as checkAndRotate, but overwrites the source path with the scaled, rotated bitmap.
        final Bitmap bitmap = decodeScaleImage(context, path, 720, 1280);
        FileUtils.saveBitmapWithPath(bitmap, path);
    }

    //压缩图片
    public static Bitmap decodeFile(Context context, String path, BitmapFactory.Options options) {
        // A path that PictureMimeType.isContent accepts under CommonUtils.isQ() is parsed as a Uri
        // and read through the ContentResolver, with try-with-resources closing the stream; an
        // IOException returns null. Anything else is decoded as a file path. With
        // inJustDecodeBounds set, only the options are filled.
        if (CommonUtils.isQ() && PictureMimeType.isContent(path)) {
            try (InputStream is = context.getContentResolver().openInputStream(Uri.parse(path))) {
                return BitmapFactory.decodeStream(is, null, options);
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        } else {
            return BitmapFactory.decodeFile(path, options);
        }
    }

    //缩放获得图片
    public static Bitmap decodeScaleImage(Context context, String path, int width, int height) {
        // The first pass reads only dimensions into options. The same object is reused for the
        // real decode, which is why inJustDecodeBounds is reset below.
        BitmapFactory.Options options = getBitmapOptions(context, path);

        int sampleSize = calculateInSampleSize(options, width, height);

        LogUtil.i("original wid" + options.outWidth + " original height:"
                + options.outHeight
                + " sample:"
                + sampleSize);

        options.inSampleSize = sampleSize;
        // Without this reset the second decode would again fill only the bounds and return no
        // pixels.
        options.inJustDecodeBounds = false;
        Bitmap bitmap = ImageUtils.decodeFile(context, path, options);

        // Orientation is read separately from EXIF because BitmapFactory does not apply it while
        // decoding.
        int degree = readPictureDegree(context, path);

        if (bitmap != null) {
            if (degree != 0) {
                // The rotated copy replaces the decoded bitmap, which is recycled to free its
                // pixels. With degree 0 the decoded bitmap is returned as is, and a failed decode
                // returns null.
                Bitmap resultBitmap = rotateBitmap(bitmap, degree);
                bitmap.recycle();
                return resultBitmap;
            }
        }

        return bitmap;
    }

    public static Disposable downloadSaveImg(Context context, String imageurl) {
        // Only a FragmentActivity can host RxPermissions, so any other context returns null
        // without requesting anything.
        if ((context instanceof FragmentActivity)) {
            RxPermissions rxPermissions = new RxPermissions((FragmentActivity) context);
            // requestEach emits one Permission per requested permission, and buffer(1) wraps each
            // in a one-item list for saveImageIfGranted. Disposing the returned Disposable ends
            // the subscription.
            return rxPermissions.requestEach(ContactUsActivity.PERMISSION_STORAGE)
                    .flatMap(Observable::just)
                    .buffer(1)
                    .subscribe(list -> saveImageIfGranted(context, imageurl, list));
        }
        return null;
    }

    /**
     * 根据文本生成绘制水印bitmap
     *
     * @param context
     * @return
     */
    public static Bitmap drawTimeMask(Context context, String imgPath) {
        // Returns null when StringUtils.isNull rejects the path, and also when decoding fails.
        if (StringUtils.isNull(imgPath)) {
            return null;
        }
        String stamp = "悦选优品 " + new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        // Passing false means no default-picture fallback, so an unreadable image stays null. The
        // scaled, upright bitmap overwrites imgPath before stamping, so the file on disk holds the
        // unstamped version.
        Bitmap source = ImageUtils.decodeScaleImage(context, imgPath, false);
        FileUtils.saveBitmapWithPath(source, imgPath);
        if (source == null) {
            return null;
        }
        TextView textView = new TextView(context);
        // The text size is 12 raw pixels, not scaled by density, while the offsets below use
        // dip2px(10).
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 12);
        TextPaint textPaint = textView.getPaint();// 获得并改变原来的控件
        textPaint.setColor(ContextCompat.getColor(context, R.color.color_00bbc0));
        Rect boundsRect = new Rect();
        // The measured bounds give the text width used to right-align the stamp.
        textPaint.getTextBounds(stamp, 0, stamp.length(), boundsRect);
        // The text ends 10dp from the right edge, with its baseline 10dp above the bottom.
        // Example: a 720-wide bitmap with 160px of text and 10dp = 30px gives x = 720 - 160 - 30 =
        // 530.
        return drawTextOnBitmap(source, stamp, textPaint, source.getWidth() - boundsRect.width() - DensityUtils.dip2px(10), source.getHeight() - DensityUtils.dip2px(10));

    }

    /**
     * 获取图片的宽高信息，不读取bitmap到内存
     *
     * @param context
     * @param imgPath
     * @return
     */
    public static BitmapFactory.Options getBitmapOptions(Context context, String imgPath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The returned options still have this flag set, so any caller reusing them for a pixel
        // decode must clear it, as decodeScaleImage does.
        options.inJustDecodeBounds = true;
        // 获得图片的宽高，不读取bitmap到内存
        decodeFile(context, imgPath, options);
        return options;
    }

    public static Bitmap getViewBitmap(View addViewContent, int mShotWidth, int mShotHeight) {
        // An exact measure and layout at the given size gives the view dimensions even when it has
        // not been laid out. The bitmap has the same size, so any content beyond it is clipped.
        addViewContent.measure(View.MeasureSpec.makeMeasureSpec(mShotWidth,
                View.MeasureSpec.EXACTLY), View.MeasureSpec
                .makeMeasureSpec(mShotHeight,
                        View.MeasureSpec.EXACTLY));
        addViewContent.layout(0, 0,
                addViewContent.getMeasuredWidth(),
                addViewContent.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(mShotWidth,
                mShotHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        addViewContent.draw(canvas);
        return bitmap;
    }


    /**
     * 存储成功通知相册
     *
     * @param context
     */
    public static String notifysaveImage(Activity context, File ewImageFile, boolean isInsertImagesDB, boolean isNotifyImagesService) {
        // Stays empty when the context or file is null, the file has length 0 (also true when it
        // does not exist), insertion is not requested, or an exception is caught; otherwise it
        // holds what insertImage returned.
        String mUri = "";
        if (context != null && ewImageFile != null && ewImageFile.length() != 0) {
            try {
                if (isInsertImagesDB) {
                    mUri = MediaStore.Images.Media
                            .insertImage(
                                    context.getContentResolver(),
                                    ewImageFile.getAbsolutePath(),
                                    ewImageFile.getName(),
                                    "");
                }
                LogUtil.i("uri:" + mUri);
                LogUtil.i("ewImageFile.getAbsolutePath():" + ewImageFile.getAbsolutePath());

                if (isNotifyImagesService) {
                    // 通知图库更新
                    Intent scannerIntent = new Intent(
                            "android.intent.action.MEDIA_SCANNER_SCAN_FILE",
                            Uri.parse("file://" + ewImageFile.getAbsolutePath()));
                    context.sendBroadcast(scannerIntent);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mUri;
    }


    /**
     * Maps EXIF orientation to 90, 180 or 270 degrees for rotateBitmap. Every other value gives 0,
     * including mirrored orientations, a missing tag and IOExceptions. Only the content-Uri branch
     * opens a stream, and the finally closes it.
     */
    public static int readPictureDegree(Context context, String path) {
        int degree = 0;
        InputStream is = null;
        try {
            ExifInterface exifInterface = null;
            if (CommonUtils.isQ() && PictureMimeType.isContent(path)) {
                is = context.getContentResolver().openInputStream(Uri.parse(path));
                exifInterface = new ExifInterface(is);
            } else {
                exifInterface = new ExifInterface(path);
            }

            int orientation = exifInterface.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (Exception e) {
                }
            }
        }

        return degree;
    }

    /**
     * 回收图片
     *
     * @param bitmap
     */
    public static void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        System.gc();
    }

    /**
     * 旋转图片
     *
     * @param degree
     * @return
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int degree) {
        // createBitmap with the rotation matrix returns a new bitmap sized to the rotated bounds,
        // so 90 or 270 swap width and height. The original is not recycled here, and null is
        // returned as null.
        if (bitmap != null) {
            Matrix mat = new Matrix();
            mat.postRotate(degree);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), mat, true);
        }
        return bitmap;
    }

    public static void viewShot(View view, String name, Activity activity) {
        if (view == null) {
            return;
        }
        // UNSPECIFIED lets the view report its natural content size rather than its on-screen
        // size; a zero size in either direction returns before anything is created or saved.
        int w = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        view.measure(w, h);
        if (view.getMeasuredWidth() <= 0 || view.getMeasuredHeight() <= 0) {
            return;
        }
        Bitmap bitmap;
        try {
            bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                    view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError e) {
            System.gc();
            try {
                bitmap = Bitmap.createBitmap(view.getMeasuredWidth(),
                        view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            } catch (OutOfMemoryError e1) {
                e1.printStackTrace();
                return;
            }
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        canvas.drawBitmap(bitmap, 0, bitmap.getHeight(), paint);
        view.draw(canvas);

        // The file is named from name plus a millisecond timestamp with a .jpg extension.
        File saveFile = FileUtils.saveBitmap(bitmap, name + System.currentTimeMillis() + ".jpg");
        notifysaveImage(activity, saveFile, true, true);
        view.setDrawingCacheEnabled(false);
        ToastUtils.showShortToast("图片保存成功");
    }

    public static void viewShot2(View view, String name, Activity activity) {

        if (view == null) return;

        // Captures at the view's current width and height, so the view must already be laid out;
        // createBitmap throws on a zero width or height.
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(1048576);
        view.setDrawingCacheBackgroundColor(Color.WHITE);
        int w = view.getWidth();
        int h = view.getHeight();

        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bitmap);
        // The view is laid out again at its own position and size before it draws into the bitmap.
        view.layout(view.getLeft(), view.getTop(), view.getLeft() + w, view.getTop() + h);
        view.draw(c);

        File saveFile = FileUtils.saveBitmap(bitmap, name + System.currentTimeMillis() + ".jpg");
        notifysaveImage(activity, saveFile, true, true);
        view.setDrawingCacheEnabled(false);
        ToastUtils.showShortToast("图片保存成功");
    }


    /**
     * 存储成功通知相册
     *
     * @param context
     */
    public static void notifysaveImage(Activity context, File ewImageFile) {
        // Skips the MediaStore insertion and only broadcasts a media scan.
        notifysaveImage(context, ewImageFile, false, true);
    }

    public static Bitmap decodeScaleImage(Context context, String imageUrl, boolean isQuotaFile) {

        Bitmap bitmap = decodeScaleImage(context, imageUrl, 720, 1280);

        // isQuotaFile decides whether a failed decode falls back to the bundled ic_default_pic
        // drawable, which is decoded at full size without the scaling above.
        if (bitmap == null && isQuotaFile) {
            try {
                bitmap = BitmapFactory.decodeResource(BaseApplication.getInstance().getResources(), R.drawable.ic_default_pic);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return bitmap;
    }

    public static Bitmap decodeScaleImage(Context context, String imageUrl) {
        // Defaults to the fallback, so callers get the placeholder instead of null unless that
        // resource decode fails as well.
        return decodeScaleImage(context, imageUrl, true);
    }

}
