package injection

import api.NotificationApi
import retrofit2.Retrofit
import dagger.internal.Provider as f_2

class NotificationApiFactory(
    @JvmField val apiClientProvider: f_2<*>,
) : f_2<NotificationApi> {
    override fun get(): NotificationApi = (apiClientProvider.get() as Retrofit).create(NotificationApi::class.java)
}
