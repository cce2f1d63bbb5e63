/*
 * Collects a new ePIN and passes each text change and the confirm tap to the graph-scoped
 * EPinViewModel. The view model answers through its state: Input toggles the confirm button, and
 * Confirm carries the destination id to navigate to. The isUpdate navigation argument picks one of
 * two sets of title and subtitle strings and decides whether the footer is visible.
 */
package ru.briverio.service.virtualCard.presentation.ePin

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.binding2.PinCodeScreenBinding as FragmentCreateVirtualCardGetEpinBinding
import braleRex.CreateVirtualCardSetEPinBinder
import app.di6.ServiceScreenComponentFactory
import javax.inject.Inject
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.service.R
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel
import braleRex.CreateVirtualCardSetEPinFragmentArgs

class CreateVirtualCardSetEPinFragment :
  AnalyticsOpenFragment() {

  // layout inflated into FragmentCreateVirtualCardGetEpinBinding
  override val layoutResId = 2131558586

  override val isLightStatusBar = true
  override val screenName = "virtual_card_set_epin"

  internal val binding by FragmentViewBindingProperty { fragment ->
    CreateVirtualCardSetEPinBinder(0)(fragment) as FragmentCreateVirtualCardGetEpinBinding
  }

  private val navArgs by navArgs<CreateVirtualCardSetEPinFragmentArgs>()

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * This is the same instance the success screen observes, shared across
   * service_virtual_card_graph, so state produced here reaches that screen.
   */
  internal val viewModel: EPinViewModel by navGraphViewModels(
    R.id.service_virtual_card_graph,
    factoryProducer = { viewModelFactory }
  )

  private val createVirtualCardViewModel: CreateVirtualCardViewModel by activityViewModels(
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

  /**
   * Injection precedes super.onCreate so that viewModelFactory is set before either view-model
   * delegate reads it.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    ServiceScreenComponentFactory.instance
      .component(this)
      .inject(this)
    super.onCreate(savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

    binding.apply {
      // When isUpdate is true, the first pair of strings is used and the footer is shown. When it
      // is false, the footer is hidden and the other pair is used.
      if (navArgs.isUpdate) {
        titleText.text = getString(2132017855)
        subtitleText.text = getString(2132017856)
        footerText.visibility = View.VISIBLE
      } else {
        footerText.visibility = View.GONE
        titleText.text = getString(2132017858)
        subtitleText.text = getString(2132018706)
      }
    }

    // Confirm navigates to the id the view model supplies. Input with an empty string, for example
    // after deleting the last digit, disables confirm. Done and Cancel are ignored here.
    viewModel.state.observe(viewLifecycleOwner) { action ->
      when (action) {
        is EPinAction.Confirm -> findNavController().navigate(action.id)
        is EPinAction.Input -> binding.confirmButton.isEnabled = action.inputString.isNotEmpty()
        else -> Unit
      }
    }

    // The tap only signals completion, and navigation waits until the view model emits Confirm.
    binding.confirmButton.setOnClickListener { viewModel.doneSetPin() }

    binding.toolbar.setNavigationOnClickListener {
      // This pops just this screen and leaves the graph and its shared view model in place.
      findNavController().popBackStack()
    }

    // Each change of the field is forwarded, and the button state follows only from the Input the
    // view model emits back.
    binding.pinField.setOnTextChangedListener {
      viewModel.inputPin(
        pin = it
      )
    }
  }
}
