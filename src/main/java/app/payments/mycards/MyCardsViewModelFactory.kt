package app.payments.mycards

import app.navigation.Navigator
import app.payments.CardInfoUiMapper
import com.effective.payments.presentation.myCardsScreen.MyCardsViewModel
import payments.repository.PaymentRepository
import dagger.internal.Provider as f_2

class MyCardsViewModelFactory(
    @JvmField val navigatorProvider: f_2<*>,
    @JvmField val repositoryProvider: f_2<*>,
) : f_2<Any> {
    override fun get(): Any = MyCardsViewModel(navigatorProvider.get() as Navigator, repositoryProvider.get() as PaymentRepository, CardInfoUiMapper())
}
