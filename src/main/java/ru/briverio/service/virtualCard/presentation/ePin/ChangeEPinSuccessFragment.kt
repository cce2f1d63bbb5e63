/*
 * Shows the confirmation screen after an ePIN change and closes the whole virtual-card flow when
 * its button is pressed. It shares EPinViewModel with the other ePIN screens through the
 * navigation-graph scope, and that model's state decides whether the button is enabled.
 * Dependencies are injected in onCreate before viewModel is first read.
 */
package ru.briverio.service.virtualCard.presentation.ePin

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.updatePadding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.binding2.ConstraintTextButtonBinding as FragmentChangeEpinSuccessBinding
import ui.binding.EPinBinder
import app.di6.ServiceScreenComponentFactory
import javax.inject.Inject
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.service.R
import braleRex.CreateVirtualCardSetEPinFragmentArgs

class ChangeEPinSuccessFragment : AnalyticsOpenFragment() {

  // layout inflated into FragmentChangeEpinSuccessBinding
  override val layoutResId = 2131558571

  override val isLightStatusBar = true
  override val screenName = "virtual_card_epin_changed"

  internal val binding by FragmentViewBindingProperty { fragment ->
    EPinBinder(1)(fragment) as FragmentChangeEpinSuccessBinding
  }

  private val args by navArgs<CreateVirtualCardSetEPinFragmentArgs>()

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * Scoped to service_virtual_card_graph, so every fragment in that graph gets the same instance,
   * and it lives until the graph leaves the back stack.
   */
  val viewModel: EPinViewModel by navGraphViewModels(
    R.id.service_virtual_card_graph,
    factoryProducer = { viewModelFactory }
  )

  override fun setupViews() {
    enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { insets ->
      binding.root.updatePadding(
        top = insets.top,
        bottom = insets.bottom
      )
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection must run before super.onCreate and before viewModel is first read, because the
    // lazy delegate calls viewModelFactory, which throws while still unset.
    ServiceScreenComponentFactory.instance
      .component(this)
      .inject(this)
    super.onCreate(savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

    // Only Cancel disables the button; Done, Input and Confirm all leave it enabled.
    viewModel.state.observe(viewLifecycleOwner) { action ->
      binding.actionButton.isEnabled = action != EPinAction.Cancel
    }

    binding.actionButton.setOnClickListener {
      // Popping the graph inclusively removes every ePIN screen with it and returns to whatever
      // sits below the virtual-card flow.
      findNavController().popBackStack(R.id.service_virtual_card_graph, true)
    }
  }
}
