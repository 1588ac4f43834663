package com.ixrevan.sns.internal.features.data.model.common

/** Applicant fields the server knows by name. */
@Suppress("EnumEntryName")
enum class FieldName(val value: String) {
    firstName("firstName"), lastName("lastName"), middleName("middleName"), legalName("legalName"), tin("tin"),
    dob("dob"), gender("gender"), email("email"), phone("phone"), country("country"), nationality("nationality"),
    countryOfBirth("countryOfBirth"), stateOfBirth("stateOfBirth"), placeOfBirth("placeOfBirth"),
    street("street"), subStreet("subStreet"), town("town"), postCode("postCode"), state("state"),
    flatNumber("flatNumber"), buildingNumber("buildingNumber");

    companion object {
        /**
         * Exact, case-sensitive match. Null for a null or unknown name.
         */
        fun of(value: String?): FieldName? = values().firstOrNull { it.value == value }
    }
}

/** Fields kept by the server itself, never sent back in an update. */
fun String.isExcludedFieldName(): Boolean = this == "id" || this == "createdAt" || startsWith("internal.")
