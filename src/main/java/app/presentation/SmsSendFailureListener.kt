package app.presentation

import app.callbacks.FailureCallback
import app.logging.Logger

class SmsSendFailureListener : FailureCallback {
    /**
     * The exception is logged, not rethrown, and the tag is set before the debug call.
     */
    override fun onFailure(it: Exception) = Logger.run {
        setTag("SMS")
        debug(it.toString())
    }
}
