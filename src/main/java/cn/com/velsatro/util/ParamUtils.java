/*
 * Formats prices and numbers as display strings and builds comma-separated product tag lists for
 * requests. The format overloads share one DecimalFormat setup: a '.' decimal separator regardless
 * of locale, a fixed number of fraction digits, no grouping and optional HALF_UP rounding.
 * initPartLineInfo, the String overload, both span builders and getSpread all go through format.
 * pricePrecisionFormat rounds with BigDecimal instead, and the two span builders enlarge the last
 * digits of a price.
 */
package cn.com.velsatro.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import cn.com.velsatro.bean.page.home.CustomFollowDataBean;
import cn.com.velsatro.common.kchart.DataUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;

public class ParamUtils {
    

    /**
     * The literal text "null" gives an empty string; anything else is parsed as a float and
     * formatted with the default rounding.
     */
    public static String initPartLineInfo(String o, int precision){
        String value="";
        if ("null".equals(o)) {
            return value;
        } else {
            float number =  DataUtils.parseString2Float(o);
            value = format(number, precision,false);
        }
        return value;
    }

    /**
     * Always prints exactly precision fraction digits with no thousands grouping, e.g. 1234.5 at
     * precision 2 gives "1234.50"; a negative precision becomes 0.
     */
    public static String format(double number, int precision,boolean androidBugFix) {
        DecimalFormat format = new DecimalFormat();
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setDecimalSeparator('.');
        format.setDecimalFormatSymbols(dfs);
        if (precision < 0) {
            precision = 0;
        }
        format.setMaximumFractionDigits(precision);
        format.setMinimumFractionDigits(precision);
        format.setGroupingUsed(false);
        // Without the flag DecimalFormat keeps its default HALF_EVEN rounding, so 0.125 at
        // precision 2 gives "0.12"; with the flag it gives "0.13".
        if (androidBugFix){
            format.setRoundingMode(RoundingMode.HALF_UP);
        }
        return format.format(number);
    }

    /**
     * Formats like format, except that for JPY and USC a precision of 2 becomes 0, e.g. 1234.5 in
     * JPY at precision 2 gives "1234", or "1235" with androidBugFix. Other precisions for those
     * two currencies stay as given, and only the other currencies get the negative clamp.
     */
    public static String formatCurrency(double number, int precision,boolean androidBugFix,String currency) {
        DecimalFormat format = new DecimalFormat();
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setDecimalSeparator('.');
        format.setDecimalFormatSymbols(dfs);
        if (TextUtils.equals(currency,"JPY") || TextUtils.equals(currency,"USC")){
            if (precision==2){
                precision=0;
            }
        }else {
            if (precision < 0) {
                precision = 0;
            }
        }

        format.setMaximumFractionDigits(precision);
        format.setMinimumFractionDigits(precision);
        format.setGroupingUsed(false);
        if (androidBugFix){
            format.setRoundingMode(RoundingMode.HALF_UP);
        }
        return format.format(number);
    }

    /**
     * Returns an empty string, instead of propagating the exception, when parsing throws
     * NumberFormatException.
     */
    public static String format(String numberstr, int precision,boolean androidBugFix){
        double number;
        try {
            number = DataUtils.parseStringToDouble(numberstr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "";
        }
        return format(number,precision,androidBugFix);
    }

    /**
     * Rounds HALF_UP on the exact decimal text, so "1.235" at precision 2 gives "1.24", and
     * toPlainString avoids exponent notation. Empty or null input gives "0.00" whatever the
     * precision, any value containing '-' comes back unrounded, and text BigDecimal cannot parse
     * throws NumberFormatException.
     */
    public static String pricePrecisionFormat(String value, int precision) {
        if (TextUtils.isEmpty(value)) {
            return "0.00";
        }
        if (value.contains("-")) {
            return value;
        }
        return new BigDecimal(value).setScale(precision, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    //JPY 不保留小数
    public static String pricePrecisionFormat(String value, int precision, String currency) {
         // currency must be non-null; JPY drops all decimals, e.g. "123.6" becomes "124".
         if (currency.equals("JPY")){
             return pricePrecisionFormat(value,0);
         }else {
             return pricePrecisionFormat(value,precision);
         }
    }
    
    
    
    //市场 卖价 或者 买价 倒数第2、3位使用大号字体
    public static SpannableString getAskBidStr(float value, int precision) {
        String s;
        // With precision 0 the float is cast to int, which truncates toward zero, so 99.9 shows as
        // "99".
        if (precision==0){
            s=String.valueOf((int)value);
        }else {
            s=ParamUtils.format(value, precision,false);
        }
        SpannableString spannableString = new SpannableString(s);
        // The size is in pixels.
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(40);
        if (spannableString.length()>=4){
            // Checks the second and third characters from the end. For "1.23456" that is "45", so
            // [4,6) is enlarged; for "123.45" it is ".4", so the span starts one earlier at [2,5)
            // and covers "3.4" to keep two digits. Texts shorter than 4 get no span.
            String firstTowNumbers = s.substring(s.length() - 3, s.length() - 1);
            if (firstTowNumbers.contains(".")){
                spannableString.setSpan(sizeSpan,s.length()-4, s.length()-1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }else {
                spannableString.setSpan(sizeSpan,s.length()-3, s.length()-1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        return spannableString;
    }
    

    //市场 最小卖价 或者 最大买价 倒数第2、3位使用大号字体
    public static SpannableString getMinAskMaxBidStr(String countryCode, float value, int precision) {
        String s;
        if (precision==0){
         // The country code prefix counts toward the length, and the span is still placed on the
         // last digits of the price.
         s = countryCode + (int)value;
        }else {
         s = countryCode + ParamUtils.format(value, precision,false);
        }
        SpannableString spannableString = new SpannableString(s);
        AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(33);
        // A length of 3 is let through here; the span start is kept at 0 or above.
        if (spannableString.length()>=3){
            // For a three-character text such as "1.5" the window is "1.", so the span covers
            // [0,2).
            String firstTowNumbers = s.substring(s.length() - 3, s.length() - 1);
            if (firstTowNumbers.contains(".")){
                spannableString.setSpan(sizeSpan,Math.max(0, s.length()-4), s.length()-1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }else {
                spannableString.setSpan(sizeSpan,s.length()-3, s.length()-1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        return spannableString;
    }


    //ask 卖价    bid 买价   digits 商品位数 数量级

    /**
     * 卖价  买价  商品数量级
     */
    public static String getSpread(float ask, float bid, int digits) {
        // The absolute price gap is scaled to whole points and printed with no decimals, e.g. ask
        // 1.1012, bid 1.1000 and digits 4 give "12"; the rounding absorbs small float error.
        return ParamUtils.format((float) (Math.abs(ask - bid) * Math.pow(10,digits)),0,false);
    }


    /**
     * Joins the non-zero tags in list order with commas, e.g. tags 3, 0, 7 give "3,7"; an empty or
     * all-zero list gives an empty string.
     */
    public static String getAddProdParam(List<CustomFollowDataBean> productArrayList){
        String productArray = "";
        for (int i = 0; i < productArrayList.size(); i++) {
            CustomFollowDataBean optionalBean = productArrayList.get(i);
                if (optionalBean.getTag() != 0){
                    productArray += (optionalBean.getTag() + ",");
                }
        }
        if (productArray.length() > 0) {
            productArray = productArray.substring(0, productArray.length() - 1);
        }
        return productArray;
    }


    /**
     * canlceProdId is a list index: the tag at that position is looked up and every entry carrying
     * it is left out, e.g. tags 3, 5, 7 with index 1 give "3,7". When nothing remains the result
     * is "0", not an empty string.
     */
    public static String getDeleteProdParam(List<CustomFollowDataBean> productArrayList,int canlceProdId){
        String productArray = "";
        for (int i = 0; i < productArrayList.size(); i++) {
            CustomFollowDataBean optionalBean = productArrayList.get(i);
            if (optionalBean.getTag() != 0) {
                int canlceProdIndex=productArrayList.get(canlceProdId).getTag();
                if (optionalBean.getTag() != canlceProdIndex) {
                    productArray += (optionalBean.getTag() + ",");
                }
            }
        }
        if (productArray.length() > 0) {
            productArray = productArray.substring(0, productArray.length() - 1);
        }else {
            productArray = "0";
        }
        return productArray;
    }


    /**
     * Builds the same string as getAddProdParam from the list in its current order, so a reordered
     * list yields the new order.
     */
    public static String getMoveProdParam(List<CustomFollowDataBean> productArrayList){
        String productArray = "";
        for (int i = 0; i < productArrayList.size(); i++) {
            CustomFollowDataBean optionalBean = productArrayList.get(i);
            if (optionalBean.getTag() != 0){
                productArray += (optionalBean.getTag() + ",");
            }
        }
        // With no tagged entries the string is empty and is returned as it is.
        if (productArray.length() > 0) {
            productArray = productArray.substring(0, productArray.length() - 1);
        }
        return productArray;
    }

    /** The text cut to maxLength characters, ending in "..." when it was longer. */
    public static String ellipsizeFormat(String text, int maxLength) {
        // null comes back as null, and a longer text yields maxLength characters plus three dots,
        // up to maxLength + 3 in all.
        if (text == null || text.length() <= maxLength) {
            return text;
        }
        return text.substring(0, maxLength) + "...";
    }
}
