/*
 * Runs one of three actions chosen by id and returns Unit in every case. Id 0 emits an
 * open-rating-comment event with the rating of the captured content's ticket, which is null when
 * there is no ticket. Id 1 folds an Either argument into two handlers bound to the captured U_2
 * instance. Any other id invokes the captured business provider, ignores its argument and discards
 * its result.
 */
package ticket.feature

import androidx.lifecycle.U_2
import core.result.Either
import app.giftcard.nav.GiftCardEventDispatcher
import ui.binding.QuickActionsListener
import effects.EffectScope
import business.BusinessProvider

class MultiActionLambda(
    val id: Int,
    val captured: Any,
) : (Any) -> Any {
    override fun invoke(arg: Any): Any {
        when (id) {
            0 -> {
                val content = captured as State.Content
                val scope = arg as EffectScope
                scope.emit(
                    TicketEffect.Event.OpenRatingComment(
                        content.ticket?.rating
                    )
                )
            }

            1 -> {
                val liveData = captured as U_2<Any>
                (arg as Either<Any, Any>).fold(
                    GiftCardEventDispatcher(4, liveData), QuickActionsListener(3, liveData)
                )
            }

            else -> {
                val provider = captured as BusinessProvider
                provider.invoke()
            }
        }
        return Unit
    }
}
