/*
 * Handles downloads started from the FAQ page by passing PDF links to the fragment's downloadFile
 * helper and ignoring all others.
 */
package app.profile.screens

import android.webkit.DownloadListener
import ru.briverio.core.utils.downloadFile
import ru.briverio.profile.main.presentation.FaqFragment

class FaqDownloadListener(
    private val fragment: FaqFragment
) : DownloadListener {

    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {
        // Exact string match: a type such as "application/pdf; charset=binary", or a null type, is
        // skipped.
        if (mimetype == "application/pdf") {
            // A null url with a PDF type throws here.
            fragment.downloadFile(url!!, null)
        }
    }
}
