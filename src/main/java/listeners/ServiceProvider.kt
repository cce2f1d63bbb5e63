/*
 * A factory whose get builds a new object on every call from two lazily supplied dependencies.
 * Type 0 gives a TouchIdViewModel from a Navigator and SharedPreferences, and any other type gives
 * a CouponsRepositoryImpl from a ShopsApi and a Context. A supplied value of another type fails
 * its cast.
 */
package listeners

import android.content.Context
import android.content.SharedPreferences
import app.navigation.Navigator
import app.shops.data.CouponsRepositoryImpl
import app.shops.remote.ShopsApi
import dagger.internal.Provider as LazyProvider
import dagger.internal.Factory as Provider2
import ru.briverio.profile.settings.faceId.TouchIdViewModel

class ServiceProvider(
    val providerX: LazyProvider<*>,
    val moduleX: LazyProvider<*>,
    val type: Int
) : Provider2<Any> {
    override fun get(): Any {
        return when (type) {
            0 -> {
                TouchIdViewModel(
                    providerX.get() as Navigator,
                    moduleX.get() as SharedPreferences
                )
            }

            else -> {
                CouponsRepositoryImpl(
                    providerX.get() as ShopsApi,
                    moduleX.get() as Context
                )
            }
        }
    }
}
