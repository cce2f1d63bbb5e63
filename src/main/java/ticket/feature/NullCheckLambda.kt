/*
 * Id 0 emits the clear-draft action and returns Unit; any other id returns, as a Boolean, whether
 * the argument is null.
 */
package ticket.feature

import effects.EffectScope

class NullCheckLambda(
    val id: Int,
) : Function1<Any?, Any> {
    override fun invoke(arg: Any?): Any {
        when (id) {
            0 -> {
                val scope = arg as EffectScope
                scope.emit(TicketEffect.Action.ClearDraft)
            }

            else -> {
                return arg == null
            }
        }
        return Unit
    }
}
