/*
 * Static helpers that turn strings into numbers and formatted amounts, validate user input such as
 * phone numbers, names, ID cards and passwords, mask phone and card numbers, format dates, copy to
 * the clipboard and build styled spans. Validators that take a tip flag go through check, which
 * shows the error toast only when the value fails and tip is true. Span builders resolve color
 * resource ids through the application's resources.
 */
package com.renvarex.wallet.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.base.BaseApplication;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具
 */
public class StringUtils {

    /**
     * Blank text and the literal word null in any case, with or without surrounding spaces, count
     * as null; " NULL " is null.
     */
    public static boolean isNull(String str) {
        return str == null || str.trim().length() == 0 || "null".equalsIgnoreCase(str.trim());
    }

    public static boolean isNotNull(String str) {
        return !isNull(str);
    }

    /**
     * 两个都不为空且相等
     */
    public static boolean compareStringNotNull(String a, String b) {
        // Blank or "null" text never compares equal, not even to itself; equality is exact and
        // case-sensitive.
        return isNotNull(a) && isNotNull(b) && a.equals(b);
    }

    public static String nullToEmptyString(String str) {
        return str == null ? "" : str;
    }

    /**
     * 保留两位小数，不能解析时原样返回
     */
    public static String format2(Object num) {
        // Null gives "0.00", while text that is not a number, such as "abc", comes back unchanged.
        // HALF_UP: "2.345" becomes "2.35", "7" becomes "7.00".
        if (num == null) {
            return "0.00";
        }
        try {
            // Parsing the decimal text rather than the double keeps 2.675 as 2.68; the binary
            // value of the double would round to 2.67.
            return new BigDecimal(String.valueOf(num).trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return String.valueOf(num);
        }
    }

    /**
     * 千分位，保留两位小数
     */
    public static String formatNumberUs(Object num) {
        try {
            // Locale.US fixes comma grouping and a dot decimal point on any device: 1234567.891
            // gives "1,234,567.89". NumberFormat rounds half-even, so 0.125 gives "0.12" here but
            // "0.13" in format2. Null input becomes the text "null", fails to parse and returns
            // "".
            NumberFormat format = NumberFormat.getNumberInstance(Locale.US);
            format.setMinimumFractionDigits(2);
            format.setMaximumFractionDigits(2);
            return format.format(new BigDecimal(String.valueOf(num).trim()));
        } catch (Exception e) {
            return num == null ? "" : String.valueOf(num);
        }
    }

    /**
     * Null, blank or unparsable text gives 0, the same as a real zero; trim allows " 12.5 ". The
     * int and long versions follow the same rule.
     */
    public static double string2Double(String str) {
        try {
            return Double.parseDouble(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    public static int string2Int(String str) {
        try {
            return Integer.parseInt(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Values beyond int range, such as "3000000000", parse here but give 0 in string2Int.
     */
    public static long string2Long(String str) {
        try {
            return Long.parseLong(str.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 半角转全角，让中英混排的文字对齐
     */
    public static String ToAllFullWidthString(String input) {
        // A space becomes the ideographic space U+3000, and each printable ASCII char 33-126 is
        // shifted by 65248 into the full-width block: 'A' (65) becomes U+FF21. Other characters,
        // including Chinese, stay as they are.
        if (input == null) {
            return "";
        }
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == ' ') {
                c[i] = '\u3000';
            } else if (c[i] > 32 && c[i] < 127) {
                c[i] = (char) (c[i] + 65248);
            }
        }
        return new String(c);
    }

    /**
     * 去掉空格后的文字
     */
    public static String getTextFromView(TextView view) {
        // Only ASCII spaces are removed, so "138 0013 8000" gives "13800138000"; tabs and newlines
        // stay.
        return view == null || view.getText() == null ? "" : view.getText().toString().replace(" ", "");
    }

    public static boolean verPhone(String phone) {
        // Must be exactly 11 digits starting with 1 once spaces are removed; a "+86" prefix or
        // dashes fail.
        return phone != null && phone.replace(" ", "").matches("^1\\d{10}$");
    }

    public static boolean checkPhoneNumberAndTipError(String phone, boolean tip) {
        // The error text depends on why the value failed: empty input asks for the value, anything
        // else says it is invalid. The other check methods follow the same pattern.
        return check(isNotNull(phone) && verPhone(phone), isNull(phone) ? "请输入手机号" : "请输入正确的手机号", tip);
    }

    public static boolean checkUserNameAndTipError(String name, boolean tip) {
        // The name is trimmed and must then be 2 to 20 CJK ideographs or the dots · and •; Latin
        // letters fail.
        return check(isNotNull(name) && name.trim().matches("^[\\u4e00-\\u9fa5·•]{2,20}$"), isNull(name) ? "请输入姓名" : "请输入正确的姓名", tip);
    }

    public static boolean checkIdCardAndTipError(String idCard, boolean tip) {
        return check(verIdCardForm(idCard), isNull(idCard) ? "请输入身份证号" : "请输入正确的身份证号", tip);
    }

    public static boolean checkLoginPwdAndTipError(String pwd, boolean tip) {
        // The lookaheads need at least one digit and one letter, and every char must be printable
        // ASCII 0x21-0x7E, so spaces fail and symbols pass, length 6-16. "abc123" passes, "123456"
        // fails.
        return check(pwd != null && pwd.matches("^(?=.*\\d)(?=.*[A-Za-z])[\\x21-\\x7e]{6,16}$"), isNull(pwd) ? "请输入密码" : "密码需为6-16位字母和数字组合", tip);
    }

    public static boolean checkTextChinese(String text, boolean tip) {
        // Every character must be in U+4E00-U+9FA5, so empty text fails, as does any digit or
        // space.
        return check(text != null && text.matches("^[\\u4e00-\\u9fa5]+$"), "请输入中文", tip);
    }

    /**
     * Returns ok unchanged so callers can use the result directly.
     */
    private static boolean check(boolean ok, String error, boolean tip) {
        if (!ok && tip) {
            ToastUtils.showShortToast(error);
        }
        return ok;
    }

    /**
     * 18位身份证：前17位数字，最后一位数字或X，校验码按国标计算
     */
    public static boolean verIdCardForm(String idCard) {
        // A lowercase x passes here and is upper-cased before the check char is compared.
        if (idCard == null || !idCard.matches("^\\d{17}[\\dXx]$")) {
            return false;
        }
        // Each of the first 17 digits is multiplied by its weight; the sum mod 11 indexes codes to
        // give the expected last char. Seventeen 1s sum to 100, and 100 mod 11 is 1, which gives
        // '0', so "111111111111111110" passes.
        int[] weight = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        String codes = "10X98765432";
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * weight[i];
        }
        return codes.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }

    public static boolean checkEnglishName(String name) {
        return name != null && name.matches("^[A-Za-z ]+$");
    }

    public static boolean checkEnglishXing(String xing) {
        return checkEnglishName(xing);
    }

    public static boolean checkPassport(String passport) {
        // Letters and digits only, 5 to 17 characters long.
        return passport != null && passport.matches("^[A-Za-z0-9]{5,17}$");
    }

    public static boolean isEmail(String email) {
        return email != null && email.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    }

    public static boolean isContainNumber(String str) {
        return str != null && Pattern.compile("\\d").matcher(str).find();
    }

    public static List<String> getNumbers(String str) {
        List<String> list = new ArrayList<>();
        if (str != null) {
            // Matches integers or decimals and keeps them as text: "pay 12.50 in 3" gives
            // ["12.50", "3"]; a trailing dot, as in "5.", gives "5".
            Matcher m = Pattern.compile("\\d+(\\.\\d+)?").matcher(str);
            while (m.find()) {
                list.add(m.group());
            }
        }
        return list;
    }

    public static boolean contailEmoji(String str) {
        if (str == null) {
            return false;
        }
        // Tests UTF-16 chars one at a time. Any surrogate half, which means any char outside the
        // Basic Multilingual Plane such as most emoji, counts, and so does an other-symbol char
        // like ©.
        for (int i = 0; i < str.length(); i++) {
            int type = Character.getType(str.charAt(i));
            if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                return true;
            }
        }
        return false;
    }

    /**
     * 138****8000
     */
    public static String hintPhone(String phone) {
        // Input shorter than 11 chars comes back unmasked. Longer input keeps everything from
        // index 7 on, so a 12-char number keeps its last five.
        if (phone == null || phone.length() < 11) {
            return nullToEmptyString(phone);
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static String getCardTailNum(String cardNo) {
        if (cardNo == null) {
            return "";
        }
        // Numbers of four chars or fewer are returned whole.
        return cardNo.length() > 4 ? cardNo.substring(cardNo.length() - 4) : cardNo;
    }

    /**
     * 毫秒时间戳或日期文字，转成 yyyy-MM-dd HH:mm:ss
     */
    public static String formatDate(Object time) {
        if (time == null) {
            return "";
        }
        String s = String.valueOf(time);
        // Exactly 10 digits are read as seconds and multiplied by 1000; 11-13 digits are read as
        // milliseconds. Other text, including negative numbers, is returned unchanged. Formatting
        // uses the device's default time zone.
        if (s.matches("^\\d{10,13}$")) {
            long millis = Long.parseLong(s);
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(s.length() == 10 ? millis * 1000 : millis));
        }
        return s;
    }

    /**
     * 毫秒时间戳转成 MM-dd HH:mm
     */
    public static String formatDateNoYear(long millis) {
        return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /**
     * yyyyMMdd 转成 yyyy-MM-dd
     */
    public static String transactionSearchDate(String date) {
        // Only the first 8 chars are used and are not checked as a date, so "12345678" gives
        // "1234-56-78".
        if (date != null && date.matches("^\\d{8}.*")) {
            return date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6, 8);
        }
        return nullToEmptyString(date);
    }

    /**
     * 分享链接里的 shareKeyWord 参数，没有时为空串
     */
    public static String getShareKeyWord(String url) {
        if (url == null) {
            return "";
        }
        // The first match after ?, & or # wins. The value stops at the next & or # and is returned
        // without URL decoding.
        Matcher m = Pattern.compile("[?&#]shareKeyWord=([^&#]*)").matcher(url);
        return m.find() ? m.group(1) : "";
    }

    /**
     * 商品标签样式
     */
    public static void setTextViewStyle(Context context, TextView textView) {
        // Tag style: 10sp text, centered, 3dp padding on each side, with font padding turned off.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        textView.setGravity(Gravity.CENTER);
        int padding = DensityUtils.dip2px(3);
        textView.setPadding(padding, 0, padding, 0);
        textView.setIncludeFontPadding(false);
    }

    public static void copy(String text, Context context, String tip) {
        copyText(context, text);
        // A null tip copies without a toast.
        if (tip != null) {
            ToastUtils.showShortToast(tip);
        }
    }

    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    public static SpannableString getSizeSpannable(String text1, String text2, int size1, int size2) {
        SpannableString span = new SpannableString(text1 + text2);
        // Both sizes are in dip because the second AbsoluteSizeSpan argument is true. text1 must
        // not be null, since its length marks where the split falls.
        span.setSpan(new AbsoluteSizeSpan(size1, true), 0, text1.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(size2, true), text1.length(), span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static SpannableString getSizeAndColorSpannable(String text, int colorRes, int size) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(color(colorRes)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(size, true), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * text1 + 整数部分 + 小数部分 + 符号；整数部分用 text2Size，其余 text1Size；符号用 symbolResId 的颜色
     */
    public static SpannableString getSizeAndColorSpannable(String text1, String integer, String decimal, String symbol, int text1Size, int text2Size, int resId, int symbolResId) {
        String t1 = nullToEmptyString(text1), s = nullToEmptyString(symbol);
        SpannableString span = new SpannableString(t1 + integer + decimal + s);
        // a, b and c mark the ends of text1, integer and decimal. With text1 "Total ", integer
        // "12", decimal ".50" and symbol "+": a=6, b=8, c=11, and length is 12. integer and
        // decimal must not be null.
        int a = t1.length(), b = a + integer.length(), c = b + decimal.length();
        span.setSpan(new ForegroundColorSpan(color(resId)), 0, c, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(text1Size, true), 0, a, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(text2Size, true), a, b, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(text1Size, true), b, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(color(symbolResId)), c, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * text1 + 符号 + 整数部分 + 小数部分；符号在金额前
     */
    public static SpannableString getSizeAndColorSpannable2(String text1, String symbol, String integer, String decimal, int text1Size, int text2Size, int resId, int symbolResId) {
        String t1 = nullToEmptyString(text1), s = nullToEmptyString(symbol);
        SpannableString span = new SpannableString(t1 + s + integer + decimal);
        // Here the symbol comes before the amount and gets text1Size along with text1. The resId
        // color covers the whole text, and the symbol range also carries its own color span.
        int a = t1.length(), b = a + s.length(), c = b + integer.length();
        span.setSpan(new ForegroundColorSpan(color(resId)), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(color(symbolResId)), a, b, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(text1Size, true), 0, b, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(text2Size, true), b, c, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(text1Size, true), c, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static SpannableString getColorSpannable(String text1, String text2, int leftColor, int rightColor) {
        // Two-part form: text3 is empty, so rightColor covers text2.
        return getColorSpannable(text1, text2, "", leftColor, rightColor, rightColor);
    }

    public static SpannableString getColorSpannable(String text1, String text2, String text3, int leftColor, int middleColor, int rightColor) {
        String t1 = nullToEmptyString(text1), t2 = nullToEmptyString(text2), t3 = nullToEmptyString(text3);
        SpannableString span = new SpannableString(t1 + t2 + t3);
        int a = t1.length(), b = a + t2.length();
        span.setSpan(new ForegroundColorSpan(color(leftColor)), 0, a, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(color(middleColor)), a, b, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(color(rightColor)), b, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Uses the theme-less getColor(int) on the application's resources.
     */
    private static int color(int colorRes) {
        return BaseApplication.getInstance().getResources().getColor(colorRes);
    }
}
