package app.nav.paymentstatus

import app.navigation.Navigator
import dagger.internal.Factory
import javax.inject.Provider
import lorvalio.repository.LorvaLioRepository

/** Builds the Bulgarian payment web view's view model from the navigator and the repository. */
class LorvaLioWebViewViewModelFactory(
    private val navigatorProvider: Provider<*>,
    private val repositoryProvider: Provider<LorvaLioRepository>,
) : Factory<LorvaLioWebViewViewModel> {

    override fun get(): LorvaLioWebViewViewModel =
        LorvaLioWebViewViewModel(navigatorProvider.get() as Navigator, repositoryProvider.get())
}
