package cn.com.velsatro.util

import java.lang.reflect.Modifier

class ParamDataUtil {
    companion object {
        /** The non-null instance fields of obj by name (jump parameters to append to a page url). */
        fun objectToMap(obj: Any?): Map<String, Any> {
            val map = LinkedHashMap<String, Any>()
            var cls: Class<*>? = obj?.javaClass
            while (cls != null && cls != Any::class.java) {
                for (field in cls.declaredFields) {
                    if (Modifier.isStatic(field.modifiers) || field.isSynthetic) continue
                    field.isAccessible = true
                    // Subclasses are walked first, so a superclass field with the same name never
                    // replaces the subclass value; null fields are left out.
                    if (!map.containsKey(field.name)) field.get(obj)?.let { map[field.name] = it }
                }
                cls = cls.superclass
            }
            return map
        }
    }
}
