/*
 * Starts a repository refresh on the app scope; refresh() returns before it finishes.
 */
package refresh

import app.local.tickets.UploadCommandSynchronizer
import kotlinx.coroutines.launch
import scope.AppCoroutineScope

class RefreshUseCase(
    val repository: UploadCommandSynchronizer,
    val coreScope: AppCoroutineScope
) {
    fun refresh() {
        coreScope.launch {
            repository.refresh(true)
        }
    }
}
