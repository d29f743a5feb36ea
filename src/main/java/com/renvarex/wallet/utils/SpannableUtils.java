/*
 * Builds styled text for Android views by wrapping the given strings in a SpannableStringBuilder
 * or SpannableString and attaching spans over chosen ranges: text colour, absolute text size,
 * strikethrough, click handlers, and a tap-to-copy action. A range comes from the first indexOf
 * match of a substring, from every non-overlapping match, from regex matches, or from the lengths
 * of joined pieces. Every method is static and keeps no state. Each call returns a new spannable
 * built from its arguments. All spans use SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted later at a
 * span's edges is not styled.
 */
package com.renvarex.wallet.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.renvarex.app.temp.utils.ToastUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpannableUtils {

    /**
     * 数字变色
     *
     * @param content
     * @param numStr
     * @param color
     * @return
     */
    public static SpannableStringBuilder getSpannableStringWithColor(String content, String numStr, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(color);
        // Only the first occurrence of numStr is coloured, and numStr must appear in content for
        // the range to start at zero or above; with content "Fee 12 USD" and numStr "12", the span
        // covers 4..6.
        int strStartIndex = content.indexOf(numStr);
        int strEndIndex = strStartIndex + numStr.length();
        builder.setSpan(redSpan, strStartIndex, strEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 所有匹配的文字变色
     *
     * @param content
     * @param strings
     * @param color
     * @return
     */
    public static SpannableStringBuilder getSpannableStringWithColors(String content, List<String> strings, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        for (String string : strings) {
            // Empty strings are skipped because indexOf("") matches at every position and the end
            // index would equal the start, so the inner search would never move forward.
            if (string.isEmpty()) {
                continue;
            }
            int strEndIndex;
            // Each search resumes at the end of the previous match, so matches never overlap:
            // searching "aaa" for "aa" colours only 0..2. A new ForegroundColorSpan is made per
            // match because setting one span instance again on a Spannable moves it rather than
            // copying it.
            for (int strStartIndex = content.indexOf(string); strStartIndex >= 0; strStartIndex = content.indexOf(string, strEndIndex)) {
                strEndIndex = strStartIndex + string.length();
                builder.setSpan(new ForegroundColorSpan(color), strStartIndex, strEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * 数字变色
     *
     * @param content
     * @param numStr
     * @param size
     * @param color
     * @return
     */
    public static SpannableStringBuilder getSpannableStringWithColorAndSize(String content, String numStr, int size, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(color);
        int strStartIndex = content.indexOf(numStr);
        int strEndIndex = strStartIndex + numStr.length();
        builder.setSpan(redSpan, strStartIndex, strEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The size is in pixels because the dip flag is false, and it shares the colour span's
        // range over the first match of numStr.
        AbsoluteSizeSpan sizeSpan= new AbsoluteSizeSpan(size,false);
        builder.setSpan(sizeSpan,strStartIndex,strEndIndex,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    public static SpannableString getSpannableStringWithSize(String valIn, String symbol, String valUsd, int valInSize, int symbolSize, int valUsdSize) {
        SpannableString spannableString = null;
        // The three pieces are joined, so each size span's range is found from the running
        // lengths: valIn "1.5", symbol " BTC" and valUsd "(30)" give 0..3, 3..7 and 7..11. All
        // sizes are in pixels.
        String str = valIn + symbol + valUsd;
        spannableString = new SpannableString(str);
        //valIn
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(valInSize, false);
        spannableString.setSpan(sizeSpan, 0, valIn.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //symbol
        AbsoluteSizeSpan sizeSpanSymbol = new AbsoluteSizeSpan(symbolSize, false);
        spannableString.setSpan(sizeSpanSymbol, valIn.length(), valIn.length() + symbol.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //valUSD
        AbsoluteSizeSpan sizeSpanValUsd = new AbsoluteSizeSpan(valUsdSize, false);
        spannableString.setSpan(sizeSpanValUsd, valIn.length() + symbol.length(), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 设置中划线
     *
     * @param content
     * @param numStr
     * @return
     */
    public static SpannableStringBuilder getSpannableStringWithStrikeThrough(String content, String numStr) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // Only the first occurrence of numStr is struck through, and its range is found the same
        // way as the colour methods.
        StrikethroughSpan redSpan = new StrikethroughSpan();
        int strStartIndex = content.indexOf(numStr);
        int strEndIndex = strStartIndex + numStr.length();
        builder.setSpan(redSpan, strStartIndex, strEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    /**
     * 设置点击颜色可变
     *
     * @param content
     * @param shenglveStr
     * @param fenchengStr
     * @param shenglveClickSpan
     * @param fenchengClickSpan
     * @param shenglueColor
     * @param fenchengColor
     * @return
     */
    public static SpannableStringBuilder getSpannableWithClick(String content, String shenglveStr, String fenchengStr, ClickableSpan shenglveClickSpan, ClickableSpan fenchengClickSpan, int shenglueColor, int fenchengColor) {
        SpannableStringBuilder spanStr = new SpannableStringBuilder();
        spanStr.append(content);
        // Each range uses the first occurrence of its string, and indexOf is run again for every
        // setSpan call. Each string gets one click span and one colour span over the same range.
        // The two ClickableSpan arguments must be separate instances, because reusing one would
        // move it to the second range.
        int shenglveEnd = content.indexOf(shenglveStr) + shenglveStr.length();
        int fenchengEnd = content.indexOf(fenchengStr) + fenchengStr.length();
        spanStr.setSpan(shenglveClickSpan, content.indexOf(shenglveStr), shenglveEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(fenchengClickSpan, content.indexOf(fenchengStr), fenchengEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan shenglveSpan = new ForegroundColorSpan(shenglueColor);
        ForegroundColorSpan fenchengSpan = new ForegroundColorSpan(fenchengColor);
        spanStr.setSpan(shenglveSpan, content.indexOf(shenglveStr), shenglveEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(fenchengSpan, content.indexOf(fenchengStr), fenchengEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStr;
    }

    /**
     * 设置点击颜色可变
     *
     * @param content
     * @param strings
     * @param clickableSpanList
     * @param color
     * @return
     */
    public static SpannableStringBuilder getSpannableWithClick(String content, List<String> strings, List<ClickableSpan> clickableSpanList, int color) {
        SpannableStringBuilder spanStr = new SpannableStringBuilder();
        spanStr.append(content);
        // strings and clickableSpanList are paired by index, so the span list needs at least as
        // many entries as strings: ["Terms", "Privacy"] with spans [a, b] puts a on the first
        // "Terms" and b on the first "Privacy". All matched strings share one colour, but each
        // gets its own ForegroundColorSpan.
        for (int i = 0; i < strings.size(); i++) {
            String str = strings.get(i);
            ClickableSpan clickSpan = clickableSpanList.get(i);
            int strEnd = content.indexOf(str) + str.length();
            spanStr.setSpan(clickSpan, content.indexOf(str), strEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan strColorSpan = new ForegroundColorSpan(color);
            spanStr.setSpan(strColorSpan, content.indexOf(str), strEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spanStr;
    }


    /**
     * 匹配的文字可点击复制
     *
     * @param content
     * @param color
     * @return
     */
    public static SpannableStringBuilder getSpannableWithCopy(final Context context, String content, String patternString, final int color) {
        SpannableStringBuilder spanStr = new SpannableStringBuilder(content);
        // The pattern is compiled on every call. Each find() match gets its own ClickableSpan
        // holding that match's text, so tapping any match copies exactly that text.
        Pattern pattern = Pattern.compile(patternString);
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            final int start = matcher.start();
            final int end = matcher.end();
            final String copiedText = matcher.group();
            // The anonymous span keeps the context, the matched text and the colour, which is why
            // those locals and parameters are final.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // 复制链接到剪贴板
                    ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Only the matched text goes onto the clipboard as its new primary clip, under
                    // a fixed label. A short toast then confirms the copy.
                    ClipData clip = ClipData.newPlainText("Label", copiedText);
                    clipboard.setPrimaryClip(clip);
                    ToastUtils.showShortToast("已复制链接到剪贴板");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // The superclass applies the default link styling first. The two calls after
                    // it then remove the underline and replace the colour, so this order matters.
                    super.updateDrawState(ds);
                    ds.setUnderlineText(false); // 去除下划线
                    ds.setColor(color); // 设置链接颜色
                }
            };
            spanStr.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spanStr;
    }

    /**
     * 数字变色
     *
     * @param content
     * @param strings
     * @param size
     * @param color
     * @return
     */
    public static SpannableStringBuilder getSpannableStringWithColorAndSize(String content, List<String> strings, int size, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // Unlike getSpannableStringWithColors, only the first occurrence of each string is styled.
        // Each string gets its own new colour span and pixel size span.
        for (String string : strings) {
            ForegroundColorSpan redSpan = new ForegroundColorSpan(color);
            int strStartIndex = content.indexOf(string);
            int strEndIndex = strStartIndex + string.length();
            builder.setSpan(redSpan, strStartIndex, strEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size, false);
            builder.setSpan(sizeSpan, strStartIndex, strEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        return builder;
    }

    public static SpannableString getSpannableStringWithSize(String valIn, String valUsd, int valInSize, int valUsdSize) {
        SpannableString spannableString = null;
        // This is the two-part form, and the split falls at valIn.length(): "12" + " USD" gives
        // size ranges 0..2 and 2..6.
        String str = valIn + valUsd;
        spannableString = new SpannableString(str);
        //valIn
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(valInSize, false);
        spannableString.setSpan(sizeSpan, 0, valIn.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        //valUSD
        AbsoluteSizeSpan sizeSpanValUsd = new AbsoluteSizeSpan(valUsdSize, false);
        spannableString.setSpan(sizeSpanValUsd, valIn.length(), str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
