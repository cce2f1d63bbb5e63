/*
 * Hosts the details page as a payment fragment whose view model is the HomeDetailsViewModel owned
 * by the parent fragment, so the parent and this page share it.
 */
package app.tabs

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.dashboard.state.BaseHomeDetailsViewModel
import app.dashboard.state.HomeDetailsPaymentFragment
import app.di6.ServiceScreenComponentFactory
import ru.briverio.service.home.presentation.details.HomeDetailsViewModel

class HomeDetailsHostFragment : HomeDetailsPaymentFragment<BaseHomeDetailsViewModel>() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    private val detailsViewModel by viewModels<HomeDetailsViewModel>(ownerProducer = { requireParentFragment() })
    override fun getViewModel(): BaseHomeDetailsViewModel = detailsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members are set before the base
        // class's creation logic runs.
        ServiceScreenComponentFactory.instance.create(this).inject(this)
        super.onCreate(savedInstanceState)
    }
}
