/*
 * Works out which documents apply for a country. It loads form data and keeps the requested
 * country key only if that key is in the form's countries map. It then keeps the entries of that
 * country's document map whose keys are among the document field values the applicant defines for
 * the requested type. Missing or malformed data leads to null or empty results rather than errors.
 */
package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.core.domain.CoreDomainModule
import com.ixrevan.sns.internal.core.domain.base.BaseUseCase
import com.ixrevan.sns.internal.features.data.model.common.DocumentField
import com.ixrevan.sns.internal.features.data.model.common.DocumentType
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository

internal class CountryDocumentsUseCase(
    val dynamicRepository: DynamicRepository
) : BaseUseCase<CountryDocumentsUseCase.Result, CountryDocumentsUseCase.CountryDocumentsParams>() {

    data class Result(
        val currentCountryKey: String? = null,
        val documents: List<DocumentField> = emptyList(),
    )

    class CountryDocumentsParams(
        val countryKey: String?,
        val documentType: String?
    )

    constructor(coreDomainModule: CoreDomainModule) : this(coreDomainModule.dynamicRepository())

    override suspend fun run(params: CountryDocumentsParams): Result {
        val formData = dynamicRepository.fetchFormData()
        val docsByCountry = formData.documentsByCountry

        /**
         * Only string-to-string entries of rawData's countries map count; if the key is absent
         * there, or the map is missing or empty, countryKey becomes null.
         */
        val countryKey = params.countryKey?.takeIf { key ->
            val countries = formData.rawData?.let {
                it["countries"] as? Map<*, *>
            }?.entries?.filter { it.key is String && it.value is String }
                ?.associate { it.key as String to it.value as String }
                ?: emptyMap()
            countries.isNotEmpty() && countries.containsKey(key)
        }

        val applicant = dynamicRepository.getApplicant()
        /**
         * A null documentType yields an empty set, so the document filter below keeps nothing and
         * the result's documents list is empty.
         */
        val docTypes = params.documentType
            ?.let { applicant.documentFields(DocumentType(it)) }
            ?.map { ft -> ft.value }
            ?.toSet()
            .orEmpty()

        /**
         * Keys that DocumentField.fromValue cannot turn into a field are dropped by mapNotNull.
         */
        val documents = (docsByCountry?.get(countryKey) as? Map<*, *>)
            ?.filterKeys {
                it is String && it in docTypes
            }
            ?.keys
            ?.mapNotNull { (it as? String)?.let(DocumentField::fromValue) }
            .orEmpty()
        return Result(countryKey, documents)
    }
}
