package app.upload

import logging.LogTags
import network.FileUploader

/**
 * Listener that accepts upload events and discards them.
 */
class NoOpListener : FileUploader.Listener {
    override fun onEvent(event: String) {
        // Only reads the log level; the event itself is not written anywhere.
        LogTags.logLevel
    }
}
