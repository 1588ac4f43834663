package cn.com.velsatro.view.TimeSelection.utils;

/**
 * Null-safe empty test; text of only spaces counts as not empty.
 */
public class TextUtil {
    /** True for null or for text of length 0. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
