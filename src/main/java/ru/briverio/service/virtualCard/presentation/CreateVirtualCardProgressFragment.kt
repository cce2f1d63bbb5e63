/*
 * Starts loading operation info on the activity-scoped CreateVirtualCardViewModel and reacts to
 * its navigation events and, depending on the arguments, to its card data. onViewCreated clears
 * two of the view model's states before calling loadOperationInfo. onActivityCreated then attaches
 * observers bound to the view lifecycle, so they are dropped when the view is destroyed.
 */
package ru.briverio.service.virtualCard.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.di6.ServiceScreenComponentFactory
import javax.inject.Inject
import jaltarex.EffectHandler
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import app.giftcard.nav.ToolbarInsetsAction
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.service.R
import ru.briverio.service.databinding.FragmentCreateVirtualCardProgressBinding
import app.virtualcard.ui.CardEventHandler
import app.virtualcard.ui.CardFragmentClickListener
import app.virtualcard.ui.CreateVirtualCardProgressFragmentArgs

/**
 * Shows the progress of virtual card creation.
 */
internal class CreateVirtualCardProgressFragment : AnalyticsOpenFragment() {

  override val layoutResId: Int = R.layout.fragment_create_virtual_card_progress

  val hasToolbar: Boolean = true

  override val screenName = "virtual_card_progress"

  override val isLightStatusBar = true

  val binding: FragmentCreateVirtualCardProgressBinding by FragmentViewBindingProperty(FragmentCreateVirtualCardProgressBinding::bind)

  private val args: CreateVirtualCardProgressFragmentArgs by navArgs()

  @Inject
  internal lateinit var viewModelFactory: ViewModelProvider.Factory

  val viewModel: CreateVirtualCardViewModel by activityViewModels {
    viewModelFactory
  }

  override fun setupViews() {
    enableEdgeToEdgeWithLightStatusBars(hasToolbar, ToolbarInsetsAction(this, 1))
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Set before super.onCreate so the lazy viewModel delegate finds its factory.
    ServiceScreenComponentFactory.instance.get(this).inject(this)
    super.onCreate(savedInstanceState)
  }

  @SuppressLint("Incorrect order")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    with(viewModel) {
      // The view model is scoped to the activity and outlives this view, so these states may still
      // hold values from an earlier pass. They are reset to null before loadOperationInfo starts a
      // new load.
      viewState.value = null
      requisitesState.value = null
      loadOperationInfo()
    }

    binding.toolbar.setNavigationOnClickListener(CardFragmentClickListener(this, 0))
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    viewModel.navigationEvents.observe(viewLifecycleOwner, EffectHandler<Unit>(1, this)::invoke)
    // cardDomain is observed only when startAfterSmsConfirmation is false; when it is true, only
    // navigationEvents drive this screen.
    if (!args.startAfterSmsConfirmation) viewModel.cardDomain.observe(viewLifecycleOwner, CardEventHandler(0, this)::invoke)
  }
}
