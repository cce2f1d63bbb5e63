/*
 * Runs one of two effects picked by kind. Kind 0 sends an inner Select effect for a user built
 * from a SelectUser message. Any other kind forwards a file response to a credit rating view
 * model. The captured values and the argument are cast inside each branch, so a combination that
 * does not match the kind throws ClassCastException.
 */
package fenmevia

import app.local.effects.EffectScope
import app.local.files.FileResponse
import app.bootstrap.User2
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.TicketsEffect
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.TicketsMessage
import ru.briverio.service.creditRating.presentation.CreditRatingEvent
import ru.briverio.service.creditRating.presentation.CreditRatingViewModel
import ru.briverio.service.creditRating.presentation.dialog.CreditRatingDialogState

// [kind] selects how the captured values and the argument are interpreted.
class SwitchEffect(private val first: Any, private val kind: Int, private val second: Any) : Function1<Any?, Unit> {
    override fun invoke(interop: Any?) {
        when (kind) {
            // Expects first to be a SelectUser message, second the new token string and the
            // argument an EffectScope; goNextScreen is copied from the message unchanged.
            0 -> {
                val effect = first as TicketsMessage.Outer.SelectUser
                val newToken = second as String
                val scope = interop as EffectScope

                val nextUser = User2(
                    firstName = effect.firstName, token = newToken
                )

                scope.send(
                    TicketsEffect.Inner.Select(
                        user = nextUser,
                        goNextScreen = effect.goNextScreen
                    )
                )
            }
            else -> {
                val viewModel = first as CreditRatingViewModel
                val state = second as CreditRatingDialogState
                (interop as FileResponse).also { response ->
                    viewModel.events.send(
                        CreditRatingEvent.Loaded(
                            response.content()
                        )
                    )
                    // Issued after the Loaded event, so the event channel receives the file
                    // content before the dialog state is pushed.
                    viewModel.dialog.send(
                        state
                    )
                }
            }
        }
    }
}
