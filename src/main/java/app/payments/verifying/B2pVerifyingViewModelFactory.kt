package app.payments.verifying

import app.navigation.Navigator
import com.effective.payments.presentation.b2pVerifyingScreen.B2pVerifyingViewModel
import dagger.internal.Provider as f_2

class B2pVerifyingViewModelFactory(
    @JvmField val navigatorProvider: f_2<*>,
) : f_2<Any> {
    override fun get(): Any = B2pVerifyingViewModel(navigatorProvider.get() as Navigator)
}
