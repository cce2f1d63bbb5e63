/*
 * Hosts the QR payment details screen: onCreate injects the factory, the view model is built from
 * it on first use, its state flow is collected into the composable screen, and once the view
 * exists the merchant name and amount from the navigation arguments are sent as Init. Screen
 * events go straight to the view model's onEvent.
 */
package ru.briverio.qr.presentation.paymentDetails

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.qr.di.QrInjectorProvider
import javax.inject.Inject
import app.qr.payment.QrPaymentDetailsFragmentArgs
import ru.briverio.core.common.ComposeFragment
import app.theme.ThemedContainer

class QrPaymentDetailsFragment : ComposeFragment("qr") {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The view model is lazy so the factory is read only on first access, after onCreate has
     * injected it; the provider scoped to this fragment returns the same instance across
     * configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[QrPaymentDetailsViewModel::class.java]
    }
    private val args by navArgs<QrPaymentDetailsFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        QrInjectorProvider.instance.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    @Composable
    override fun renderContent() {
        ThemedContainer.ThemedContent {
            QrPaymentDetailsScreen(
                state = viewModel.uiState.collectAsState(),
                onEvent = viewModel::onEvent
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, including view recreation, but Init only overwrites
        // merchantName and amount with the same arguments and leaves isLoading unchanged.
        viewModel.onEvent(QrPaymentDetailsViewModel.Event.Init(args.merchantName, args.amount))
    }
}
