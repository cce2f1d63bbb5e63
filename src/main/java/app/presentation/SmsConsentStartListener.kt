package app.presentation

import com.google.android.gms.tasks.OnSuccessListener
import app.logging.Logger

class SmsConsentStartListener : OnSuccessListener<Void> {
    /**
     * Logs that the SMS user consent listener has started.
     */
    override fun onSuccess(result: Void?) = Logger.run {
        setTag("SMS")
        debug("SMS user consent started")
    }
}
