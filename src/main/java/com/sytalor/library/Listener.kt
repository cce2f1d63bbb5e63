package com.sytalor.library

/**
 * Callbacks of a profiling attempt.
 */
abstract class Listener {
    abstract fun onBegin(attempt: String)
    abstract fun onSuccess(attempt: String)
    abstract fun onError(attempt: String, error: String)
    abstract fun onCancel()
}
