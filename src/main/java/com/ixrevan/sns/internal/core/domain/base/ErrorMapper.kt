package com.ixrevan.sns.internal.core.domain.base

import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository

/**
 * All three entry points hand the error to CommonRepository.map unchanged.
 */
object ErrorMapper {
    fun mapError(repository: CommonRepository, error: Throwable): Throwable = repository.map(error)

    fun map(repository: CommonRepository, error: Throwable): Throwable = repository.map(error)
}

fun CommonRepository.mapped(error: Throwable): Throwable = map(error)
