package app.payments.domain

import core.result.Either

/**
 * Receives the flag passed to PaymentInteractor.getNotifications.
 */
interface PaymentNotificationService {
    suspend fun sendNotification(notify: Boolean): Either<String, Unit>
}
