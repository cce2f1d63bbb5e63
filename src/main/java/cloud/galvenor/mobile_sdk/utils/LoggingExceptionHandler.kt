package cloud.galvenor.mobile_sdk.utils

import timber.log.Timber

/**
 * Runs SDK work so that a failure is logged instead of thrown to the app.
 */
object LoggingExceptionHandler {
    fun runCatching(block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    fun <T> runCatching(defaultValue: T, block: () -> T): T = try {
        block()
    } catch (e: Throwable) {
        Timber.e(e)
        defaultValue
    }
}
