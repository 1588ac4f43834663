package cn.com.velsatro.util;

import com.google.gson.Gson;

public class GsonUtil {
    /**
     * Gson is thread-safe, so one shared instance serves every call.
     */
    private static final Gson GSON = new Gson();

    public static String GsonString(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T GsonToBean(String json, Class<T> cls) {
        // Malformed JSON throws here; use toObject for null instead.
        return GSON.fromJson(json, cls);
    }

    /** As GsonToBean, but null instead of an exception when the text does not parse. */
    public static <T> T toObject(String json, Class<T> cls) {
        try {
            return GSON.fromJson(json, cls);
        } catch (Exception e) {
            return null;
        }
    }
}
