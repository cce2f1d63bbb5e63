package logging

import timber.log.Timber

/**
 * Logs a line tagged with the class of the object that logs it.
 */
fun log(receiver: Any, message: String) {
    Timber.tag(receiver.javaClass.simpleName).d(message)
}
