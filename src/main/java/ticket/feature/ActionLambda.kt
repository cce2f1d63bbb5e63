/*
 * Runs one of three behaviours chosen by id, casting the captured object and the argument to the
 * types that branch expects. Id 0 emits an open-user event for the captured content's ticket. Id 1
 * folds an Either into two handlers bound to a services view model. Any other id maps provider
 * network entities through the repository mapper and returns the list; the other branches return
 * Unit.
 */
package ticket.feature

import ru.briverio.service.home.data.entity.ProviderNetwork
import ru.briverio.service.main.presentation.ServicesViewModel
import core.result.Either
import ui.binding.ListenerFunction
import app.services.ServiceClickHandler
import app.di.repositories.ProviderRepository
import effects.EffectScope

class ActionLambda(
    val id: Int,
    val captured: Any,
) : (Any) -> Any {
    override fun invoke(arg: Any): Any {
        // The id and the captured object must be paired as each branch expects, or the cast throws
        // ClassCastException.
        when (id) {
            0 -> {
                val content = captured as State.Content
                val scope = arg as EffectScope
                val ticket = content.ticket
                // A null ticket, or null comments, makes the ticket id or the creation time fall
                // back to -1.
                scope.emit(
                    TicketEffect.Event.OpenUser(
                        ticket?.ticketId ?: -1L,
                        ticket?.comments?.let { Ld.D_2.I(it) }?.creationTime ?: -1L,
                        content.userId
                    )
                )
            }

            1 -> {
                val viewModel = captured as ServicesViewModel
                (arg as Either<Any, Any>).fold(
                    ListenerFunction(3, viewModel), ServiceClickHandler(0, viewModel)
                )
            }

            else -> {
                val repository = captured as ProviderRepository
                val networks = arg as List<ProviderNetwork>
                return with(repository.mapper) { networks.map { it.toProvider() } }
            }
        }
        return Unit
    }
}
