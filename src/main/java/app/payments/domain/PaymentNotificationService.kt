package app.payments.domain

/**
 * Receives the flag passed to PaymentInteractor.getNotifications.
 */
interface PaymentNotificationService {
    suspend fun sendNotification(notify: Boolean)
}
