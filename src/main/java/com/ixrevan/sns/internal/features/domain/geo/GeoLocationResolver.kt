package com.ixrevan.sns.internal.features.domain.geo

import com.google.gson.Gson
import com.ixrevan.sns.internal.core.domain.base.mapped
import com.ixrevan.sns.internal.features.data.model.common.FieldName
import com.ixrevan.sns.internal.features.data.model.common.FieldTag
import com.ixrevan.sns.internal.features.data.model.common.FormField
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantDataRepository
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository

/** Asks the server for the address at a location; the answer's fields become form fields. */
internal class GeoLocationResolver(
    private val applicantRepository: ApplicantDataRepository,
    private val commonRepository: CommonRepository,
    private val dynamicRepository: DynamicRepository,
    private val json: Gson,
) {
    suspend fun resolve(documentType: String, latitude: Double, longitude: Double, accuracy: Float): Result<List<FormField>> = try {
        val applicantId = dynamicRepository.getApplicant().id
        val answer = applicantRepository.resolveLocation(applicantId, mapOf("idDocSetType" to documentType, "lat" to latitude, "lon" to longitude, "accuracy" to accuracy))
        // Server order is kept, and no fields give an empty success. Unknown names become custom
        // fields; a null name becomes "".
        Result.success(answer.fields.orEmpty().map { field ->
            val tag = FieldName.of(field.name)?.let { FieldTag.NamedFieldTag(it) } ?: FieldTag.CustomFieldTag(field.name.orEmpty())
            FormField(tag, field.value.orEmpty(), label = field.label)
        })
    } catch (e: Exception) {
        Result.failure(commonRepository.mapped(e))
    }
}
