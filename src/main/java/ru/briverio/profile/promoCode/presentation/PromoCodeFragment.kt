package ru.briverio.profile.promoCode.presentation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.injection.ProfileFragmentInjectorHolder
import app.navigation2.AppNavGraph
import app.navigation2.Step
import app.promo.di.PromoViewModel
import app.promo.di.ViewModelFactoryProvider
import javax.inject.Inject
import ru.briverio.core.common.ComposeFragment

/** The profile's promo codes: the client's codes, the entry of a new one and its result, one Compose graph. */
class PromoCodeFragment : ComposeFragment("promo_codes") {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: PromoViewModel by viewModels(factoryProducer = ViewModelFactoryProvider(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        ProfileFragmentInjectorHolder.INSTANCE.get(this).injectPromoCode(this)
        super.onCreate(savedInstanceState)
    }

    @Composable
    override fun renderContent() {
        val navController = rememberNavController()
        val step = remember { Step.LIST }
        NavHost(navController, step.route, builder = AppNavGraph(viewModel, step, navController))
    }
}
