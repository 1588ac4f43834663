/*
 * Static helpers for the socket layer. They convert between ints and 4-byte arrays in both byte
 * orders, slice, search and hex-encode byte arrays, and decode hex strings. They also read the
 * app's version name and code and test whether a string is a decimal number. No method calls
 * another, and the only shared state is one compiled regex.
 */
package cn.com.velsatro.common.http.socket;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import cn.com.velsatro.common.kchart.DataUtils;

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 通用工具类
 */
public class CommonUtil {

    /**
     * Used by isNumber: an optional minus sign, digits, then optionally a dot and at least one
     * digit. So "-12.5" and "7" match, while "12.", "+3" and "1e5" do not.
     */
    private static Pattern pattern = Pattern.compile("-?[0-9]+(\\.[0-9]+)?"); // 判断是否为数字的正则

    /**
     * byte数组截取
     */
    public static byte[] subBytes(byte[] b, int off, int length) {
        // Copies length bytes starting at off, e.g. {1,2,3,4,5} with off 1 and length 3 gives
        // {2,3,4}. If off + length passes b.length, the loop throws
        // ArrayIndexOutOfBoundsException.
        byte[] b1 = new byte[length];
        for (int i = off; i < off + length; i++) {
            b1[i - off] = b[i];
        }
        return b1;
    }

    public static String byteArrayToStr(byte[] byteArray) {
        if (byteArray == null) {
            return null;
        }
        String str = "null";
        try {
            str = new String(byteArray, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return str;
    }


    /**
     * byte[] 转 int
     */
    public static int bytes2int(byte[] res) {
        int targets = 0;
        // Any array whose length is not exactly 4 yields 0. Masking each byte with 0xff stops a
        // negative byte from sign-extending over the higher bits, e.g. {0x00,0x00,0x01,0x02} gives
        // 258.
        if (res.length == 4) {
            targets = (res[0] & 0xff) << 24 // 最高位
                    | (res[1] & 0xff) << 16 // 次高位
                    | (res[2] & 0xff) << 8 // 次低位
                    | (res[3] & 0xff); // 最低位
        }
        return targets;
    }


    /**
     * byte转int(低位在前，高位在后)
     */
    public static int bytesToInt(byte[] b, int offset) {
        // Little-endian, so {0x02,0x01,0x00,0x00} gives 258; this is the inverse of intToBytes.
        return b[offset] & 0xff | (b[offset + 1] & 0xff) << 8 | (b[offset + 2] & 0xff) << 16 | (b[offset + 3] & 0xff) << 24;

    }

    /**
     * byte转int(高位在前，低位在后)
     */
    public static int bytesToInt2(byte[] bytes, int offset) {
        // Big-endian inverse of intToBytes2; unlike bytes2int it reads from any offset and does no
        // length check.
        return (bytes[offset] & 0xff) << 24 | (bytes[offset + 1] & 0xff) << 16 | (bytes[offset + 2] & 0xff) << 8 | (bytes[offset + 3] & 0xff);

    }

    /**
     * 查找byte在数组中第一次出现的位置，未找到时返回数组长度
     */
    public static int searchByte(byte[] src, byte b) {
        int max = src.length;
        // k starts at the array length, so a miss returns src.length, which is 0 for an empty
        // array.
        int k = max;
        for (int igm = 0; igm <= max - 1; igm++) {
            if (src[igm] == b) {
                k = igm;
                break;
            }
        }
        return k;
    }


    /**
     * byte[] 转16进制 字符串
     */
    public static String bytes2HexString(byte[] data) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < data.length; i++) {
            String hex = Integer.toHexString(data[i] & 0xFF);
            // Pads single digits so every byte gives two characters, e.g. {0x0A, (byte) 0xFF}
            // becomes "0AFF".
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            sb.append(hex.toUpperCase());
        }
        return sb.toString();
    }


    /**
     * 十六进制的字符串转十六进制的字节，然后变成字符
     */
    public static String toStringHex(String hex) {
        // Reads two hex digits per byte, so "4142" becomes 0x41 0x42 and decodes to "AB", and an
        // odd final digit is ignored. A pair that fails to parse stays 0. If decoding fails, the
        // input is returned.
        byte[] baKeyword = new byte[hex.length() / 2];
        for (int i = 0; i < baKeyword.length; i++) {
            try {
                baKeyword[i] = (byte) (0xff & DataUtils.parseStringToInt(hex.substring(i * 2, i * 2 + 2), 16));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        try {
            hex = new String(baKeyword, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return hex;
    }


    /**
     * 获取app版本名
     */
    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
            int versioncode = pi.versionCode;
            // A null or empty name, or a failed lookup, gives an empty string.
            if (versionName == null || versionName.length() <= 0) {
                return "";
            }
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    /**
     * 获取app version code
     */
    public static Integer getVersionCode(Context context) {
        int versionCode = 0;
        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // 0 when the package is not found; the boxed result is never null.
        return versionCode;
    }

    /**
     * 判断是否是数字
     */
    public static boolean isNumber(String str) {
        Matcher isNum = pattern.matcher(str);
        return isNum.matches();
    }


    /**
     * int 转byte[](低位在前，高位在后)
     */
    public static byte[] intToBytes(int number) {
        // Lowest byte first, e.g. 258 becomes {0x02,0x01,0x00,0x00}.
        byte[] targets = new byte[4];
        targets[3] = (byte) (number >> 24 & 0xff);
        targets[2] = (byte) (number >> 16 & 0xff);
        targets[1] = (byte) (number >> 8 & 0xff);
        targets[0] = (byte) (number & 0xff);
        return targets;
    }


    /**
     * int 转 byte[](高位在前，低位在后)
     */
    public static byte[] intToBytes2(int n) {
        byte[] b = new byte[4];
        // Highest byte first, e.g. 258 becomes {0x00,0x00,0x01,0x02}; bytesToInt2 and bytes2int
        // read it back.
        b[0] = (byte) (n >> 24 & 0xff);
        b[1] = (byte) (n >> 16 & 0xff);
        b[2] = (byte) (n >> 8 & 0xff);
        b[3] = (byte) (n & 0xff);
        return b;
    }

}
