/*
 * Turns a file-picker activity result into the URI array that the activity's filePathCallback
 * expects, then delivers it once. A multi-select result (clipData) gives one entry per clip item,
 * so three picked files give an array of three. A single pick gives a one-element array. A
 * cancelled result, or one with no data, gives null.
 */
package app.ui.lambdas

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import ru.briverio.profile.chat.presentation.InAppWebViewActivity

class FileChooserResultCallback(private val activity: InAppWebViewActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val activity = activity
        val intent = result.data
        var uris: Array<Uri?>? = null
        if (result.resultCode == Activity.RESULT_OK && intent != null) {
            if (intent.clipData != null) {
                val clipDataItemCount = intent.clipData!!.itemCount
                val clipUris = arrayOfNulls<Uri>(clipDataItemCount)
                for (i in 0 until clipDataItemCount) {
                    clipUris[i] = intent.clipData!!.getItemAt(i).uri
                }
                uris = clipUris
            } else if (intent.data != null) {
                uris = arrayOf(intent.data!!)
            }
        }

        @Suppress("UNCHECKED_CAST")
        activity.filePathCallback?.onReceiveValue(uris as Array<Uri>?)
        // The callback is cleared after delivery so a later result cannot report to a request that
        // has already been answered.
        activity.filePathCallback = null


    }
}
