/*
 * Static helpers shared across the app: reading the device's IP address, spacing TabLayout tabs
 * through reflection, reading the app version, formatting prices and money, turning seconds into
 * clock text, converting date strings, loading slide animations and parsing URL query parameters.
 * The class keeps no state of its own. getIpAddress picks between getHostIp and getLocalIpAddress
 * by the active network type. totalMoney(Double) reads the account currency from DbManager's user
 * info on every call. The date helpers build a new SimpleDateFormat per call with the default
 * locale and time zone, and many failures are caught and turned into an empty, null or default
 * result.
 */
package cn.com.velsatro.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import cn.com.velsatro.R;
import cn.com.velsatro.common.greendao.dbUtils.DbManager;
import cn.com.velsatro.common.kchart.DataUtils;

import com.google.android.material.tabs.TabLayout;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * 公共控件工具类
 */
public class CommonUtil {

    // 获取当前的IP地址
    public static String getIpAddress(Context context) {
        // A null context gives the same empty string that is used when no network is available.
        if (context == null) {
            return "";
        }
        ConnectivityManager connect = (ConnectivityManager) context
                .getSystemService(
                Context.CONNECTIVITY_SERVICE);
        // Any exception from the connectivity calls, including a null service, is caught and ends
        // in an empty string.
        try {

            NetworkInfo info = connect.getActiveNetworkInfo();

            // With no active network, or one not yet connected, the method returns before looking
            // up any address.
            if (info == null || !info.isConnected()) {
                return "";// 当前网络不可用

            }

            // Mobile data and every type other than Wi-Fi read the address from the network
            // interfaces; only Wi-Fi asks WifiManager.
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {

                return getHostIp();

            } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {

                return getLocalIpAddress(context);
            } else
                return getHostIp();

        } catch (Exception e) {
            return "";
        }
    }

    // 获取当前的local IP地址
    public static String getLocalIpAddress(Context context) {

        WifiManager wifimanage = (WifiManager) context
                .getSystemService(Context.WIFI_SERVICE);// 获取WifiManager

        WifiInfo wifiinfo = wifimanage.getConnectionInfo();

        // WifiInfo packs the IPv4 address into an int with the first octet in the lowest byte, so
        // the shifts below read the bytes from least to most significant; an int whose low byte is
        // 10 passes 10 as the first value.
        int ipAddress = wifiinfo.getIpAddress();

        try {
            // The four octets are passed to the ip_format string resource. A formatting failure
            // returns null, unlike the empty string from getIpAddress's own failure paths.
            return String.format(context.getString(R.string.ip_format), (ipAddress & 0xff),
                    (ipAddress >> 8 & 0xff),
                    (ipAddress >> 16 & 0xff),
                    (ipAddress >> 24 & 0xff));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取当前的host IP地址
     * 
     * @return
     */
    public static String getHostIp() {
        try {
            // Walks every interface and address in the order the system reports them and returns
            // the first IPv4 address that is not loopback, so on a device with several networks
            // the result depends on that order.
            Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces();

            while (en.hasMoreElements()) {
                NetworkInterface nif = en.nextElement();
                Enumeration<InetAddress> inet = nif.getInetAddresses();
                while (inet.hasMoreElements()) {
                    InetAddress ip = inet.nextElement();
                    // The loopback check drops 127.x addresses and the type check skips IPv6
                    // addresses.
                    if (!ip.isLoopbackAddress() && ip instanceof Inet4Address) {
                        return ip.getHostAddress();
                    }
                }
            }
        } catch (Exception ex) {
        }
        // Reached when no matching address exists or the lookup threw; the exception is swallowed.
        return "0.0.0.0";

    }
    
    /**
     * 反射处理
     * @param tabs
     * @param leftDip
     * @param rightDip
     */
    public static void setIndicator(Context context, TabLayout tabs, int leftDip, int rightDip) {
    
        // Reads TabLayout's private slidingTabIndicator field by reflection to reach the strip
        // that holds the tab views, then rewrites each tab's layout.
        Class<?> tabLayout = tabs.getClass();
        Field tabStrip = null;
        try {
            tabStrip = tabLayout.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        
        tabStrip.setAccessible(true);
        LinearLayout ll_tab = null;
        try {
            ll_tab = (LinearLayout) tabStrip.get(tabs);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    
        // Dip values become pixels through the screen density: density 3.0 and 10 dip give 30 px,
        // and the cast truncates, so density 1.5 and 5 dip give 7 px.
        int left = (int) (DisplayUtil.getDisplayMetrics(context).density * leftDip);
        int right = (int) (DisplayUtil.getDisplayMetrics(context).density * rightDip);
    
        for (int i = 0; i < ll_tab.getChildCount(); i++) {
            View child = ll_tab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Zero width with weight 1 makes every tab share the strip's width equally, with the
            // margins taken out of each share. The padding is cleared first so only these margins
            // space the tabs.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    // 获取版本号
    public static String getVersionName(Context context){

        // A null context returns a fixed text message rather than an empty string, so a caller
        // that displays the result shows that message.
        if (context == null) return "context为null";

        PackageManager packageManager = context.getPackageManager();
        // getPackageName()是当前应用的包名
        String versionName="";
        try {
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(),0);
            versionName = packInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // If the package is not found, versionName stays "".
            e.printStackTrace();
        }

        return versionName;
    }

    /**
     * 获取ask/bid的显示格式
     * @param price  价格
     * @param bit    小数位
     * @return
     */
    public static String getAskBidStr(float price, int bit){
        //格式化
        DecimalFormat format;
        String str;
        // With zero decimals the float is cast to int, which truncates toward zero: 1.9 gives "1"
        // and -1.9 gives "-1".
        if (bit == 0) {
            str = String.valueOf((int) price);
        } else {
            // The pattern gets one '0' per decimal, so bit 3 gives "##0.000" and 1.5 prints
            // "1.500"; DecimalFormat's default HALF_EVEN rounding applies.
            String dataFormat = "##0.";
            for (int i = 0; i < bit; i++) {
                dataFormat += "0";
            }
            format = new DecimalFormat(dataFormat);
            // Setting the separator to '.' keeps the output the same on devices whose default
            // locale uses ','.
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setDecimalSeparator('.');
            format.setDecimalFormatSymbols(symbols);
            str = format.format(price);
        }
        return str;
    }

    /**
     * 获取ask/bid的显示格式
     * @param price  价格
     * @param bit    小数位
     * @return
     */
    public static SpannableString getAskBidStrSize(float price, int bit){
        //格式化
        DecimalFormat format;
        String str;
        if (bit == 0) {
            str = String.valueOf((int) price);
        } else {
            String dataFormat = "##0.";
            for (int i = 0; i < bit; i++) {
                dataFormat += "0";
            }
            format = new DecimalFormat(dataFormat);
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setDecimalSeparator('.');
            format.setDecimalFormatSymbols(symbols);
            str = format.format(price);
        }
        // Builds the same string as getAskBidStr, then enlarges part of its tail.
        SpannableString ss = new SpannableString(str);
        // No dip flag is given, so 55 is read as pixels.
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(55);//设置字体大小
        // Strings shorter than 4 characters get no span. Otherwise the span ends before the last
        // character and covers the two characters before it. When those two include the decimal
        // point, the start moves back one more so that two digits are still enlarged: "12.345"
        // enlarges "34", and "1.23" enlarges "1.2".
        if (ss.length() >= 4) {
            if (str.substring(str.length() - 3, str.length() - 1).contains(".")) {
                ss.setSpan(ass, str.length() - 4, str.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }else{
                ss.setSpan(ass, str.length() - 3, str.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        return ss;

    }

    public static String volumeStrTO(Float str){
        if (str == null){
            return "0.00";
        }
        try {
            // Using Float.toString makes BigDecimal round the float's short decimal form rather
            // than its full binary value: 1.005f becomes "1.005", rounds up to 1.01 and prints
            // "1.01".
            String s = str.toString();
            BigDecimal bd = new BigDecimal(s);
            float f6 = bd.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            //格式化
            DecimalFormat format = new DecimalFormat("0.00");
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setDecimalSeparator('.');
            format.setDecimalFormatSymbols(symbols);
            return format.format(f6);
        }catch (Exception e){
            e.printStackTrace();
        }

        return "0.00";
    }

    /**
     * Rounds and formats exactly as volumeStrTO does; a null or non-finite value yields "0.00".
     */
    public static String totalMoney(Float str){
        if (str == null){
            return "0.00";
        }
        try {
            String s = str.toString();
            BigDecimal bd = new BigDecimal(s);
            float f6 = bd.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
            //格式化
            DecimalFormat format = new DecimalFormat("0.00");
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setDecimalSeparator('.');
            format.setDecimalFormatSymbols(symbols);
            return format.format(f6);
        }catch (Exception e){
            e.printStackTrace();
        }

        return "0.00";
    }

    /**
     * 保留两位小数显示
     *
     * @param price
     * @return
     */
    public static String totalMoney(Double price) {
        //获取是不是日元账户
        String accountCurrency = DbManager.getInstance().getUserInfo().getAccountCurrency();
        //是日元账户
        String totalMoney = "0.00";
        // JPY and USC accounts show whole numbers because both the fallback and the DecimalFormat
        // pattern become "0". Under the formatter's default HALF_EVEN rounding, 12.5 gives "12",
        // while other currencies give "12.50".
        if (TextUtils.equals(accountCurrency, "JPY") || TextUtils.equals(accountCurrency, "USC")) {
            totalMoney = "0";
        }
        // The currency is read before this null check, so DbManager is queried even when price is
        // null.
        if (price == null) {
            return totalMoney;
        }
        try {
            // Unlike the Float overloads, this builds BigDecimal from the double's exact binary
            // value, so a value stored slightly below a half rounds down.
            BigDecimal bd = new BigDecimal(price);
            double f6 = bd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            //格式化
            DecimalFormat format = new DecimalFormat(totalMoney);
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            symbols.setDecimalSeparator('.');
            format.setDecimalFormatSymbols(symbols);
            return format.format(f6);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return totalMoney;
    }
    /**
     * 计算多少秒
     *
     * @param time
     * @return
     */
    public static String generateTime(int time) {
        // Keeps only minutes and seconds under one hour: 3725 gives seconds 5 and minutes 62 % 60
        // = 2, so "02:05", with the hour dropped.
        int totalSeconds = time;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;

        return String.format("%02d:%02d", minutes, seconds);
    }

    /**
     * 返回mmss的时间格式
     *
     * @param millionSeconds 秒数
     * @return
     */
    public static String getTimeMMSS(int millionSeconds) {
        //少于10秒
        if (millionSeconds < 10) {
            // The argument is treated as seconds, as the thresholds 10, 60 and 3600 show, and
            // zero-padding is done branch by branch: 7 gives "00:07" and 45 gives "00:45".
            return "00:0" + millionSeconds;
        }
        //少于1分钟
        if (millionSeconds < 60) {
            return "00:" + millionSeconds;
        }
        //少于1小时
        if (millionSeconds < 60 * 60) {
            // Under an hour the result is mm:ss: 605 gives 10 minutes and 5 seconds, so "10:05".
            int endminutes = millionSeconds / 60;
            int minutesrest = millionSeconds - (endminutes * 60);
            //少于10分钟
            if (endminutes < 10) {
                //少于10秒
                if (minutesrest < 10) {
                    return "0" + endminutes + ":0" + minutesrest;
                }
                return "0" + endminutes + ":" + minutesrest;
            }

            //少于10秒
            if (minutesrest < 10) {
                return endminutes + ":0" + minutesrest;
            }
            return endminutes + ":" + minutesrest;
        }
        //超过1小时
        int endhours = millionSeconds / (60 * 60);
        // From one hour up the result is hh:mm:ss: 3725 gives 1 hour with 125 left, then 2 minutes
        // and 5 seconds, so "01:02:05". An hour count of 100 or more prints all its digits.
        int hoursrest = millionSeconds - (endhours * 60 * 60);
        //计算分钟
        int endminutes = hoursrest / 60;
        int minutesrest = hoursrest - (endminutes * 60);
        //少于10个时
        if (endhours < 10) {
            //少于10分
            if (endminutes < 10) {
                //少于10秒
                if (minutesrest < 10) {
                    return "0" + endhours + ":0" + endminutes + ":0" + minutesrest;
                }
                return "0" + endhours + ":0" + endminutes + ":" + minutesrest;
            }
            //少于10秒
            if (minutesrest < 10) {
                return "0" + endhours + ":" + endminutes + ":0" + minutesrest;
            }
            return "0" + endhours + ":" + endminutes + ":" + minutesrest;
        }

        //少于10分
        if (endminutes < 10) {
            //少于10秒
            if (minutesrest < 10) {
                return endhours + ":0" + endminutes + ":0" + minutesrest;
            }
            return endhours + ":0" + endminutes + ":" + minutesrest;
        }
        //少于10秒
        if (minutesrest < 10) {
            return endhours + ":" + endminutes + ":0" + minutesrest;
        }
        return endhours + ":" + endminutes + ":" + minutesrest;
    }

    public static String getTimeZone() {
        // The calendar is set to GMT, but SimpleDateFormat uses the default time zone, so "Z"
        // prints the device's current offset, such as "+0800" or "-0500".
        final Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
        final Date currentLocalTime = calendar.getTime();
        final DateFormat date = new SimpleDateFormat("Z", Locale.getDefault());
        final String localTime = date.format(currentLocalTime);
        // A positive offset returns its two hour digits without the sign ("08"), while a negative
        // one keeps the sign ("-05"). The offset's minutes are dropped, so "+0530" gives "05".
        if (localTime.substring(0, 1).equals("+")) {
            return localTime.substring(1, 3);
        } else {
            return localTime.substring(0, 3);
        }
    }

    /**
     * 时间字符串转毫秒时间戳字符串
     *
     * @param times
     * @return
     */
    public static String getTimeStr(String times, String formatStr) {
        // Parses with the default locale and time zone and returns epoch milliseconds as a string;
        // on a parse failure it prints the stack trace and returns null.
        SimpleDateFormat format = new SimpleDateFormat(formatStr);
        Date date = null;
        try {
            date = format.parse(times);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String reTime = null;
        if (date != null) {
            reTime = String.valueOf(date.getTime());
        }
        return reTime;
    }

    /**
     * 获取时间前若干小时
     *
     * @return
     */
    public static String getTimeReduceHour(String times, int days, String formatStr) {
        // If parsing fails the calendar keeps the current time, so the result is the present
        // moment minus the offset, in formatStr.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatStr);
        try {
            Date date = simpleDateFormat.parse(times);
            cal.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //目前时间减去指定小时数
        cal.set(Calendar.HOUR, cal.get(Calendar.HOUR) - days);
        // The days argument is subtracted as hours from the 12-hour HOUR field. The lenient
        // calendar carries negative values backward, so 02:00 minus 5 gives 21:00 of the previous
        // day.
        return simpleDateFormat.format(cal.getTime());
    }

    /**
     * 获取时间前若干天
     *
     * @return
     */
    public static String getTimeReduceDay(String times, int days, String formatStr) {
        // On a parse failure the calendar keeps the current time, as in getTimeReduceHour.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formatStr);
        try {
            Date date = simpleDateFormat.parse(times);
            cal.setTime(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //目前时间减去指定天数
        cal.set(Calendar.DATE, cal.get(Calendar.DATE) - days);
        // Subtracting from DATE on a lenient calendar rolls across month and year boundaries, so
        // going back past the first of a month lands in the previous month.
        return simpleDateFormat.format(cal.getTime());
    }

    /**
     * 字符转时间格式转--时间转时间字符
     *
     * @param times
     * @param formatStr
     * @return
     */
    public static String getStrTime(String times, String formatStr) {
        SimpleDateFormat format = new SimpleDateFormat(formatStr);
        // The text is turned into a long by DataUtils and formatted as epoch milliseconds.
        long lcc_time = DataUtils.parseStringToLong(times);
        return format.format(new Date(lcc_time));
    }

    /**
     * 时间转String的转化
     * @param times
     * @param formatStr
     * @return
     */
    public static String getLongTime(long times, String formatStr) {
        SimpleDateFormat format = new SimpleDateFormat(formatStr);
        // DateFormat.format(Object) accepts the boxed long as epoch milliseconds.
        return format.format(times);
    }

    /**
     * 获取当前时间
     * @return
     */
    public static String getNowTime() {
        // This pattern is the one getdateToStamp parses, so this output can be turned back into a
        // timestamp there.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        return sdr.format(new Date(System.currentTimeMillis()));
    }

    public static String getdateToStamp(String s)  {
        // Returns epoch milliseconds as a string, or null when s does not match the pattern.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
        Date date = null;
        try {
            date = simpleDateFormat.parse(s);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date == null) {
            return null;
        }
        long ts = date.getTime();
        return String.valueOf(ts);
    }

    /**
     * 比较时间1是不是比时间2大
     *
     * @param time1
     * @param time2
     * @return
     */
    public static boolean isDateOneBigger(String time1, String time2) {
        boolean isBigger;
        // Compares at day precision only. A parse failure of either string, or equal dates, gives
        // false, so only a strictly later time1 returns true; if time1 fails to parse, time2 is
        // never parsed.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = sdf.parse(time1);
            dt2 = sdf.parse(time2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (dt1 == null || dt2 == null) {
            isBigger = false;
        } else if (dt1.getTime() > dt2.getTime()) {
            isBigger = true;
        } else if (dt1.getTime() < dt2.getTime()) {
            isBigger = false;
        } else {
            isBigger = false;
        }

        return isBigger;
    }

    public static <T> boolean isEmpty(List<T> data) {
        return data == null || data.size() == 0;

    }

    //向右平移动画
    public static Animation getRight(Context context) {
        // setFillAfter keeps the view at the animation's end position after it finishes instead of
        // snapping back.
        Animation animeleft = AnimationUtils.loadAnimation(context, R.anim.anim_translate_welfare_right);
        animeleft.setFillAfter(true);
        return animeleft;
    }

    //向左平移动画
    public static Animation getLeft(Context context) {
        Animation animeleft = AnimationUtils.loadAnimation(context, R.anim.anim_translate_welfare_left);
        animeleft.setFillAfter(true);
        return animeleft;
    }

    public static String getUniqueId(){
        return UniqueIdUtils.INSTANCE.getDeviceId();
    }
    public static boolean isEmulator(){
        return EmulatorDetectorUtils.INSTANCE.isEmulator();
    }

    /**
     * 获取url上的参数
     * @param url
     * @return
     */
    public static Map<String, String> getParamsFromURL(String url) {
        // Splits the query on '&' and then on '='. Values are not URL-decoded, and a repeated key
        // keeps its last value.
        Map<String, String> params = new HashMap<>();
        try {
            URL destination_url = new URL(url);
            // A URL without a query makes getQuery return null, and a malformed URL throws; both
            // are caught, and an empty map is returned.
            String[] destination_url_params = destination_url.getQuery().split("&");
            for(String p: destination_url_params) {
                String[] kv = p.split("=");
                // A pair without '=', such as "b" in "a=1&b", throws on kv[1] and ends the loop.
                // Pairs parsed before it stay in the map ({a=1}) and later ones are lost; "a=1=2"
                // stores "1".
                params.put(kv[0], kv[1]);
            }
        }catch (Exception e){
            e.printStackTrace();

        }

        return params;
    }

}
