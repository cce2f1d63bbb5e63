package app.logging

import timber.log.Timber

/**
 * The app's log facade over Timber.
 */
object Logger {
    fun info(message: String) = Timber.i(message)

    fun debug(message: String) = Timber.d(message)

    fun log(throwable: Throwable) = Timber.e(throwable)
}
