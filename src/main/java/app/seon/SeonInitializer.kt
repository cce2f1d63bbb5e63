/*
 * Declares session start, SEON startup and fingerprint lookup for fraud-check setup.
 */
package app.seon

interface SeonInitializer {
    fun start(sessionId: String?)
    fun startSeon()
    fun getFingerprint(): String?
}
