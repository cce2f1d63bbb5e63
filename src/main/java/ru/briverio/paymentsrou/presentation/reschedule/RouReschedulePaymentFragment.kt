/*
 * Hosts the reschedule-payment screen as a Compose fragment. It gets RouReschedulePaymentViewModel
 * from the injected factory and draws RouReschedulePaymentContent inside ThemedContainer's themed
 * wrapper. In onCreate it starts CollectEffectContinuation's collect in lifecycleScope, so
 * collection lasts only as long as the fragment.
 */
package ru.briverio.paymentsrou.presentation.reschedule

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import payment.rou.nav.TelvaVexNavigatorProvider
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.Navigator
import reschedule.RouReschedulePaymentContent
import reschedule.RouReschedulePaymentViewModel
import reschedule.CollectEffectContinuation
import ru.briverio.core.common.ComposeFragment
import core.storage.LocaleManager
import app.theme.ThemedContainer

class RouReschedulePaymentFragment : ComposeFragment(screenName = "payments") {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    
    /**
     * Created lazily on first read, so viewModelFactory must be set by then. ViewModelProvider
     * keeps one instance per fragment across configuration changes.
     */
    val model by lazy {
        ViewModelProvider(this, viewModelFactory)[RouReschedulePaymentViewModel::class.java]
    }
    
    @Inject
    lateinit var injector: LocaleManager
    
    @Inject
    lateinit var router: Navigator
    
    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, ahead of any base-class work. The @Inject lateinit fields
        // throw UninitializedPropertyAccessException if they are read before being assigned.
        TelvaVexNavigatorProvider.DEFAULT.get(this).visitRouReschedulePayment(this)
        super.onCreate(savedInstanceState)
        // lifecycleScope is cancelled when the fragment is destroyed, which ends the collection. A
        // new collector starts on each onCreate, including after recreation.
        lifecycleScope.launch {
            CollectEffectContinuation(this@RouReschedulePaymentFragment).collect()
        }
    }
    
    @Composable
    override fun renderContent() {
        ThemedContainer.ThemedContent {
            RouReschedulePaymentContent(this).invoke()
        }
    }
}
