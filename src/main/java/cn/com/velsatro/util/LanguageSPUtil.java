package cn.com.velsatro.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The chosen language (an index into LanguageUtils' list) and the device's own locale at start. */
public class LanguageSPUtil {
    private static LanguageSPUtil instance;
    private final SharedPreferences sp;

    private LanguageSPUtil(Context context) {
        Context app = context.getApplicationContext();
        // The application context is kept, so the singleton never holds on to an activity.
        sp = (app != null ? app : context).getSharedPreferences("language_setting", Context.MODE_PRIVATE);
    }

    /**
     * synchronized so two threads cannot create two instances. The context of the first call is
     * the one used.
     */
    public static synchronized LanguageSPUtil getInstance(Context context) {
        if (instance == null) instance = new LanguageSPUtil(context);
        return instance;
    }

    /** The saved choice, or the device's language when none was made. */
    public int getSelectLanguage() {
        // The fallback is worked out on each read; nothing is stored until setSelectLanguage.
        return sp.getInt("select_language", LanguageUtils.indexOfLanguage(getSystemCurrentLanguage()));
    }

    public void setSelectLanguage(int index) {
        // apply writes in the background, but later reads see the new value at once.
        sp.edit().putInt("select_language", index).apply();
    }

    public String getSystemCurrentLanguage() {
        // Before setSystemCurrentLocale runs, getSelectLanguage falls back to DEFAULT_INDEX.
        return sp.getString("system_language", "");
    }

    public String getSystemCurrentCountry() {
        return sp.getString("system_country", "");
    }

    public void setSystemCurrentLocale(String language, String country) {
        sp.edit().putString("system_language", language).putString("system_country", country).apply();
    }
}
