package ru.briverio.core.utils

import androidx.fragment.app.Fragment

/** What a document's download reports to the screen that asked for it: its start and its end. */
interface DocumentLoadingProgress {
    fun onDocumentLoadingStarted()

    fun onDocumentLoaded()
}

/** Downloads the document at [url] (with the session's [authToken]) and opens it, reporting to [documentLoadingProgressInterface]. */
fun Fragment.openDocument(url: String, authToken: String?, documentLoadingProgressInterface: DocumentLoadingProgress) =
    downloadFileWithCallbacks(
        url,
        authToken,
        documentLoadingProgressInterface::onDocumentLoadingStarted,
        documentLoadingProgressInterface::onDocumentLoaded
    )
