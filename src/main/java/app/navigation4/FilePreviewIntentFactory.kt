/*
 * Builds the intent that opens the file preview activity for one file, handing the file data over
 * as an intent extra; each create call makes a new intent.
 */
package app.navigation4

import android.content.Context
import android.content.Intent
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.file_preview.FilePreviewActivity
import com.zenviren.pyrusservicedesk.sdk.data.intermediate.FileData
import com.github.terrakok.cicerone.androidx.Creator

internal class FilePreviewIntentFactory(private val fileData: FileData) : Creator<Context, Intent> {

    override fun create(activity: Context): Intent = activity
        .let {
            Intent(it, FilePreviewActivity::class.java).putExtra("KEY_FILE_DATA", fileData)
        }
}
