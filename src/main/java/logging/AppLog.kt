package logging

import timber.log.Timber

/**
 * Error log reached through its single instance: AppLog.instance.error(message).
 */
class AppLog private constructor() {
    fun error(message: String) {
        Timber.e(message)
    }

    companion object {
        @JvmField
        val instance = AppLog()
    }
}
