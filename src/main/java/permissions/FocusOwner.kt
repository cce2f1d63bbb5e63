package permissions

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.CompletableDeferred

/**
 * Asks an activity for runtime permissions: the launcher delivers the answer to
 * PermissionsResultCallback, which completes permissionResults.
 */
class FocusOwner(val activity: ComponentActivity) {

    var permissionResults: CompletableDeferred<List<Outer>> = CompletableDeferred()

    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            PermissionsResultCallback(this)
        )
}
