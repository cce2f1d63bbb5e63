/*
 * Shows the virtual card reissue screen, with a toolbar and an action button. The back arrow pops
 * the back stack, and the action button opens the address-choosing destination. Dependencies are
 * injected in onCreate before super.onCreate. The view binding comes from ReissueViewBinder and is
 * cast to ButtonToolbarBinding.
 */
package ru.briverio.service.virtualCard.presentation.reissue

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.binding2.ButtonToolbarBinding
import app.di6.ServiceScreenComponentFactory
import app.ui.screens.ReissueViewBinder
import javax.inject.Inject
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.service.R

class ReissueVirtualCardFragment : AnalyticsOpenFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy delegate: the factory is read only when the view model is first accessed, so injection
     * in onCreate must have run by then.
     */
    private val viewModel by viewModels<ReissueVirtualCardViewModel> { viewModelFactory }

    override val layoutResId = R.layout.fragment_reissue_virtual_card

    override val isLightStatusBar = true

    override val screenName = "Mobile.ReissueVirtualCard"

    /**
     * The cast throws ClassCastException if the binder returns any other binding type.
     */
    private val binding by FragmentViewBindingProperty { ReissueViewBinder(1).invoke(it) as ButtonToolbarBinding }

    override fun setupViews() {
        // Status bar icons are light because isLightStatusBar is always true here, and the
        // toolbar gets the inset padding.
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) {
            setupInsetsForToolbar(binding.toolbar)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit viewModelFactory is set before
        // anything can touch the view model delegate; reading it earlier throws
        // UninitializedPropertyAccessException.
        ServiceScreenComponentFactory.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            actionButton.setOnClickListener {
                // Navigates by destination id, passing no arguments.
                findNavController().navigate(R.id.chooseAddressFragment)
            }

            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }
    }
}
