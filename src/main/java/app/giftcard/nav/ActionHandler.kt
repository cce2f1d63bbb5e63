/*
 * Lets several owners share one (Any) -> Any callback. The constructor's type picks a branch, and
 * moduleX and p1 are cast to what that branch needs. Types 0, 1 and the else branch run side
 * effects and return Unit. Type 2 ignores p1 and returns a new state object. A moduleX or p1 of
 * another class fails the cast with ClassCastException.
 */
package app.giftcard.nav

import app.traders.EmptyAction
import cardstate.CardEvent
import ticket.feature.CardUiState
import ru.briverio.core.utils.showConfirmDialog
import ru.briverio.service.R
import ru.briverio.service.giftCard.data.model.MyCert
import ru.briverio.service.main.presentation.ServicesFragment
import ru.briverio.service.main.presentation.ServicesViewModel2
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardLoading
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel
import ui.binding.DialogAction

// One callback object for several owners; type selects which action runs on moduleX.
class ActionHandler(
    val type: Int,
    val moduleX: Any
) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (type) {
            0 -> {
                (moduleX as CatalogAdapter).openMyCertDetail(p1 as MyCert)
                return Unit
            }

            1 -> {
                return (moduleX as CreateVirtualCardLoading).run {
                    // p1 is ignored here; the loading screen's viewModel is cast to
                    // CreateVirtualCardViewModel before goBack runs.
                    val viewModel = viewModel as CreateVirtualCardViewModel
                    viewModel.goBack()
                    Unit
                }
            }

            2 -> {
                // Returns a copy of the loaded state with its event reset to CardEvent.None and
                // leaves the original object unchanged.
                return (moduleX as CardUiState.LoadedResult).copy(
                    event = CardEvent.None
                )
            }
            else -> {
                return (moduleX as ServicesFragment).run {
                    when (p1 as ServicesViewModel2.Command) {
                        ServicesViewModel2.Command.Exit -> {
                            exit()
                        }

                        ServicesViewModel2.Command.Close -> {
                            val closeTitle =
                                getString(R.string.order_exit_title)
                            val closeMessage =
                                getString(R.string.order_exit_text)
                            val closeNoText =
                                getString(R.string.order_exit_no)
                            val closeText = getString(R.string.yes)
                            showConfirmDialog(
                                closeTitle, closeMessage,
                                closeText, EmptyAction(), closeNoText,
                                DialogAction(1, this)
                            )
                        }
                    }
                    Unit
                }
            }
        }
    }
}
