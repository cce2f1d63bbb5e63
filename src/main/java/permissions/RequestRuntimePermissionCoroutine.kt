/*
 * Serves as a flow body: it launches the permission request, suspends until the owner's
 * permissionResults is completed, and emits the list only when it is non-empty, so an empty answer
 * emits nothing.
 */
package permissions

import kotlinx.coroutines.flow.FlowCollector

class RequestRuntimePermissionCoroutine(
    private val owner: FocusOwner,
    private val permissions: List<String>
) : suspend (FlowCollector<List<*>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<List<*>>) {
        // запрашиваем разрешения и ждём результат
        owner.permissionLauncher.launch(permissions.toTypedArray())
        val list = owner.permissionResults.await() as List<*>
        if (list.isNotEmpty()) {
            collector.emit(list)
        }
    }
}
