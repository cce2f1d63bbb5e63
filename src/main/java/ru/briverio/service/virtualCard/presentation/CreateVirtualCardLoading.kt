/*
 * Starts one of two virtual card operations on the activity-scoped CreateVirtualCardViewModel
 * while a loading layout is shown, choosing by the navigation arguments. Injection happens in
 * onCreate, before onActivityCreated first reads the view model, launches the operation and adds a
 * back-press callback.
 */
package ru.briverio.service.virtualCard.presentation

import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.di6.ServiceScreenComponentFactory
import app.giftcard.nav.ActionHandler
import javax.inject.Inject
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.service.R
import app.virtualcard.ui.CreateVirtualCardLoadingArgs
import app.virtualcard.ui.UnitAction

/**
 * Starts creating or reissuing the virtual card while a loading screen is shown.
 */
internal class CreateVirtualCardLoading : AnalyticsOpenFragment() {

  override val layoutResId: Int = R.layout.fragment_create_vc_loading

  override val isLightStatusBar: Boolean = true

  override val screenName = "virtual_card_loading"

  @Inject
  internal lateinit var viewModelFactory: ViewModelProvider.Factory

  internal val viewModel: CreateVirtualCardViewModel by activityViewModels {
    viewModelFactory
  }

  private val args: CreateVirtualCardLoadingArgs by navArgs()

  override fun setupViews() {
    enableEdgeToEdgeWithLightStatusBars(isLightStatusBar, insets = UnitAction())
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Set here so the lazily created viewModel finds its factory when onActivityCreated reads it.
    ServiceScreenComponentFactory.instance.get(this).inject(this)
    super.onCreate(savedInstanceState)
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // When isFromReissue is true the reissue is launched and args.pin is not read. Otherwise the
    // PIN from the arguments is passed to confirmCardCreating.
    if (args.isFromReissue) {
      viewModel.launchReissueVirtualCard()
    } else {
      viewModel.confirmCardCreating(args.pin)
    }
    // Scoped to this view's lifecycle, so the callback is dropped when the view is
    // destroyed.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed = ActionHandler(1, this)::invoke)
  }
}
