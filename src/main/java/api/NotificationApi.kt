/*
 * Retrofit endpoints for notification services: a GET reads SMS info and a PUT sends a
 * notification request, both on one path.
 */
package api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import com.effective.payments.data.source.remote.models.PutNotificationRequest
import com.effective.payments.data.source.remote.models.SmsInfoResponse

interface NotificationApi {

    @GET("/notification_services")
    suspend fun getSmsInfo(): SmsInfoResponse

    @PUT("/notification_services")
    suspend fun putNotification(
        @Body putNotificationRequest: PutNotificationRequest
    )
}
