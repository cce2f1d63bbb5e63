/*
 * Hosts the customer care Compose screen, builds CustomerCareViewModel from the injected factory,
 * and passes the view model's effects to ZenvirenSdkLauncher while the view is started. Back
 * presses go to the view model as BackClick.
 */
package ru.briverio.profile.main.presentation.customerCare

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.injection.ProfileFragmentInjectorHolder
import app.theme.ThemedContainer
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.briverio.core.common.ComposeFragment
import ru.briverio.core.utils.addBackPressedCallback

class CustomerCareFragment : ComposeFragment(
    screenName = "customer_care"
) {

    @Composable
    override fun renderContent() {
        ThemedContainer.ThemedContent {
            CustomerCareScreen(
                viewModel = viewModel
            )
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get<CustomerCareViewModel>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is set before the lazy
        // viewModel can first be read; an earlier read fails on the uninitialized lateinit field.
        ProfileFragmentInjectorHolder.INSTANCE.get(this).injectCustomerCare(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops below STARTED and resumes on return, so an effect emitted while
            // stopped has no collector and is not delivered.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.effects.collect(ZenvirenSdkLauncher(this@CustomerCareFragment))
            }
        }
        addBackPressedCallback {
            viewModel.onEvent(CustomerCareViewModel.CustomerCareEvent.BackClick)
        }
    }
}
