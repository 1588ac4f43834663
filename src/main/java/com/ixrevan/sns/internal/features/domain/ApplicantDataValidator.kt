package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.core.data.network.SNSNetwork
import com.ixrevan.sns.internal.core.domain.base.mapped
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository

/** Loads the applicant's data as the forms need it: the data step's type and the current values by field name. */
internal class ApplicantDataValidator(
    private val commonRepository: CommonRepository,
    private val dynamicRepository: DynamicRepository,
) {
    data class Data(val documentType: String, val fieldMap: Map<String, String>)

    suspend fun validate(force: Boolean): Result<Data> = try {
        /**
         * force always refetches; otherwise the cached applicant is used when present.
         */
        val applicant = if (force) dynamicRepository.fetchApplicant() else dynamicRepository.getApplicant()
        val info = applicant.info
        val values = mutableMapOf<String, String>()
        /**
         * The address goes in first, so top-level info fields with the same name override it.
         */
        info?.addresses?.firstOrNull()?.let { values.putAll(it) }
        /**
         * Only primitive values are kept. Nested objects and arrays, including the addresses list,
         * are dropped.
         */
        info?.let { SNSNetwork.gson.toJsonTree(it).asJsonObject.entrySet() }?.forEach { (key, value) ->
            if (value.isJsonPrimitive) values[key] = value.asString
        }
        /**
         * Email and phone are written last and override any info entry with the same key.
         */
        applicant.email?.let { values["email"] = it }
        applicant.phone?.let { values["phone"] = it }
        Result.success(Data(DocumentType.APPLICANT_DATA, values))
    } catch (e: Exception) {
        Result.failure(commonRepository.mapped(e))
    }
}
