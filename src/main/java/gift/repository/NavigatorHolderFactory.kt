package gift.repository

import app.navigation.Navigator
import app.payment.callbacks.NavigatorViewModel
import dagger.internal.Factory
import javax.inject.Provider

/** Builds a NavigatorViewModel (the Bulgarian payment status screen's) over the navigator; LorvaLioComponent builds it as kind 1. */
class NavigatorHolderFactory(
    private val navigatorProvider: Provider<*>,
    private val kind: Int,
) : Factory<NavigatorViewModel> {

    override fun get(): NavigatorViewModel = NavigatorViewModel(navigatorProvider.get() as Navigator)
}
