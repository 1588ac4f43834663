/*
 * Records the applicant's level name, runs the repository action and an applicant update
 * concurrently, and then reads the level name again. A change to a non-null level reloads the
 * status source before documents are cleared. Any throwable is logged and swallowed.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.core.AppLogger
import com.ixrevan.sns.internal.log.AppLogs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Проверяем был ли изменен уровень, и перезагружаем информацию с сайта
 */
internal class UpdateDocumentStatus(
    private val repository: DataRepository,
    private val scope: CoroutineScope,
    private val isAction: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            val currentLevel = repository.applicantSource.getApplicant(false).levelInfo?.levelName
            // Both jobs start in the constructor-supplied scope, and awaitAll rethrows the first
            // failure into the catch below.
            awaitAll(
                scope.async { repository.runActionAsync(isAction) },
                scope.async { repository.applicantSource.updateApplicant() }
            )
            val newLevel = repository.applicantSource.getApplicant(false).levelInfo?.levelName
            // For example, "A" then "B" gives true, but "A" then null, or no change, gives false.
            val isLevelChanged = newLevel != currentLevel && newLevel != null

            AppLogger.debug("DataRepository", "level changed $isLevelChanged")

            if (isLevelChanged) {
                repository.statusSource.reload(true)
            }
            // This is skipped only when an earlier step throws.
            repository.clearDocuments()
        } catch (t: Throwable) {
            AppLogger.debug("DataRepository", "updateDocumentStatusAndApplicant: isAction=$isAction, update error ${t.message}")
            AppLogs.v("DataRepository", "update exception: $t")
        }
    }
}
