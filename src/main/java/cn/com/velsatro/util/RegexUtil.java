/*
 * Checks input strings against fixed regular expressions: digits, emails, 11-digit numbers
 * starting with 1, passwords, URLs, 18-character ID numbers and single character classes. Every
 * method compiles its pattern on each call. Where a pattern is anchored with ^ and $, find() acts
 * as a whole-string check, while the has... methods are unanchored and only report whether a match
 * occurs anywhere. Apart from isNumeric, no method guards against null input.
 */
package cn.com.velsatro.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtil {

    /**
     * Private scratch fields that most methods overwrite and read only within the call that set
     * them.
     */
    private static Pattern pattern;// 正则表达式
    private static Matcher matcher;// 匹配器

    //判断是不是一个合法的数字
    static boolean isNumeric(String str) {
        // Checked first because [0-9]* also matches the empty string; matches() then needs every
        // character to be a digit, so "0123" passes while "12a" and "-1" fail.
        if (TextUtils.isEmpty(str)) return false;
        Pattern pattern = Pattern.compile("[0-9]*");
        Matcher isNum = pattern.matcher(str);
        if (!isNum.matches()) {
            return false;
        }
        return true;
    }

    /**
     * 判断是不是用户名（邮箱或手机号）
     */

    public static boolean isUserName(String str) {
        //电话 或者 邮箱
        String regex = "^(\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*)|([1]\\d{10})$";

        // Accepts an email made of word characters in '-', '+' or '.' separated parts, or 1
        // followed by ten digits.
        pattern = Pattern.compile(regex);

        matcher = pattern.matcher(str);

        return matcher.find();

    }

    /**
     * 判断是不是电邮,邮箱必须是字母 数字
     */

    public static boolean isEmail(String str) {
        String regex = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";

        pattern = Pattern.compile(regex);

        matcher = pattern.matcher(str);

        return matcher.find();

    }

    /**
     * 判断是不是手机,电话
     */

    public static boolean isMobilePhoneSimple(String str) {
        // Exactly 11 digits starting with 1, with no check of the following digits.
        String regex = "^[1]\\d{10}$";

        pattern = Pattern.compile(regex);

        matcher = pattern.matcher(str);

        return matcher.find();

    }

    public static boolean isMobilePhoneExact(String str) {

        // One of the listed three-digit prefixes followed by eight digits, 11 digits in all.
        String regex = "^((13[0-9])|(14[5,7])|(15[0-3,5-9])|(17[0,1,3,5-8])|(19[8,9])|(16[0-9])|(18[0-9])|(147))\\d{8}$";

        pattern = Pattern.compile(regex);

        matcher = pattern.matcher(str);

        return matcher.find();

    }

    /**
     * 判断是不是密码,必须以字母开头，数字+字母+下划线，6-18个字符
     */

    public static boolean isPassword(String str) {
        String regex = "^[a-zA-Z]\\w{5,17}$";

        pattern = Pattern.compile(regex);

        matcher = pattern.matcher(str);

        return matcher.find();

    }

    /**
     * 判断是不是合法的网址
     */

    public static boolean isUrl(String str) {
        // The scheme is optional, so "example.com/path" passes; one or more dot-terminated labels
        // must precede a letters-only last label.
        String regex = "^(http://|https://)?((?:[A-Za-z0-9]+-[A-Za-z0-9]+|[A-Za-z0-9]+)\\.)+([A-Za-z]+)[/\\?\\:]?.*$";

        pattern = Pattern.compile(regex);

        matcher = pattern.matcher(str);

        return matcher.find();

    }

    public static boolean isIdcard18(String str) {
        // Checks only the layout of 18 characters (six digits not starting with 0, a year not
        // starting with 0, month, day, three digits and a final digit or X/x); the final check
        // character is not computed.
        String regex = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$";
        pattern = Pattern.compile(regex);
        matcher = pattern.matcher(str);
        return matcher.find();

    }

    public static boolean hasSpecialCharacter(String str) {
        // Unanchored, so one of the listed characters anywhere returns true.
        String regex = "[!@#$%^&*.()]";//特殊字符
        pattern = Pattern.compile(regex);
        return pattern.matcher(str).find();//输入有非法字符找到
    }

    public static boolean hasNumber(String str) {
        String regex = "\\d+";//数字
        matcher = Pattern.compile(regex).matcher(str);
        return matcher.find();
    }

    public static boolean hasLowercase(String str) {
        String regex = "[a-z]+";//小写字母
        matcher = Pattern.compile(regex).matcher(str);
        return matcher.find();
    }

    public static boolean hasUppercase(String str) {
        String regex = "[A-Z]";//大写字母
        matcher = Pattern.compile(regex).matcher(str);
        return matcher.find();
    }

    public static boolean hasOnly6Digit(String str) {
        // Unanchored, so this finds six consecutive digits anywhere in the string.
        String regex = "\\d{6}";//6位验证码判断
        matcher = Pattern.compile(regex).matcher(str);
        return matcher.find();
    }

    public static boolean isPasswordInRange(String str) {
        // Any characters except line terminators, 8 to 16 of them.
        String regex = "^.{8,16}$";
        pattern = Pattern.compile(regex);
        return pattern.matcher(str).find();
    }

    /**
     * 密码不能是特殊字符
     */
    public static boolean isNotContainSpecialChar(String userpwd) {
        // The * also accepts an empty string, which returns true.
        String regex = "^[a-zA-Z0-9]*$";
        Pattern p = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
        return p.matcher(userpwd).find();
    }


    // to support match something like : ABCD(abcd), or ABCD stuff, add the pattern to ensure no more memo before the ()
    public static boolean isMatchSpecialId(String idcardnumber) {
        // For example "AB12(cd3)" and "AB12" pass, while "AB12 (cd3)" fails because of the space.
        Pattern mPattern = Pattern.compile("^[A-Za-z0-9]+(\\([A-Za-z0-9]+\\))?$", Pattern.CASE_INSENSITIVE);
        Matcher mMatcher = mPattern.matcher(idcardnumber);
        return mMatcher.find();
    }



    public static boolean isValidText(String str) {//只允许字母、数字和空白
            // Pattern.matches requires the whole string to match; \s also admits tabs and line
            // breaks, and + rejects an empty string.
            String regex = "^[a-zA-Z0-9\\s]+$";

        if (Pattern.matches(regex, str)) {//空格可以输入
            return true;
        } else {
            return false;
        }
    }
}
