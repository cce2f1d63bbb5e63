/*
 * Runs one of four unrelated actions per invoke, chosen by kind. Each action casts target and
 * argument to its own types, so a mismatched pair throws. Kind 0 stores received LayoutCoordinates
 * in a state holder, which BasicContextMenu relies on through onGloballyPositioned. Kind 1
 * forwards a back press to a fragment's view model. Kind 2 emits two ticket effects. Any other
 * kind shows or dismisses a fragment's lazyAdapter.
 */
package text.contextmenu

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import app.common3.DisplayText
import effects.EffectScope
import ru.briverio.service.main.presentation.ServicesFragment
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardInfoFragment
import ticket.feature.TicketEffect
import ticket.feature.TicketEvent

/**
 * Shared callback; [kind] selects which action runs on [target].
 */
class ContextMenuActionHandler(
    private val kind: Int,
    private val target: Any
) : (Any?) -> Unit {

    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val contextMenuActionHandler = target as MutableState<LayoutCoordinates?>
                contextMenuActionHandler.value = argument as LayoutCoordinates
            }

            1 -> {
                with(target as CreateVirtualCardInfoFragment) {
                    viewModel.onBackPressed()
                }
            }

            2 -> {
                val event = target as TicketEvent.Ui
                @Suppress("UNCHECKED_CAST")
                val scope = argument as EffectScope<*, TicketEffect.Event>
                // The entered text is emitted before the recording event. The target must be a
                // TextEntered or this cast fails.
                scope.emit(TicketEffect.Event.SendText((event as TicketEvent.Ui.TextEntered).text))
                // 2132018393 is a string resource id
                scope.emit(
                    TicketEffect.Event.SendRecording(DisplayText.ResText(2132018393))
                )
            }

            else -> {
                // Every kind other than 0, 1 and 2 arrives here. The argument must be a non-null
                // Boolean.
                val shouldShowDialog = argument as Boolean
                with(target as ServicesFragment) {
                    when (shouldShowDialog) {
                        true -> lazyAdapter.show()
                        false -> lazyAdapter.dismiss()
                    }
                }
            }
        }
    }
}
