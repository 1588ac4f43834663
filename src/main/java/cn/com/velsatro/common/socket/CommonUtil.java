/*
 * Static helpers for the socket code: slicing byte arrays, converting between four bytes and an
 * int in both byte orders, and hex text encoding and decoding. They also decode UTF-8, read the
 * app's version name and code from PackageManager, and check whether a string is a plain decimal
 * number. No state is held apart from one compiled regex.
 */
package cn.com.velsatro.common.socket;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommonUtil {

    //截取byte数组   不改变原数组
    public static byte[] subBytes(byte[] src, int begin, int count) {
        byte[] bs = new byte[count];
        for (int i = begin; i < begin + count; i++) bs[i - begin] = src[i];
        return bs;
    }

    public static String byteArrayToStr(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        // If the UTF-8 decode throws, the four-letter text "null" is returned; only a null array
        // yields a null reference.
        String str = "null";

        try {
            str = new String(bytes, "utf-8");

        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return str;
    }

    // byte 数组与 int 的相互转换
    public static int bytes2int(byte[] b) {
        // Reads big-endian: {0x00,0x00,0x01,0x02} gives 258. Any length other than exactly 4
        // returns 0, the same result as four zero bytes.
        if (b.length != 4) {
            return 0;
        }
        // Masking with 0xff keeps a negative byte from sign-extending, so 0xFF becomes 255 rather
        // than -1 before the shift.
        int s0 = b[0] & 0xff;// 最高位
        int s1 = b[1] & 0xff;
        int s2 = b[2] & 0xff;
        int s3 = b[3] & 0xff;
        s0 <<= 24;
        s1 <<= 16;
        s2 <<= 8;
        return s0 | s1 | s2 | s3;
    }

    // byte 数组与 int 的相互转换
    public static int bytesToInt(byte[] src, int offset) {
        // Little-endian from offset: {0x02,0x01,0x00,0x00} gives 258. Needs offset+3 inside src.
        return (src[offset] & 0xFF)
                | ((src[offset + 1] & 0xFF) << 8)
                | ((src[offset + 2] & 0xFF) << 16)
                | ((src[offset + 3] & 0xFF) << 24);
    }

    // byte 数组与 int 的相互转换
    public static int bytesToInt2(byte[] src, int offset) {
        // Big-endian from offset, the same order as bytes2int but with no length check.
        return ((src[offset] & 0xFF) << 24)
                | ((src[offset + 1] & 0xFF) << 16)
                | ((src[offset + 2] & 0xFF) << 8)
                | (src[offset + 3] & 0xFF);
    }


    // "abcdefg" 找"c" 得到 2
    public static int searchByte(byte[] buf, byte value) {
        // Returns the index of the first match, or buf.length when there is none, so an absent
        // value in a seven-byte buffer gives 7.
        int index = 0;
        int end = buf.length - 1;
        int start = 0;

        int rtn = buf.length;

        for (int i = start; i <= end; i++) {
            if (buf[i] == value) {
                rtn = i;
                break;
            }
        }

        return rtn;
    }

    // 2 -> "02"   3ea ----> 03EA
    public static String bytes2HexString(byte[] b) {
        // Each byte becomes two uppercase hex digits, zero-padded: {2, -22} gives "02EA".
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < b.length; ++i) {
            String plainText = Integer.toHexString(0xff & b[i]);
            if (plainText.length() == 1)
                plainText = "0" + plainText;
            buffer.append(plainText.toUpperCase());
        }

        return buffer.toString();
    }

    public static String toStringHex(String s) {
        // Length is halved with truncation, so an odd last digit is ignored; "4142" gives "AB".
        byte[] baKeyword = new byte[s.length() / 2];
        for (int i = 0; i < baKeyword.length; i++) {
            try {
                // A pair that is not valid hex only prints a stack trace and leaves that byte at
                // 0.
                baKeyword[i] = (byte) (0xff & Integer.parseInt(s.substring(i * 2, i * 2 + 2), 16));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            s = new String(baKeyword, "utf-8");
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        // If UTF-8 decoding fails, the original hex text is returned unchanged.
        return s;
    }

    /**
     * 获取应用程序的版本名称
     *
     * @param context
     * @return
     */
    public static String getAppVersionName(Context context) {
        // Returns "" when the version name is null or empty, or when the package lookup throws.
        String versionName = "";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),
                    0);
            versionName = packageInfo.versionName;
            int versionCode = packageInfo.versionCode;
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    public static Integer getVersionCode(Context context) {
        int versionCode = 0;
        try {
            // 获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }


    /**
     * Optional leading minus, digits, optional fraction: "-3.5" and "42" match, "+3", ".5" and
     * "3." do not; isNumber uses matches(), so the whole string must fit.
     */
    static private Pattern pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?");

    // 判断是否为数字
    public static boolean isNumber(String eStr) {
        Matcher m = pattern.matcher(eStr);
        return m.matches();
    }

    public static byte[] intToBytes(int value) {
        // Little-endian, the inverse of bytesToInt(src, 0): 258 gives {2,1,0,0}.
        byte[] src = new byte[4];
        src[3] = (byte) ((value >> 24) & 0xFF);
        src[2] = (byte) ((value >> 16) & 0xFF);
        src[1] = (byte) ((value >> 8) & 0xFF);
        src[0] = (byte) ((value) & 0xFF);
        return src;
    }

    public static byte[] intToBytes2(int value) {
        // Big-endian, the inverse of bytes2int: 258 gives {0,0,1,2}.
        byte[] src = new byte[4];
        src[0] = (byte) ((value >> 24) & 0xFF);
        src[1] = (byte) ((value >> 16) & 0xFF);
        src[2] = (byte) ((value >> 8) & 0xFF);
        src[3] = (byte) ((value) & 0xFF);
        return src;
    }


}
