/*
 * Loads the applicant from the common repository and maps the response into an Applicant; the
 * current applicant argument does not affect the result.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.internal.features.data.model.common.Applicant
import com.ixrevan.sns.internal.features.data.model.common.remote.response.ResponseMapper

internal class LoadDataFunction(
    private val repository: DataRepository
) : suspend (String?, Applicant?) -> Applicant {

    // Without a token, one is requested from the token use case first.
    override suspend fun invoke(token: String?, current: Applicant?): Applicant {
        // Only a null token triggers the use-case lookup; any given string goes straight to
        // fetchApplicant.
        val response = repository.commonRepository().fetchApplicant(token ?: repository.getTokenUseCase().getToken())
        return ResponseMapper.toApplicant(response)
    }
}
