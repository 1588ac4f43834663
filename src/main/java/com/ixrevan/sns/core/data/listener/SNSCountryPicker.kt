package com.ixrevan.sns.core.data.listener

interface SNSCountryPicker {
    data class CountryItem(val code: String, val name: String) {
        companion object {
            /**
             * Sorted by display name, not by code; entries with the same name keep the map's
             * iteration order.
             */
            fun fromMap(countries: Map<String, String>): List<CountryItem> =
                countries.map { CountryItem(it.key, it.value) }.sortedBy { it.name }
        }
    }
}
