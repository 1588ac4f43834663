/*
 * Returns the stored applicant value for a form field name. Personal fields come from info, phone
 * and email come from the applicant itself, and address fields come from the first stored address.
 * findDocumentInfo returns the applicant's first document record whose type matches.
 */
package com.ixrevan.sns.internal.features.presentation.utils

import com.ixrevan.sns.internal.features.data.model.common.Applicant
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.features.data.model.common.FieldName

/**
 * A null name, or a name not listed here, gives null. A missing info also gives null for every
 * field except phone and email.
 */
fun Applicant.getFieldValue(name: FieldName?): String? {
    return when (name) {
        FieldName.firstName -> info?.firstName
        FieldName.lastName -> info?.lastName
        FieldName.middleName -> info?.middleName
        FieldName.tin -> info?.tin
        FieldName.phone -> phone
        FieldName.email -> email
        FieldName.dob -> info?.dob
        FieldName.gender -> info?.gender
        FieldName.countryOfBirth -> info?.countryOfBirth
        FieldName.stateOfBirth -> info?.stateOfBirth
        FieldName.placeOfBirth -> info?.placeOfBirth
        FieldName.legalName -> info?.legalName
        FieldName.nationality -> info?.nationality
        // Address fields are read from the first address entry
        FieldName.street,
        FieldName.subStreet,
        FieldName.town,
        FieldName.postCode,
        FieldName.state,
        FieldName.flatNumber,
        FieldName.buildingNumber -> info?.addresses?.firstOrNull()?.get(name?.value ?: "")
        else -> null
    }
}

/**
 * When several records share the type, the first one in list order wins; with none the result is
 * null.
 */
internal fun Applicant.findDocumentInfo(type: DocumentType): Applicant.ApplicantDocuments.ApplicantDocument? {
    return documents.documents.firstOrNull {
        it.type == type
    }
}
