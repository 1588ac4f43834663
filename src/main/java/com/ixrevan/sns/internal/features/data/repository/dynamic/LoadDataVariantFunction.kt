package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.internal.features.data.model.common.Applicant
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ResponseMapper

internal class LoadDataVariantFunction(
    private val repository: DataRepository
) : suspend (String?, Applicant?) -> Applicant {

    // Without a token, one is requested from the refresh token use case first.
    override suspend fun invoke(token: String?, current: Applicant?): Applicant {
        // Only a null token triggers the refresh token use case; a given token goes straight to
        // the variant fetch.
        val response = repository.commonRepository().fetchApplicantVariant(token ?: repository.getRefreshTokenUseCase().getToken())
        // Mapping uses the variant converter, so this result stays distinct from the plain
        // applicant mapping.
        return ResponseMapper.toApplicantVariant(response)
    }
}
