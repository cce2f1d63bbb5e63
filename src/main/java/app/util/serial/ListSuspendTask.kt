/*
 * Declares a suspending task that turns document statuses into a Result of archive documents.
 */
package app.util.serial

import app.archive.model.ArchiveDocument
import app.archive.model.DocumentStatus

interface ListSuspendTask {
    suspend fun execute(params: List<DocumentStatus>): Result<List<ArchiveDocument>>
}
