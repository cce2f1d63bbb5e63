/*
 * Handles clicks for two fragments selected by kind. Kind 0 acts on a VirtualCardMainFragment's
 * current card and chooses between OTP navigation, reactivation and unblocking. Any other kind
 * dismisses a ServiceOnboardingDialogFragment.
 */
package app.virtualcard.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import analytics.AnalyticsScreen
import app.navigation.NavigationCommand
import kotlinx.coroutines.launch
import ru.briverio.service.common.dialogs.ServiceOnboardingDialogFragment
import ru.briverio.service.virtualCard.presentation.TryReactivateCardCoroutine
import ru.briverio.service.virtualCard.presentation.TryUnblockCardCoroutine
import ru.briverio.service.virtualCard.presentation.VirtualCardMainFragment

class ClickHandler(
  private val kind: Int,
  private val target: Fragment,
) : View.OnClickListener {

  override fun onClick(view: View) {
    when (kind) {
      0 -> {
        val host = target as VirtualCardMainFragment
        val viewModel = host.viewModel
        // Loading is switched on before the branch, including on the OTP path, which starts no
        // coroutine here.
        viewModel.isLoading.value = true
        viewModel.progressState.value = 0
        val cardDomain = viewModel.cardDomain.value
        // Only a frozen card whose status is exactly "cfa_finished" goes to OTP or reactivation. A
        // null card or any other status falls through to TryUnblockCardCoroutine.
        if (cardDomain?.isFrozen == true && cardDomain.status == "cfa_finished") {
          if (cardDomain.requiresOtp) {
            viewModel.navigator.navigate(NavigationCommand.To(ToOtpAction(1)))
          } else {
            viewModel.viewModelScope.launch {
              TryReactivateCardCoroutine(viewModel).invoke()
            }
          }
        } else {
          viewModel.viewModelScope.launch {
            TryUnblockCardCoroutine(viewModel, 0).invoke()
          }
        }
        // The screen event is tracked on every kind 0 click, whichever path was taken.
        host.analyticsTracker
          .trackScreen(AnalyticsScreen.VirtualCardUnFrozenScreen.VIRTUAL_CARD_UNFROZEN)
      }
      else -> {
        val host = target as ServiceOnboardingDialogFragment
        host.dismiss()
      }
    }
  }
}
