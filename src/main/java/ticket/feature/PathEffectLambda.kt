/*
 * Id 0 emits a download-file action with the file path of the captured message. Any other id
 * updates the phone state on the captured view model and then emits the error reason on its error
 * event.
 */
package ticket.feature

import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.phone.presentation.BasePayPhoneViewModel
import effects.EffectScope

class PathEffectLambda(
    val id: Int,
    val captured: Any,
) : (Any) -> Any {
    override fun invoke(arg: Any): Any {
        when (id) {
            0 -> {
                // The captured action must be a Download, or the cast inside the emit throws.
                val message = captured as Message.Action
                val scope = arg as EffectScope
                scope.emit(
                    TicketEffect.Action.DownloadFile(
                        (message as Message.Action.Download).file.path
                    )
                )
            }

            else -> {
                val viewModel = captured as BasePayPhoneViewModel
                val reason = arg as ErrorReason
                viewModel.updatePhoneState()
                viewModel.errorEvent.emit(reason)
            }
        }
        return Unit
    }
}
