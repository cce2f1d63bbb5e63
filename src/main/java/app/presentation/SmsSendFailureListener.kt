/*
 * Logs each failure's string form at debug level under the SMS tag.
 */
package app.presentation

import com.google.android.gms.tasks.OnFailureListener
import app.logging.Logger

class SmsSendFailureListener : OnFailureListener {
    override fun onFailure(it: Exception) = Logger.run {
        setTag("SMS")
        debug(it.toString())
    }
}
