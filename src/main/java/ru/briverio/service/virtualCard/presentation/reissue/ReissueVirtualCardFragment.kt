package ru.briverio.service.virtualCard.presentation.reissue

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.di6.ServiceScreenComponentFactory
import javax.inject.Inject
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.service.R
import ru.briverio.service.databinding.FragmentReissueVirtualCardBinding

/**
 * Screen whose action button leads into the address step; the toolbar's back arrow leaves it.
 */
class ReissueVirtualCardFragment : AnalyticsOpenFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<ReissueVirtualCardViewModel> { viewModelFactory }

    override val layoutResId = R.layout.fragment_reissue_virtual_card

    override val shouldShowToolbar = true

    private val binding by FragmentViewBindingProperty(FragmentReissueVirtualCardBinding::bind)

    override fun setupViews() {
        // Status bar icons are light because shouldShowToolbar is always true here, and the
        // toolbar gets the inset padding.
        enableEdgeToEdgeWithLightStatusBars(isLight = shouldShowToolbar) {
            setupInsetsForToolbar(binding.toolbar)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injected before super.onCreate so viewModelFactory is set before the lazy viewModel
        // delegate can read it.
        ServiceScreenComponentFactory.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            actionButton.setOnClickListener {
                findNavController().navigate(R.id.chooseAddressFragment)
            }

            toolbar.setNavigationOnClickListener {
                findNavController().popBackStack()
            }
        }
    }
}
