/*
 * Chooses its action by kind. Kind 0 sends a CreateVirtualCardViewModel to the common error screen
 * and returns Unit. Any other kind returns a copy of a captured CardUiState.LoadedResult with its
 * error cleared.
 */
package app.virtualcard.ui

import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorParam
import app.navigation.NavigationCommand
import ticket.feature.CardUiState

class ResultHandler(
  private val kind: Int,
  private val target: Any,
) : (Any) -> Any {

  override fun invoke(value: Any): Any {
    return when (kind) {
      0 -> {
        val host = target as CreateVirtualCardViewModel
        val demand = value as ErrorReason
        // The error screen always gets this fixed CommonParam, whatever the error reason is.
        val errorParam = VirtualCardErrorParam.CommonParam(7, false, false)
        host.navigator.navigate(NavigationCommand.To(ActionToErrorFragment(errorParam)))
        Unit
      }
      else -> {
        // Copies the captured state, not the receiver passed in
        val host = target as CardUiState.LoadedResult
        host.copy(error = null)
      }
    }
  }
}
