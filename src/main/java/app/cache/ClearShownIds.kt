/*
 * Writes an empty string under the SHOWN_IDS key through LoggingExceptionHandler.runCatching.
 */
package app.cache

import cloud.galvenor.mobile_sdk.utils.LoggingExceptionHandler
import storage.PutStringAction

internal val ClearShownIds: () -> Unit = { LoggingExceptionHandler.runCatching(PutStringAction("SHOWN_IDS", "")) }
