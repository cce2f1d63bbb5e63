package logging

import timber.log.Timber

/** The in-app SDK's log lines, over Timber. */
fun logDebug(message: String) = Timber.d(message)

fun logInfo(message: String) = Timber.i(message)

fun logError(message: String, error: Throwable?) = Timber.e(error, message)
