/*
 * Saves and reads single values of five boxed types in one private SharedPreferences file, picking
 * the SharedPreferences method from the value's runtime class name.
 */
package cn.com.velsatro.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {

    private static final String FILE_NAME ="save_file_name";
    // 存入数据
    public static void saveData(Context mContext, String key, Object data) {
        if (data == null)
            return;
        // Only Integer, Boolean, String, Float and Long are written; any other type such as Double
        // is skipped without error, though apply() still runs.
        String type = data.getClass().getSimpleName();
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        if ("Integer".equals(type)) {
            editor.putInt(key, (Integer) data);
        } else if ("Boolean".equals(type)) {
            editor.putBoolean(key, (Boolean) data);
        } else if ("String".equals(type)) {
            editor.putString(key, (String) data);
        } else if ("Float".equals(type)) {
            editor.putFloat(key, (Float) data);
        } else if ("Long".equals(type)) {
            editor.putLong(key, (Long) data);
        }
        editor.apply();
    }
    // 取出数据
    public static Object getData(Context mContext, String key, Object defaultObject) {
        // 获取数据类型type
        String type = defaultObject.getClass().getSimpleName();

        // defaultObject must be non-null because its class picks the getter; if the stored value
        // has another type, the getter throws ClassCastException.
        SharedPreferences sharedPreferences = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if ("Integer".equals(type)) {
            return sharedPreferences.getInt(key, (Integer) defaultObject);
        } else if ("Boolean".equals(type)) {
            return sharedPreferences.getBoolean(key, (Boolean) defaultObject);
        } else if ("String".equals(type)) {
            return sharedPreferences.getString(key, (String) defaultObject);
        } else if ("Float".equals(type)) {
            return sharedPreferences.getFloat(key, (Float) defaultObject);
        } else if ("Long".equals(type)) {
            return sharedPreferences.getLong(key, (Long) defaultObject);
        }
        // A default of any other type returns null without reading the file.
        return null;
    }

}
