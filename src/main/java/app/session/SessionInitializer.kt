/*
 * Holds six constructor-injected dependencies, though none of them is read by the code shown here.
 * Its companion object clears cached dependency-injection components so they are built fresh on
 * next use. The payment component gets special handling: its cached scope, if present, goes to
 * L_2.b before the holder itself is reset.
 */
package app.session

import android.content.SharedPreferences
import app.biometric.BiometricCipher
import app.common.DefaultFactoryHolder
import app.di6.ServiceScreenComponentFactory
import app.injection.ProfileFragmentInjectorHolder
import app.loan2.AppInitializer
import app.loan2.SessionStorage
import app.loan2.UserProfileStore
import dashboard2.DashboardComponentFactory
import javax.inject.Inject
import login.di.ActivityDependencyHolder
import login.di.LoginScreenFactory
import payments.injection.ServiceLocator
import sf.L_2
import shops.injection.TradersViewModelFactory
import chat.ChatUseCase

/**
 * Built by the injector. resetAll lives on the companion, so callers can run it without an
 * instance.
 */
class SessionInitializer @Inject constructor(
    private val sharedPreferences: SharedPreferences,
    private val accessTokenRepository: SessionStorage,
    private val userInfoRepository: UserProfileStore,
    private val chatUseCase: ChatUseCase,
    private val zenvirenInteractor: AppInitializer,
    private val keyStoreUseCase: BiometricCipher,
) {

    companion object {

        /**
         * Resets the cached DI components; the payment component's scope is
         * released before its holder is reset.
         */
        fun resetAll() {
            // Each call here is an independent reset, so their order only matters for the payment
            // holder handled last.
            DashboardComponentFactory.resetValue()
            DefaultFactoryHolder.DEFAULT.reset()
            ProfileFragmentInjectorHolder.reset()
            ServiceScreenComponentFactory.instance.reset()
            TradersViewModelFactory.instance.reset()
            LoginScreenFactory.instance.reset()
            ActivityDependencyHolder.DEFAULT.reset()

            // The cached value is read before reset() is called. If nothing was cached, or the
            // cached scope is null, the safe calls skip L_2.b and only the reset runs.
            ServiceLocator.paymentComponentHolder.let { holder ->
                holder.cachedValue?.scope()?.let { L_2.b(it, null) }
                holder.reset()
            }
        }
    }
}
