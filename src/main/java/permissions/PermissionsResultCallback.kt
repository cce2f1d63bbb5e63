/*
 * Converts the permission launcher's grant map into Outer entries holding the name, the grant flag
 * and whether a rationale should be shown. It completes the owner's permissionResults with that
 * list, then replaces the deferred for the next request. The rationale flag is true only when the
 * permission is still not granted and the system asks for an explanation.
 */
package permissions

import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.activity.result.ActivityResultCallback
import kotlinx.coroutines.CompletableDeferred

class PermissionsResultCallback(private val owner: FocusOwner) : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        val activity = owner.activity
        owner.permissionResults.complete(
            result
                .map { (permission, granted) ->
                    Outer(
                        permission,
                        granted,
                        // не выдано и нужно показать объяснение
                        ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED && ActivityCompat.shouldShowRequestPermissionRationale(activity,permission)
                    )
                }
        )
        owner.permissionResults = CompletableDeferred()

    }

}
