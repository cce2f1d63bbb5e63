/*
 * Applies a callback result to a target chosen by handlerType. It can expand or collapse the
 * payment details, forward an event, map an error reason to a view-model state, or scroll a list
 * node to an index. Only the scroll branch returns true, and the others return Unit.
 */
package app.payment.web

import checks.Preconditions
import com.effective.payments.presentation.PaymentFragment
import events.Event
import handlers.EventReceiver
import kotlinx.coroutines.launch
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.limit.presentation.ValmeTroViewModel
import scrolling.ScrollableListNode

/** Shared one-argument lambda; what it does with [invoke]'s argument depends on [handlerType]. */
class ResultHandler(private val handlerType: Int, private val target: Any) :
    (Any?) -> Any? {

    override fun invoke(result: Any?): Any? {
        return when (handlerType) {
            0 -> {
                val fragment = target as PaymentFragment
                val shouldExpand = result as Boolean
                fragment.binding.details.setExpandedWithAnimation(shouldExpand)
                Unit
            }

            1 -> {
                (target as EventReceiver).receive(result as Event)
                Unit
            }

            2 -> {
                val state = (target as ValmeTroViewModel).state
                val reason = result as ErrorReason
                // Only ServerError keeps the reason in the new state, and every other reason
                // becomes a plain Error.
                if (reason is ErrorReason.ServerError) {
                    state.j(ValmeTroViewModel.State.ServerError(reason))
                } else {
                    state.j(ValmeTroViewModel.State.Error())
                }
                Unit
            }

            else -> {
                val node = target as ScrollableListNode
                val index = result as Int
                val itemProvider = node.itemProvider.invoke()
                // Valid indexes run from 0 to itemCount minus 1; with 5 items, index 5 reaches
                // Preconditions.fail with the range [0, 5).
                if (index < 0 || index >= itemProvider.itemCount) {
                    Preconditions.fail(
                        "Can't scroll to index $index, it is out of bounds [0, ${itemProvider.itemCount})"
                    )
                }
                // The scroll runs in the node's coroutine scope, so true is returned before
                // scrolling finishes.
                node.coroutineScope.launch {
                    node.scrollState.scrollToItem(index)
                }
                true
            }
        }
    }
}
