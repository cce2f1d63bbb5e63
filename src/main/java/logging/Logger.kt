package logging

import timber.log.Timber

/**
 * Tagged logging over Timber: tag(x) sets the tag of the next log call.
 */
object Logger {
    fun tag(tag: String): Timber.Tree = Timber.tag(tag)

    fun log(message: String) = Timber.d(message)

    fun e(error: Throwable) = Timber.e(error)
}
