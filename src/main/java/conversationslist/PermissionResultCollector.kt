/*
 * Collects runtime permission results. It calls the permission handler only when the first
 * requested permission is in the result and is POST_NOTIFICATIONS; every other result is ignored.
 */
package conversationslist

import kotlinx.coroutines.flow.FlowCollector
import permissions.Permission

internal class PermissionResultCollector(private val viewModel: ConversationsListScreenViewModel) : FlowCollector<List<Permission>> {
	public override suspend fun emit(value: List<Permission>) {
		// Indexes the first entry, so permissionsToRequest must not be empty;
		// requestPermissionsIfNeeded checks this before requesting.
		val permission = value.find{ it.name == viewModel.permissionsToRequest[0] }
		if (permission != null && permission.name == "android.permission.POST_NOTIFICATIONS") {
			val permissionHandler = viewModel.permissionHandler
			if (permissionHandler != null) {
				permissionHandler.onNotificationPermissionResult()
			}
		}
	}
}
