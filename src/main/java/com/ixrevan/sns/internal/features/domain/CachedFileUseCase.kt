/*
 * Exposes the file cache repository as a use case: run takes a name in Params and returns whatever
 * File the repository resolves for it.
 */
package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.core.domain.CoreDomainModule
import com.ixrevan.sns.internal.core.domain.base.BaseUseCase
import com.ixrevan.sns.internal.features.data.repository.cache.FileCacheRepository
import java.io.File

internal class CachedFileUseCase(
    private val cacheRepository: FileCacheRepository
) : BaseUseCase<File, CachedFileUseCase.Params>() {

    /**
     * Builds the use case from the core domain module's file cache repository.
     */
    constructor(coreDomainModule: CoreDomainModule) : this(coreDomainModule.fileCacheRepository())

    data class Params(val name: String)

    override suspend fun run(params: Params): File {
        return cacheRepository.getFile(params.name)
    }

}
