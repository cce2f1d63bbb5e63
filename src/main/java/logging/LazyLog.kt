package logging

import timber.log.Timber

/** Debug log; the message is built only when called. */
fun d(message: () -> String) {
    Timber.d(message())
}

/** Warning log; the message is built only when called. */
fun w(message: () -> String) {
    Timber.w(message())
}
