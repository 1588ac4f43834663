/*
 * Gives the app one shared way to convert objects to and from JSON. It keeps a process-wide map of
 * Gson instances by key, and every toJson or fromJson call without an explicit Gson gets one from
 * getGson(). That Gson is the delegate installed with setGsonDelegate if there is one; otherwise
 * it is the default, built once by buildGson and cached. Some wrappers catch exceptions and return
 * null, a default value, or an empty string. The TypeToken helpers build generic types for the
 * Type-based fromJson overloads.
 */
package cn.com.velsatro.util

import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken

import java.io.Reader
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap

import org.json.JSONObject

object ServiceGsonUtil {

    private const val KEY_DEFAULT = "defaultGson"
    private const val KEY_LOG_UTILS = "logUtilsGson"
    private const val KEY_DELEGATE = "delegateGson"
    /**
     * Shared by every getter and setter below; keys are the three constants above plus any names
     * callers pass to setGson.
     */
    private val GSONS = ConcurrentHashMap<String, Gson>()

    /**
     * 设置代替默认Gson使用的实例
     */
    fun setGsonDelegate(delegate: Gson?) {
        // A null delegate is ignored rather than clearing an existing one, so once set the
        // delegate stays in force for getGson().
        if (delegate == null) return
        GSONS[KEY_DELEGATE] = delegate
    }

    fun setGson(key: String, gson: Gson?) {
        // Empty keys and null instances are ignored, and an existing entry under the same key is
        // replaced. Entries stored here are only reached through getGson(key), not getGson().
        if (TextUtils.isEmpty(key) || gson == null) return
        GSONS[key] = gson
    }

    fun getGson(key: String): Gson? {
        return GSONS[key]
    }

    fun getGson(): Gson {
        // When a delegate is present it is returned first, so the default is never built while a
        // delegate is set.
        val gson: Gson? = GSONS[KEY_DELEGATE]
        if (gson != null) {
            return gson
        }
        var defaultGson = GSONS[KEY_DEFAULT]
        // The default is built on first use and cached, so later calls return the same instance.
        if (defaultGson == null) {
            defaultGson = buildGson()
            GSONS[KEY_DEFAULT] = defaultGson
        }
        return defaultGson
    }

    fun toJson(src: Any?, typeOfSrc: Type): String {
        return toJson(getGson(), src, typeOfSrc)
    }

    fun toJson(gson: Gson, data: Any?): String {
        return gson.toJson(data)
    }

    fun toJson(gson: Gson, src: Any?, typeOfSrc: Type): String {
        return gson.toJson(src, typeOfSrc)
    }

    /**
     * Any parse exception is printed and turned into null, unlike the Gson-taking Class overload
     * it calls, which lets exceptions propagate.
     */
    fun <T> fromJson(json: String?, type: Class<T>): T? {
        return try {
            fromJson(getGson(), json, type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

    fun <T> fromJson(json: String?, type: Type): T? {
        return fromJson(getGson(), json, type)
    }

    /**
     * The Reader overloads add no exception handling, so Gson's parse errors reach the caller.
     */
    fun <T> fromJson(reader: Reader, type: Class<T>): T? {
        return fromJson(getGson(), reader, type)
    }

    fun <T> fromJson(reader: Reader, type: Type): T? {
        return fromJson(getGson(), reader, type)
    }

    fun <T> fromJson(gson: Gson, json: String?, type: Class<T>): T? {
        return gson.fromJson(json, type)
    }

    /**
     * Any exception becomes null here without being printed, and the String-and-Type overload
     * above inherits this.
     */
    fun <T> fromJson(gson: Gson, json: String?, type: Type): T? {
        return try {
            gson.fromJson(json, type)
        } catch (e: Exception) {
            null
        }

    }

    fun <T> fromJson(gson: Gson, reader: Reader?, type: Class<T>): T? {
        return gson.fromJson(reader, type)
    }

    fun <T> fromJson(gson: Gson, reader: Reader?, type: Type): T? {
        return gson.fromJson(reader, type)
    }

    /**
     * Builds a parameterized java.util.List type, e.g. getListType(String::class.java) gives
     * List<String>. A Type-based fromJson needs this because a Class cannot carry the element
     * type.
     */
    fun getListType(type: Type): Type {
        return TypeToken.getParameterized(MutableList::class.java, type).type
    }

    fun getSetType(type: Type): Type {
        return TypeToken.getParameterized(Set::class.java, type).type
    }

    fun getMapType(keyType: Type, valueType: Type): Type {
        return TypeToken.getParameterized(Map::class.java, keyType, valueType).type
    }

    fun getArrayType(type: Type): Type {
        return TypeToken.getArray(type).type
    }

    fun getType(rawType: Type, vararg typeArguments: Type): Type {
        return TypeToken.getParameterized(rawType, *typeArguments).type
    }

    /**
     * A separate instance that pretty-prints and writes null fields. It does not use the delegate
     * or the adapters from buildGson, and it is created once and then cached.
     */
    fun getGson4LogUtils(): Gson {
        var gson = GSONS[KEY_LOG_UTILS]
        if (gson == null) {
            gson = GsonBuilder()
                .setPrettyPrinting()
                .serializeNulls()
                .create()
            GSONS[KEY_LOG_UTILS] = gson
        }
        return gson
    }

    /**
     * Turns off HTML escaping, so characters such as < and & are written as they are. The number
     * adapters are registered under the primitive int, double and long classes.
     */
    fun buildGson(): Gson {
        return GsonBuilder()
            .disableHtmlEscaping()
            .registerTypeAdapter(String::class.java, StringAdapter())
            .registerTypeAdapter(Int::class.javaPrimitiveType, IntegerDefault0Adapter())
            .registerTypeAdapter(Int::class.javaPrimitiveType, IntegerDefault0Adapter())
            .registerTypeAdapter(Double::class.javaPrimitiveType, DoubleDefault0Adapter())
            .registerTypeAdapter(Double::class.javaPrimitiveType, DoubleDefault0Adapter())
            .registerTypeAdapter(Long::class.javaPrimitiveType, LongDefault0Adapter())
            .registerTypeAdapter(Long::class.javaPrimitiveType, LongDefault0Adapter())
            .create()
    }

    /**
     * Writes strings as plain JSON primitives. When reading, a primitive's value comes back as
     * text, so 5 becomes "5", and an object or array becomes its raw JSON text instead of failing.
     */
    private class StringAdapter : JsonSerializer<String>, JsonDeserializer<String> {

        override fun serialize(src: String?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            return JsonPrimitive(src)
        }

        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): String {
            return if (json is JsonPrimitive) {
                json.asString
            } else {
                json.toString()
            }
        }
    }
    /** 基本数据类型的默认值 **/
    private class IntegerDefault0Adapter : JsonSerializer<Int?>, JsonDeserializer<Int?> {
        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Int? {
            // "" or the string "null" gives 0, "12" gives 12 through asInt's string parsing, and 7
            // gives 7. asString throws for objects, and that exception is swallowed so that asInt
            // decides the outcome.
            try {
                val tmpStr = json.asString
                if ("" == tmpStr || "null" == tmpStr) {
                    return 0
                }
            } catch (ignore: Exception) {
            }

            return json.asInt

        }

        override fun serialize(src: Int?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            return JsonPrimitive(src)
        }
    }
    private class DoubleDefault0Adapter : JsonSerializer<Double?>, JsonDeserializer<Double?> {
        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Double? {
            // Follows the int adapter's rule: "" or "null" gives 0.0, and anything else goes
            // through asDouble, e.g. "3.5" gives 3.5.
            try {
                val tmpStr = json.asString
                if ("" == tmpStr || "null" == tmpStr) {
                    return 0.0
                }
            } catch (ignore: Exception) {
            }

            return json.asDouble

        }

        override fun serialize(src: Double?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            return JsonPrimitive(src)
        }
    }
    private class LongDefault0Adapter : JsonSerializer<Long?>, JsonDeserializer<Long?> {
        @Throws(JsonParseException::class)
        override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Long? {
            // Follows the same rule for long: "" or "null" gives 0L, and otherwise asLong is used,
            // e.g. "9000000000" gives 9000000000.
            try {
                val tmpStr = json.asString
                if ("" == tmpStr || "null" == tmpStr) {
                    return 0.toLong()
                }
            } catch (ignore: Exception) {
            }

            return json.asLong

        }

        override fun serialize(src: Long?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
            return JsonPrimitive(src)
        }
    }

    /**
     * Returns def when json is null, when parsing yields null, or when anything throws. The
     * reified TypeToken keeps generic arguments, so a List<User> target parses as a list of User.
     */
    inline fun <reified T> fromJson(json: String?, def: T?): T? {
        var t = def
        if (json == null) {
            return t
        }
        try {
            val type = object : TypeToken<T>() {}.type
            val model = fromJson<T>(json, type)
            if (model != null) {
                t = model
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return t
    }


    /**
     * Works like the version above, but a non-null type replaces the reified one.
     */
    inline fun <reified T> fromJson(json: String?, type: Type?, defValue: T?): T? {
        if (json == null) {
            return defValue
        }
        try {
            val t = type ?: object : TypeToken<T>() {}.type
            val model = fromJson<T>(json, t)
            if (model != null) {
                return model
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return defValue
    }

    /**
     * Serializes with getGson() and returns an empty string instead of throwing if Gson fails.
     */
    fun <T> toJson(any: T): String {
        try {
            return toJson(getGson(), any)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    fun <T> toBean(json: JSONObject?, cla: Class<T>): T? {
        // A JSONObject is parsed again from its string form, and null input gives null.
        return if (json == null) null else toBean(json.toString(), cla)
    }

    fun <T> toBean(json: String?, cla: Class<T>): T? {
        try {
            // fromJson already turns parse errors into null, so bad JSON gives null either way.
            return fromJson(json, cla)

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }
}
