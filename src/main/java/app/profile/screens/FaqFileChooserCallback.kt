/*
 * Turns the result of a file-picker activity into an array of URIs and hands it to the fragment's
 * pending filePathCallback. It then clears that callback, so the callback receives only this one
 * answer.
 */
package app.profile.screens

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import ru.briverio.profile.main.presentation.FaqFragment

class FaqFileChooserCallback(
    private val fragment: FaqFragment
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val data = result.data
        val numbers = if (result.resultCode == Activity.RESULT_OK && data != null) {
            // Multi-selection clipData takes priority over the single data URI, so three picked
            // files give an array of three URIs. A clipData with zero items yields an empty array
            // and does not fall back to data.data.
            data.clipData?.itemCount?.let { count ->
                Array(count) { i ->
                    data.clipData!!.getItemAt(i).uri
                }
            } ?: data.data?.let { uri ->
                arrayOf(uri)
            }
        } else {
            // Cancelled results, and results with no data, deliver null.
            null
        }
        fragment.filePathCallback?.onReceiveValue(numbers)
        fragment.filePathCallback = null
    }
}
