package app.nav.paymentstatus

import app.di.context2.LocalizedContextHolder
import app.navigation.Navigator
import dagger.internal.Factory
import javax.inject.Provider
import lorvalio.repository.LorvaLioRepository
import ru.briverio.paymentsbg.presentation.LorvaLioViewModel

/** Builds the Bulgarian payment page's view model from the repository, the localized context and the navigator. */
class LorvaLioViewModelFactory(
    private val repositoryProvider: Provider<LorvaLioRepository>,
    private val contextProvider: Provider<*>,
    private val navigatorProvider: Provider<*>,
) : Factory<LorvaLioViewModel> {

    override fun get(): LorvaLioViewModel =
        LorvaLioViewModel(repositoryProvider.get(), contextProvider.get() as LocalizedContextHolder, navigatorProvider.get() as Navigator)
}
