/*
 * Holds one shared listener that stores the attempt id passed to its success, error and begin
 * callbacks in lastAttempt; a cancel leaves the last stored id as it is.
 */
package ru.briverio.login.nethone

import com.sytalor.library.Listener

object NethoneInitializer {

    // Attempt id last reported to the listener
    var lastAttempt: String? = null

    val listener = object : Listener() {
        override fun onSuccess(attempt: String) {
            lastAttempt = attempt
        }

        override fun onError(attempt: String, error: String) {
            lastAttempt = attempt
        }

        override fun onBegin(attempt: String) {
            lastAttempt = attempt
        }

        override fun onCancel() {}
    }
}
