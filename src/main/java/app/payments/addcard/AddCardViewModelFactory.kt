package app.payments.addcard

import app.navigation.Navigator
import app.payments.domain.B2pPaymentUseCase
import com.effective.payments.presentation.addCardScreen.AddCardViewModel
import ru.briverio.core.utils.StringProvider
import dagger.internal.Provider as f_2

class AddCardViewModelFactory(
    @JvmField val navigatorProvider: f_2<*>,
    @JvmField val stringProvider: f_2<*>,
    @JvmField val useCaseProvider: f_2<*>,
) : f_2<Any> {
    override fun get(): Any = AddCardViewModel(
        stringProvider.get() as StringProvider,
        navigatorProvider.get() as Navigator,
        useCaseProvider.get() as B2pPaymentUseCase,
    )
}
