package com.ixrevan.sns.internal.features.data.model.common

/** Field settings the server sends with the form configuration (fieldData of the dynamic fields). */
data class FieldData(val multiSelect: Map<String, List<MultiSelect.Options.MultiselectOption>> = emptyMap()) {
    class MultiSelect {
        class Options {
            /** A choice of a select, radio or multi-select row: the stored [key] and the shown [value]. */
            open class MultiselectOption(val key: String, val value: String) {
                /**
                 * Equality needs both key and shown text, so one key with another text is a
                 * different option.
                 */
                override fun equals(other: Any?) = other is MultiselectOption && other.key == key && other.value == value
                override fun hashCode() = key.hashCode() * 31 + value.hashCode()
                override fun toString() = "$key=$value"
            }
        }
    }

    companion object {
        /** Reads {"multiSelect": {"field": {"key": "text", …}}} from the raw dynamic fields; null when absent. */
        fun fromRaw(raw: Map<*, *>?): FieldData? {
            // Null when multiSelect is missing or not a map. Fields whose options are not a map
            // are skipped.
            val multi = raw?.get("multiSelect") as? Map<*, *> ?: return null
            return FieldData(multi.entries.mapNotNull { (field, options) ->
                val map = options as? Map<*, *> ?: return@mapNotNull null
                // Keys and texts are stringified, so an entry 1 → 2 becomes the option 1=2.
                field.toString() to map.map { (k, v) -> MultiSelect.Options.MultiselectOption(k.toString(), v.toString()) }
            }.toMap())
        }
    }
}
