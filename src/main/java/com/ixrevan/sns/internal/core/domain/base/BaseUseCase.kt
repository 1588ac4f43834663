package com.ixrevan.sns.internal.core.domain.base

/** A use case run with [P] giving [R]; [invoke] wraps failures into a Result. */
abstract class BaseUseCase<out R, in P> {
    abstract suspend fun run(params: P): R

    /**
     * runCatching also catches CancellationException, so a cancelled run returns a failed Result.
     */
    suspend operator fun invoke(params: P): Result<R> = runCatching { run(params) }
}
