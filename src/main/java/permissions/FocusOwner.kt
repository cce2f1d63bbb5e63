package permissions

import android.content.Context
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.CompletableDeferred
import java.io.File

/**
 * Asks an activity for runtime permissions: the launcher delivers the answer to
 * PermissionsResultCallback, which completes permissionResults.
 */
class FocusOwner(val activity: ComponentActivity) {

    var permissionResults: CompletableDeferred<List<Outer>> = CompletableDeferred()

    /** The files a document pick delivers; ActivityResultLocationHandler completes it. */
    var fileResults: CompletableDeferred<List<File>> = CompletableDeferred()

    val permissionLauncher: ActivityResultLauncher<Array<String>> =
        activity.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            PermissionsResultCallback(this)
        )

    companion object {
        /** Copies the picked content into the cache folder, named by the uri's last segment. */
        fun fileFromUri(context: Context, uri: Uri): File {
            val file = File(context.cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: "picked")
            context.contentResolver.openInputStream(uri)!!.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            return file
        }
    }
}
