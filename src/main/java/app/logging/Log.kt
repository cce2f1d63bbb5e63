package app.logging

import timber.log.Timber

/** Logs a line tagged with the class of the object that logs it. */
fun Any.log(message: String) {
    Timber.tag(javaClass.simpleName).d(message)
}
