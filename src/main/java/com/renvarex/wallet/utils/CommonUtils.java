/*
 * Static helpers for the app: click throttling, styled and clickable TextView text, soft keyboard
 * control, package metadata, version and asset bytes, GPS, camera and package checks, and dialer,
 * browser and activity launches. The click throttle keeps its state in two static fields shared by
 * isFastClick and isFastDoubleClick. The span builders join their text pieces and place spans at
 * offsets taken from the piece lengths. They set LinkMovementMethod so ClickableSpans get taps,
 * resolve color resource ids through BaseApplication, and first normalize prices with
 * StringUtils.format2.
 */
package com.renvarex.wallet.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.hardware.Camera;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.renvarex.wallet.base.BaseApplication;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CommonUtils {

    /**
     * Time in milliseconds of the last click that was let through; shared by both throttle methods
     * and writable from outside the class.
     */
    public static long lastClickTime;
    /**
     * View id of the last click seen by isFastDoubleClick; starts at 0.
     */
    private static int lastClickId;

    /**
     * Reports whether this call is within one second of lastClickTime; only a passing call records
     * a new time, so blocked taps do not extend the window.
     */
    private static boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Example: with a click accepted at 10000 ms, calls at 10400 and 10900 are blocked, and a
        // call at 11000 passes (1000 is not below 1000) and becomes the new reference; a
        // difference of 0 or less also passes.
        if (0 < timeD && timeD < 1000) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 拨打电话
     *
     * @param context 上下文
     * @param phone   电话
     */
    public static void callPhone(Context context, String phone) {
        try {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call;
            // any failure to start it is only printed.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse("tel:" + phone);
            intent.setData(data);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 关闭键盘
     *
     * @param activity  当前活动
     */
    public static void closeSoftKeyBoard(Activity activity) {
        if (activity == null)
            return;
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding needs the window token of the focused view, so nothing happens when no view has
        // focus.
        if (inputMethodManager != null && activity.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 设置协议文本
     *
     * @param tv 承载协议的文本控件
     * @param textColor 文本颜色
     * @param contractUrls 协议链接地址
     */
    public static void formatTextWithAgreement(Activity activity,TextView tv, @ColorInt int textColor, final String[] contractUrls) {
        // Each 《…》 pair is linked to the next URL in array order, and scanning stops once the URLs
        // run out. An index of -1 means "not yet seen" for either mark.
        int startIndex = -1, endIndex = -1, j = 0;
        final String text = tv.getText().toString();
        SpannableString spannerText = new SpannableString(text);

        for (int i = 0; i < text.length(); i++) {
            String str = text.substring(i, (i + 1));
            // Open and close marks are tracked separately, and a pair counts once both have been
            // seen since the last reset; e.g. in 读《A》和《B》 the first pair is indices 1 and 3.
            if ("《".equals(str)) {
                startIndex = i;
            }
            if ("》".equals(str)) {
                endIndex = i;
            }
            if (startIndex != -1 && endIndex != -1) {
                // Pairs beyond the URL array are left unstyled.
                if (j >= contractUrls.length) {
                    break;
                } else {
                    // The end passed to setSpan is exclusive, so endIndex + 1 colors the closing
                    // mark too; for indices 1 and 3 the color covers 《A》.
                    spannerText.setSpan(new ForegroundColorSpan(textColor), startIndex, endIndex + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Copies j into an effectively final local so the click handler opens the URL
                    // for this pair, not the counter's later value.
                    final int finalJ = j;
                    // The clickable range ends at endIndex, so it covers 《A without the closing
                    // mark; its draw state paints it in textColor with an underline.
                    spannerText.setSpan(new ClickableSpan() {
                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setColor(textColor);
                            ds.setUnderlineText(true);
                        }

                        @Override
                        public void onClick(View view) {
                            CustomWebViewActivity.startIt(activity,contractUrls[finalJ],"");
                        }

                    }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Clearing both marks lets the next pair start fresh.
                    startIndex = endIndex = -1;
                    j++;
                }
            }
        }
        // The TextView is left unchanged when no pair was linked.
        if (j > 0) {
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            tv.setText(spannerText);
        }
    }

    /**
     * 获取资源字节
     */
    public static byte[] getAssertsFile(Context context, String fileName) {
        AssetManager assets = context.getAssets();
        byte[] buffer = null;
        InputStream in;
        BufferedInputStream bis = null;
        // An asset that cannot be opened yields null.
        try {
            in = assets.open(fileName);
            if (in == null) {
                return null;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        try {
            bis = new BufferedInputStream(in);
            // The buffer is sized from available() and filled by one read call; an IOException
            // during the read returns null, and the finally block closes the stream either way.
            buffer = new byte[bis.available()];
            bis.read(buffer);
        } catch (IOException e) {
            return null;
        } finally {
            try {
                if (bis != null) {
                    bis.close();
                }
            } catch (Exception e) {
            }
        }
        return buffer;
    }

    /**
     * 获取apk中{@link ApplicationInfo}中的meta_data信息
     */
    public static String getMetaData(Context context, String key) {
        try {
            // Any exception, including a missing metaData bundle, falls back to UNKNOWN; a bundle
            // without the key returns null from getString.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                    PackageManager.GET_META_DATA);
            return info.metaData.getString(key);
        } catch (Exception e) {
        }
        return "UNKNOWN";
    }

    /**
     * 获取价格的SpannableString
     *
     * @param pricesString     价格
     * @param prefixTextSize 货币符号的字体大小
     * @param integerNum   整数部分的字体大小
     * @return 报价的SpannableString
     */
    public static SpannableString getPriceSpan(String pricesString, int prefixTextSize, int integerNum) {
        // The ¥ symbol and the formatted price get separate text sizes; an empty formatted price
        // gives an empty SpannableString.
        String priceText = StringUtils.format2(pricesString);

        if (!TextUtils.isEmpty(priceText)) {
            return SpannableUtils.getSpannableStringWithSize("¥",priceText,prefixTextSize,integerNum);
        }
        return new SpannableString("");
    }

    public static SpannableString getPriceSpanWithDot(String pricesString, int prefixTextSize, int integerNum, int sufffixTextSize) {
        String priceText = StringUtils.format2(pricesString);
        if (!TextUtils.isEmpty(priceText)) {
            // Splits at the first dot and keeps the dot with the fraction, e.g. 12.50 becomes 12
            // and .50, so that prefix, integer and suffix get their own sizes; a price without a
            // dot uses the two-size form.
            if (priceText.indexOf(".") != -1) {
                return SpannableUtils.getSpannableStringWithSize("¥", priceText.substring(0, priceText.indexOf(".")), priceText.substring(priceText.indexOf(".")), prefixTextSize, integerNum, sufffixTextSize);
            } else {
                return SpannableUtils.getSpannableStringWithSize("¥", priceText, prefixTextSize, integerNum);
            }
        }
        return new SpannableString("");
    }


    /**
     * 设置字体颜色
     *
     * @param mobileLease 字体1（基础字体）
     * @param phoneNo     字体2
     * @param leaseColor  字体1的颜色
     * @param phoneColor  字体2的颜色
     */
    public static SpannableString getTextVieSpan(String mobileLease, String phoneNo, int leaseColor, int phoneColor) {
        SpannableString spannableString = new SpannableString(mobileLease + phoneNo);
        // leaseColor and phoneColor are color resource ids; the first span covers mobileLease and
        // the second covers the appended phoneNo.
        spannableString.setSpan(new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(leaseColor)), 0, mobileLease.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(phoneColor)), mobileLease.length(), (mobileLease + phoneNo).length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 获取当前应用的versionCode
     *
     * @return String
     */
    public static String getVersionCode() {
        // Returns the version code as text, or -1 when the package lookup fails.
        int code = -1;
        try {
            Context context = BaseApplication.getInstance().getApplicationContext();
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return String.valueOf(pi.versionCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return String.valueOf(code);
    }

    /**
     * 获取当前应用的versionName
     *
     * @return String
     */
    public static String getVersionName() {
        // Stays empty when the lookup fails.
        String versionName = "";
        try {
            Context context = BaseApplication.getInstance().getApplicationContext();
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }

    // 判断GPS是否打开
    public static final boolean hasOpenGps(Context context) {
        LocationManager alm = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is checked; network location does not count.
        if (alm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            return true;
        }
        return false;
    }

    /**
     * 判断摄像头是否可用
     */
    public static boolean isCameraUseable() {
        boolean canUse = true;
        Camera mCamera = null;
        try {
            // The usability test is opening the camera and writing back its own parameters. Any
            // exception means unusable, and the finally block releases a camera that did open so
            // it is not held.
            mCamera = Camera.open();
            Camera.Parameters mParameters = mCamera.getParameters();
            mCamera.setParameters(mParameters);
        } catch (Exception e) {
            canUse = false;
        } finally {
            if (mCamera != null) {
                mCamera.release();
            }
        }
        return canUse;
    }

    //防止2次点击事件重复
    public static boolean isFastDoubleClick(int viewId) {
        // A click on a new view id is always let through and resets both the timer and the id;
        // only repeated taps on the same id within one second count as fast, through isFastClick.
        if (viewId == lastClickId) {
            return isFastClick();
        } else {
            lastClickTime = System.currentTimeMillis();
            lastClickId = viewId;
            return false;
        }
    }

    /**
     * 判断是否有安装包
     */
    public static boolean isInstallByread(String packagename) {
        // Tests whether the package's data directory exists under /data/data instead of querying
        // the package manager.
        File file = new File("/data/data/" + packagename);

        return file.exists();
    }

    /**
     * 是否为空
     */
    public static boolean isNullOrEmpty(Map map) {
        if (map == null || map.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * 是否为空
     */
    public static boolean isNullOrEmpty(String str) {
        // Whitespace-only strings count as empty because of the trim.
        if (str == null || "".equals(str.trim())) {
            return true;
        }
        return false;
    }

    public static boolean isNotNullOrEmpty(String str) {
        return !isNullOrEmpty(str);
    }

    /**
     * 是否为空
     *
     */
    public static boolean isNullOrEmpty(List<?> list) {
        if (list == null || list.size() == 0) {
            return true;
        }
        return false;
    }

    public static boolean isNotNullOrEmpty(List<?> list) {
        return !isNullOrEmpty(list);
    }

    /**
     * 是否为Q版本
     */
    public static boolean isQ() {
        // API level 29 is Android 10.
        return Build.VERSION.SDK_INT >= 29;
    }

    /**
     * 打开键盘
     *
     */
    public static void openSoftKeyBoard(Context context) {
        // toggleSoftInput flips the current keyboard state, so calling this while the keyboard is
        // shown can hide it.
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        //打开软键盘
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 关闭键盘
     *
     */
    public static void closeSoftKeyBoard(Window mWindow, Context context) {
        if (mWindow == null || context == null)
            return;
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Takes the token from the window's focused view and does nothing when the window has no
        // focus.
        if (imm != null && mWindow.getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(
                    mWindow.getCurrentFocus().getWindowToken(), 0);
        }
    }

    public static void closeSoftKeyBoard(IBinder windowToken, Context context) {
        if (windowToken == null || context == null)
            return;
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The caller supplies the window token directly, so no focused view is needed.
        imm.hideSoftInputFromWindow(windowToken, 0);
    }

    /**
     * 重载
     *
     * @param prefixTextSize 货币符号的字体大小
     * @param integerNum   整数部分的字体大小
     */
    public static SpannableString getPriceSpanWithDot(String symbol, String pricesString, int prefixTextSize, int integerNum, int sufffixTextSize) {
        // Same split as the ¥ overload, with the caller's symbol as the prefix.
        String priceText = StringUtils.format2(pricesString);
        if (!TextUtils.isEmpty(priceText)) {
            if (priceText.indexOf(".") != -1) {
                return SpannableUtils.getSpannableStringWithSize(symbol, priceText.substring(0, priceText.indexOf(".")), priceText.substring(priceText.indexOf(".")), prefixTextSize, integerNum, sufffixTextSize);
            } else {
                return SpannableUtils.getSpannableStringWithSize(symbol, priceText, prefixTextSize, integerNum);
            }
        }
        return new SpannableString("");
    }

    /**
     * 设置textView中，部分文本的样式及点击事件
     *
     * @param tv               承载文本的控件
     * @param text1Start       文本1的起始字符串
     * @param text1            文本1
     * @param text2Start       文本2的起始字符串
     * @param text2            文本2
     * @param colorStart       除text1或text2之外其他默认文本的颜色资源id
     * @param color            text1和text2的颜色资源id
     * @param onClickListener1 text1文本的点击事件
     * @param onClickListener2 text2文本的点击事件
     */
    public static void setTextWithSpan(TextView tv, String text1Start, String text1, String text2Start, String text2, int colorStart, final int color, View.OnClickListener onClickListener1, View.OnClickListener onClickListener2) {
        //设置文本及其样式
        final String text = text1Start + text1 + text2Start + text2;
        // Spans sit at running offsets over text1Start, text1, text2Start and text2, e.g. lengths
        // 2, 4, 1, 4 give color 0-2, click 2-6, color 6-7 and click 7-11, with exclusive ends.
        SpannableString spannableStringBuilder = new SpannableString(text);

        //第一处点击事件
        int nextStart = 0;
        // 设置文本颜色
        spannableStringBuilder.setSpan(new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(colorStart)), nextStart, nextStart + text1Start.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        nextStart += text1Start.length();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(BaseApplication.getInstance().getResources().getColor(color));
                // Clickable parts take the color resource and drop the default link underline.
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // A null listener leaves the span inert.
                if (onClickListener1 != null) {
                    onClickListener1.onClick(widget);
                }
            }
        };
        spannableStringBuilder.setSpan(clickableSpan, nextStart, nextStart + text1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        nextStart += text1.length();
        // 设置文本颜色
        spannableStringBuilder.setSpan(new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(colorStart)), nextStart, nextStart + text2Start.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //第二处点击事件
        nextStart += text2Start.length();
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(BaseApplication.getInstance().getResources().getColor(color));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                if (onClickListener2 != null) {
                    onClickListener2.onClick(widget);
                }
            }
        };
        spannableStringBuilder.setSpan(clickableSpan2, nextStart, nextStart + text2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The movement method is what routes taps to the ClickableSpans.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spannableStringBuilder);
    }

    /**
     * 字体前部分大小，后部分颜色
     *
     * @param tv
     * @param text1
     * @param text2
     * @param text1Size
     * @param resId
     */
    public static void setTextWithSpanSizeAndColor2(TextView tv, String text1, String text2,
                                                    int text1Size, int resId) {
        // Example: text1 ¥ and text2 12.50 give index 1 and end 3, so the size applies to 12; if
        // text2 has no dot the size covers all of text2.
        int index = text1.length();
        int end = text2.indexOf(".") != -1 ? (index + text2
                .indexOf(".")) : (index + text2.length());
        SpannableString spannableStringBuilder = new SpannableString(text1 + text2);
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(text1Size, true), index,
                end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The color starts at index - 1, one character back into text1, so for ¥12.50 it colors
        // all six characters.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(BaseApplication
                        .getInstance().getResources().getColor(resId)), index - 1,
                index + text2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannableStringBuilder);
    }

    /**
     * 字体前部分大小，后部分大小及颜色
     *
     * @param tv
     * @param text1
     * @param symbol
     * @param text2
     * @param text1Size
     * @param text2Size
     * @param resId
     * @param symbolResId
     */
    public static void setTextWithSpanSizeAndColor3(TextView tv, String text1, String symbol, String text2,
                                                    int text1Size, int text2Size, int resId, int symbolResId) {
        if (tv == null) {
            return;
        }
        // Only the formatted amount decides the branch and supplies the split parts.
        String amt = StringUtils.format2(text2);
        if (!amt.contains(".")) {
            tv.setTextColor(BaseApplication.getInstance().getResources()
                    .getColor(resId));
            // Without a dot the whole view takes the resId color and shows the raw text2, with
            // null turned into empty, not the formatted amount.
            tv.setText(text1 + StringUtils.nullToEmptyString(text2));
        } else {
            // The formatted amount is split at its first dot into the integer part and the
            // fraction with its dot, for StringUtils.getSizeAndColorSpannable2.
            tv.setText(StringUtils.getSizeAndColorSpannable2(text1, symbol, amt.substring(0,
                    amt.indexOf(".")), amt.substring(amt.indexOf("."),
                    amt.length()), text1Size, text2Size, resId, symbolResId));
        }
    }

    /**
     * 字体大小及颜色
     *
     * @param tv
     * @param text1
     * @param text2
     * @param symbol
     * @param text1Size
     * @param text2Size
     * @param resId
     * @param symbolResId
     */
    public static void setTextWithSpanSizeAndColor(TextView tv, String text1, String text2, String symbol, int text1Size, int text2Size, int resId, int symbolResId) {
        // Same branching as setTextWithSpanSizeAndColor3, with no null check on tv and with the
        // symbol passed after the split parts.
        String amt = StringUtils.format2(text2);
        if (!amt.contains(".")) {
            tv.setTextColor(BaseApplication.getInstance().getResources().getColor(resId));
            tv.setText(text1 + StringUtils.nullToEmptyString(text2));
        } else {
            tv.setText(StringUtils.getSizeAndColorSpannable(text1, amt.substring(0, amt.indexOf(".")),
                    amt.substring(amt.indexOf("."), amt.length()), symbol, text1Size, text2Size, resId, symbolResId));
        }
    }

    public static void setTextWithSpanSize(TextView tv, String text1, String text2, int text1Size, int resId) {
        tv.setText(StringUtils.getSizeSpannable(text1, text2, text1Size, resId));
    }

    /**
     * Wraps StringUtils.getColorSpannable for two colored parts; the next overload does the same
     * for three.
     */
    public static void setTextWithSpan(TextView tv, String text1, String text2, int leftColor, int rightColor) {
        tv.setText(StringUtils.getColorSpannable(text1, text2, leftColor, rightColor));
    }

    public static void setTextWithSpan(TextView tv, String text1, String text2, String text3, int leftColor, int middleColor, int rightColor) {
        tv.setText(StringUtils.getColorSpannable(text1, text2, text3, leftColor, middleColor, rightColor));
    }

    public static void setTextWithSpan(TextView tv, String textStart, ArrayList<String[]> text, final int color, final View.OnClickListener onClickListener) {
        String text0 = textStart;
        // Joins the labels after textStart: the first with no separator, the last after 及 and the
        // rest after 、, e.g. A, B, C give textStart + A、B及C.
        for (int i = 0; i < text.size(); i++) {
            String appendPoint;
            if (i == 0) {
                appendPoint = "";
            } else {
                if (i == text.size() - 1) {
                    appendPoint = "及";
                } else {
                    appendPoint = "、";
                }
            }
            text0 += appendPoint + text.get(i)[0];
        }
        SpannableString spannableStringBuilder = new SpannableString(text0);
        for (int i = 0; i < text.size(); i++) {
            // Each span goes at the label's first occurrence anywhere in the built text, textStart
            // included.
            int start = text0.indexOf(text.get(i)[0]);
            int end = start + text.get(i)[0].length();
            // Element 0 of each array is the shown label and element 1 is its tag.
            final String tag = text.get(i)[1];
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // The tag is set on the view before the shared listener runs, so the listener
                    // can call getTag to tell which label was tapped.
                    widget.setTag(tag);
                    if (onClickListener != null) {
                        onClickListener.onClick(widget);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // 保持原有文字样式
                }
            };
            spannableStringBuilder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spannableStringBuilder);
    }

    /**
     * 设置textView中，部分文本的样式及点击事件
     *
     * @param tv               承载文本的控件
     * @param isUnderline      text1和text2是否显示下划线
     * @param text1Start       文本1的起始字符串
     * @param text1            文本1
     * @param text3            文本3
     * @param text2            文本2
     * @param colorStart       各部分文本共同颜色
     * @param color            text1和text2的颜色资源id
     * @param onClickListener1 text1文本的点击事件
     * @param onClickListener2 text2文本的点击事件
     */
    public static void setTextWithSpan(TextView tv, final boolean isUnderline, String text1Start, String text1, String text3, String text2, int colorStart, final int color, View.OnClickListener onClickListener1, View.OnClickListener onClickListener2) {
        //设置文本及其样式
        final String text = text1Start + text1 + text3 + text2;
        SpannableString spannableStringBuilder = new SpannableString(text);

        //第一处点击事件
        int nextStart = 0;
        // 设置文本颜色
        spannableStringBuilder.setSpan(new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(colorStart)), nextStart, text1Start.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Offsets come from the lengths of the joined prefixes: text1 runs from text1Start's end
        // to (text1Start + text1).length(), text3 is colored like text1Start, and text2 runs to
        // the end.
        nextStart = text1Start.length();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(BaseApplication.getInstance().getResources().getColor(color));
                // isUnderline applies to both clickable parts.
                ds.setUnderlineText(isUnderline);
            }

            @Override
            public void onClick(View widget) {
                if (onClickListener1 != null) {
                    onClickListener1.onClick(widget);
                }
            }
        };
        spannableStringBuilder.setSpan(clickableSpan, nextStart, (text1Start + text1).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        nextStart = (text1Start + text1).length();
        // 设置文本颜色
        spannableStringBuilder.setSpan(new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(colorStart)), nextStart, (text1Start + text1 + text3).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        //第二处点击事件
        nextStart = (text1Start + text1 + text3).length();
        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(BaseApplication.getInstance().getResources().getColor(color));
                ds.setUnderlineText(isUnderline);
            }

            @Override
            public void onClick(View widget) {
                if (onClickListener2 != null) {
                    onClickListener2.onClick(widget);
                }
            }
        };
        spannableStringBuilder.setSpan(clickableSpan2, nextStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spannableStringBuilder);
    }


    /**
     * 设置textView中，部分文本的样式及点击事件
     *
     * @param tv              承载文本的控件
     * @param isUnderline     可点击文本是否显示下划线
     * @param textStart       起始文本
     * @param clickText       可点击文本
     * @param colorStart      起始文本的颜色资源id
     * @param color           可点击文本的颜色资源id
     * @param onClickListener 可点击文本的点击事件
     */
    public static void setTextWithSpan(TextView tv, final boolean isUnderline, String textStart, String clickText, int colorStart, final int color, View.OnClickListener onClickListener) {
        //设置文本及其样式
        final String text = textStart + clickText;
        // Only two spans: colorStart over textStart, and the clickable span from textStart's end
        // to the end of the text.
        SpannableString spannableStringBuilder = new SpannableString(text);
        // 设置文本颜色
        spannableStringBuilder.setSpan(new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(colorStart)), 0, textStart.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(BaseApplication.getInstance().getResources().getColor(color));
                ds.setUnderlineText(isUnderline);
            }

            @Override
            public void onClick(View widget) {
                if (onClickListener != null) {
                    onClickListener.onClick(widget);
                }
            }
        };
        spannableStringBuilder.setSpan(clickableSpan, textStart.length(), text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(spannableStringBuilder);
    }

    public static void startActivity(Context context, Class<?> clazz) {
        // Starts clazz with an explicit intent that carries no extras.
        context.startActivity(new Intent(context, clazz));
    }

    /**
     * 用浏览器打开链接
     */
    public static void turnToBrowser(Context context, String url) {
        // A null or empty URL is ignored; otherwise ACTION_VIEW lets the system pick an app for
        // the URI.
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        }
    }
}
