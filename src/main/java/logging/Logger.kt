package logging

import timber.log.Timber

/**
 * Tagged logging over Timber: tag(x) sets the tag of the next log call.
 */
object Logger {
    val instance: Logger get() = this

    fun tag(tag: String): Timber.Tree = Timber.tag(tag)

    fun log(message: String) = Timber.d(message)

    fun e(error: Throwable) = Timber.e(error)

    fun d(message: String) = Timber.d(message)

    fun logError(tag: String, where: String, e: Throwable) = Timber.tag(tag).e(e, where)

    fun logWarning(tag: String, where: String, message: String) = Timber.tag(tag).w("%s: %s", where, message)
}
