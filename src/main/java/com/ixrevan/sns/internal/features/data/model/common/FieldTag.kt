package com.ixrevan.sns.internal.features.data.model.common

sealed class FieldTag {
    class OptionGroup {
        class OptionList {
            class MultiselectOption(key: String, value: String) : FieldData.MultiSelect.Options.MultiselectOption(key, value)
        }
    }
}
