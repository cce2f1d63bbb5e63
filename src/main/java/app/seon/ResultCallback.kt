package app.seon

import io.seon.androidsdk.service.SeonCallback

/** Keeps the fingerprint the SDK collected as the session to register, and registers it. */
class ResultCallback(private val initializer: SeonInitializerImpl) : SeonCallback {
    override fun onComplete(fingerprint: String) {
        initializer.sessionId = fingerprint
        initializer.startSeon()
    }
}
