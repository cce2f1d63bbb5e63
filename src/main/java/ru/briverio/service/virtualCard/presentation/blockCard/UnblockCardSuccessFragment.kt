/*
 * A success screen shown after a virtual card is unblocked. The layout, the light status bar and
 * the analytics screen name reach AnalyticsOpenFragment through overridden properties. The
 * toolbar's navigation icon goes through the activity's back press. The action button and the
 * registered back callback both pop the navigation back stack down to createVirtualCardFragment
 * and keep that destination.
 */
package ru.briverio.service.virtualCard.presentation.blockCard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.virtualcard.block.FragmentAction
import app.di6.ServiceScreenComponentFactory
import javax.inject.Inject
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.addBackPressedCallback
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.service.R
import ru.briverio.service.databinding.FragmentVirtualCardUnblockSuccessBinding
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel

class UnblockCardSuccessFragment : AnalyticsOpenFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val binding by FragmentViewBindingProperty(FragmentVirtualCardUnblockSuccessBinding::bind)
    /**
     * This is the same CreateVirtualCardViewModel instance that the activity's other fragments get
     * through activityViewModels with this factory.
     */
    private val viewModel: CreateVirtualCardViewModel by activityViewModels { viewModelFactory }

    override val layoutResId: Int = R.layout.fragment_virtual_card_unblock_success
    override val isLightStatusBar: Boolean = true
    override val screenName = "Mobile.UnblockCardSuccess"

    override fun setupViews() {
        // The edge-to-edge helper receives the light-status-bar flag and a lambda that invokes
        // FragmentAction built with this fragment and 0.
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { FragmentAction(this, 0)() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory is set before the
        // activity-scoped view model can be requested.
        ServiceScreenComponentFactory.instance.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        binding.actionButton.setOnClickListener {
            // With inclusive set to false, every destination above createVirtualCardFragment is
            // removed and that fragment ends up on top.
            findNavController().popBackStack(R.id.createVirtualCardFragment, false)
        }

        // System back performs the same pop as the action button. The lambda's last expression,
        // true, is the value handed back to addBackPressedCallback.
        addBackPressedCallback { findNavController().popBackStack(R.id.createVirtualCardFragment, false)
            true }
    }
}
