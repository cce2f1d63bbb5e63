/*
 * Sends the notification on/off choice through NotificationApi and turns the outcome into an
 * Either, with a readable message when the call fails.
 */
package payments.repository

import api.NotificationApi
import app.payments.domain.PaymentNotificationService
import com.effective.payments.R
import com.effective.payments.data.source.remote.models.PutNotificationRequest
import core.result.Either
import kotlin.coroutines.cancellation.CancellationException
import ru.briverio.core.utils.StringProvider

class NotificationServiceImpl(
    private val notificationServicesApi: NotificationApi,
    private val stringResolver: StringProvider,
) : PaymentNotificationService {
    override suspend fun sendNotification(enable: Boolean): Either<String, Unit> {
        return try {
            notificationServicesApi.putNotification(putNotificationRequest = PutNotificationRequest(enable))
            Either.Success(data = Unit)
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine still stops; without this catch,
            // the Throwable branch below would turn it into a Failure.
            throw e
        } catch (e: Throwable) {
            Either.Failure(
                error = e.message ?: stringResolver.getString(R.string.notification_failed)
            )
        }
    }
}
