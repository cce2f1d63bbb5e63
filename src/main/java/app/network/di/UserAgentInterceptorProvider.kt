/*
 * Creates a new UserAgentHeaderInterceptor on each get(), reading the app version and debug flag
 * from their providers at that moment.
 */
package app.network.di

import dagger.internal.Factory
import dagger.internal.Provider

class UserAgentInterceptorProvider(
    private val appVersion: Provider<String>,
    private val isDebug: Provider<Boolean>
) : Factory<UserAgentHeaderInterceptor> {

    override fun get(): UserAgentHeaderInterceptor {
        return UserAgentHeaderInterceptor(
            appVersion = appVersion.get(),
            debug = isDebug.get()
        )
    }
}
