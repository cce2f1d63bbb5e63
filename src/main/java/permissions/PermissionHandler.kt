package permissions

import kotlinx.coroutines.flow.Flow

/** Asks the user for runtime permissions on a screen's behalf, and hears what became of the notification permission. */
interface PermissionHandler {
    fun requestRuntimePermissions(permissions: List<String>): Flow<List<Permission>>

    fun onNotificationPermissionResult()
}
