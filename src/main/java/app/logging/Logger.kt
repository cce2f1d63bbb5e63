package app.logging

import timber.log.Timber

/**
 * The app's logger, over Timber. tag() names the tag of the next line logged.
 */
object Logger {
    val instance: Logger get() = this

    val log: Logger get() = this

    fun tag(tag: String) {
        Timber.tag(tag)
    }

    fun setTag(tag: String) = tag(tag)

    infix fun log(message: String) {
        Timber.d(message)
    }

    fun log(throwable: Throwable) {
        Timber.e(throwable)
    }

    fun d(message: String) {
        Timber.d(message)
    }

    fun d(tag: String, message: String) {
        Timber.tag(tag).d(message)
    }

    fun debug(message: String) {
        Timber.d(message)
    }

    fun info(message: String) {
        Timber.i(message)
    }

    fun error(message: String) {
        Timber.e(message)
    }
}
