package cn.com.velsatro.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.DisplayMetrics;

import androidx.core.content.res.ResourcesCompat;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import com.blankj.utilcode.util.Utils;

import cn.com.velsatro.R;

public class LanguageUtils {
    /** In the order of the settings list; callers compare the result with Locale.CHINA / Locale.FRANCE by identity. */
    private static final Locale[] LOCALES = {Locale.CHINA, Locale.US, Locale.FRANCE,
            new Locale("es", "ES"), new Locale("vi", "VN"), new Locale("th", "TH")};
    /**
     * In the same order as LOCALES; each name is written in its own language.
     */
    private static final String[] NAMES = {"简体中文", "English", "Français", "Español", "Tiếng Việt", "ไทย"};
    /**
     * Locale.US, used for an unknown language and for a saved index out of range.
     */
    private static final int DEFAULT_INDEX = 1;

    static int indexOfLanguage(String language) {
        for (int i = 0; i < LOCALES.length; i++) {
            // Matched by language only, so any Spanish region picks es_ES and zh_TW picks
            // Locale.CHINA.
            if (LOCALES[i].getLanguage().equals(language)) return i;
        }
        return DEFAULT_INDEX;
    }

    public static List<String> getLanguageList(Context context) {
        // A fixed-size view over NAMES, so add and remove throw.
        return Arrays.asList(NAMES);
    }

    public static Locale getSetLanguageLocale() {
        // Uses the application from the utilcode library, so no context has to be passed.
        return localeOf(Utils.getApp());
    }

    private static Locale localeOf(Context context) {
        int index = LanguageSPUtil.getInstance(context).getSelectLanguage();
        // The index is stored in preferences, so LOCALES may only be appended to. Reordering it
        // changes users' saved choice.
        return index >= 0 && index < LOCALES.length ? LOCALES[index] : LOCALES[DEFAULT_INDEX];
    }

    /** e.g. "zh_CN", "en_US". */
    public static String getSetLanguageLocaleStr() {
        return getSetLanguageLocale().toString();
    }

    /** e.g. "zh-CN", "en-US". */
    public static String getApiLanguageHeader() {
        return getSetLanguageLocale().toLanguageTag();
    }

    public static String getLanguageLocaleForH5Page() {
        return getSetLanguageLocale().getLanguage();
    }

    public static void saveSystemCurrentLanguage(Context context) {
        // Resources.getSystem gives the device locale even after the app's own configuration has
        // been changed.
        Locale system = Resources.getSystem().getConfiguration().locale;
        LanguageSPUtil.getInstance(context).setSystemCurrentLocale(system.getLanguage(), system.getCountry());
    }

    public static void saveSelectLanguage(Context context, int index) {
        LanguageSPUtil.getInstance(context).setSelectLanguage(index);
    }

    /** A context whose resources use the chosen language (for attachBaseContext). */
    public static Context setLocal(Context context) {
        Configuration config = new Configuration(context.getResources().getConfiguration());
        // A copy of the configuration, so the base context's resources stay as they were.
        config.setLocale(localeOf(context));
        return context.createConfigurationContext(config);
    }

    @SuppressWarnings("deprecation")
    public static void setApplicationLanguage(Context context) {
        Resources resources = context.getApplicationContext().getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();
        config.setLocale(localeOf(context));
        // Changes the shared application Resources in place, for code that reads strings outside
        // an activity.
        resources.updateConfiguration(config, dm);
    }

    /** style: "medium", "bold" or "light"; anything else gives the regular face. */
    public static Typeface setTextFontStyle(Context context, String style) {
        int font;
        // style must not be null, since a switch on a null String throws.
        switch (style) {
            case "medium": font = R.font.oblivian_text_medium; break;
            case "bold": font = R.font.oblivian_text_semi_bold; break;
            case "light": font = R.font.oblivian_text_light; break;
            default: font = R.font.oblivian_text_regular; break;
        }
        try {
            Typeface typeface = ResourcesCompat.getFont(context, font);
            // A font that fails to load, whether null or thrown, gives the system default.
            return typeface != null ? typeface : Typeface.DEFAULT;
        } catch (Resources.NotFoundException e) {
            return Typeface.DEFAULT;
        }
    }
}
