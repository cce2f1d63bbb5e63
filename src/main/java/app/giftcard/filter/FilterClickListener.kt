/*
 * Handles a view click according to kind. Kind 0 passes the dialog's visible chip categories to
 * onCategoriesChanged and then dismisses the dialog. Kind 1 starts tracking the activation of a
 * virtual card. Any other kind reports the close menu item to the MenuController.
 */
package app.giftcard.filter

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import menu.MenuController
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.R
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel
import ru.briverio.service.virtualCard.presentation.StartListenerActivatedStatusCoroutine
import ru.briverio.service.virtualCard.presentation.VirtualCardMainFragment

// Click handler whose behaviour is selected by kind.
class FilterClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val giftFilterDialog = target as GiftFilterDialog
                // When the chip adapter is missing, the callback still runs, with an empty list.
                giftFilterDialog.onCategoriesChanged(giftFilterDialog.chipAdapter?.visibleCategories ?: emptyList())

                giftFilterDialog.dismiss()
            }
            1 -> {
                val virtualCardMainFragment = target as VirtualCardMainFragment
                val viewModel = virtualCardMainFragment.viewModel
                val stringResolver = viewModel.stringResolver
                val viewState = viewModel.viewState
                // A click while the state is already PageUpdated does nothing, so a second
                // listener is not started.
                if (viewState.value !is CreateVirtualCardViewModel.ViewState.PageUpdated) {
                    val cardState = viewModel.cardDomain.value
                    if (cardState != null) {
                        val apiRequest = cardState.request
                        if (apiRequest != null) {
                            viewState.value = CreateVirtualCardViewModel.ViewState.PageUpdated(apiRequest)
                            // Cancelling the previous job before launching the new one leaves at
                            // most one listener coroutine for each view model.
                            viewModel.loadJob?.cancel(null)
                            viewModel.loadJob = viewModel.viewModelScope.launch {
                                StartListenerActivatedStatusCoroutine(viewModel)(this)
                            }
                        } else {
                            // If the card state exists but has no request, an unexpected-error
                            // reason is shown. A null card state leaves everything as it was.
                            viewModel.errors.value = (
                                ErrorReason.UnexpectedError(
                                    RuntimeException(stringResolver.getString(R.string.unexpected_error)),
                                    stringResolver
                                )
                            )
                        }
                    }
                }
            }
            else -> {
                val menuController = target as MenuController
                // onItemClick is nullable; when no handler is set, the click is ignored.
                menuController.onItemClick?.invoke(R.id.menuClose)
            }
        }
    }
}
