/*
 * Given a count, returns a deferred action that stores it under key_user_visit_count only when
 * called.
 */
package app.cache

import cloud.galvenor.mobile_sdk.utils.LoggingExceptionHandler
import storage.PutIntAction

internal val VisitCountWriter: (Int) -> () -> Unit = { visitCount ->
    { LoggingExceptionHandler.runCatching(PutIntAction("key_user_visit_count", visitCount)) }
}
