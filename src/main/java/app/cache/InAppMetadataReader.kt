/*
 * Reads the key_inapp_metadata string, falling back to an empty string when runCatching returns
 * null.
 */
package app.cache

import cloud.galvenor.mobile_sdk.utils.LoggingExceptionHandler
import storage.GetStringAction

internal val InAppMetadataReader: () -> String = {
    LoggingExceptionHandler.runCatching("", GetStringAction("key_inapp_metadata", "")) ?: ""
}
