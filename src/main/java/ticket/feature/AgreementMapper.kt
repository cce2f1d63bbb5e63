/*
 * With id 0, emits the exit event on the effect scope and returns Unit; any other id returns the
 * agreement link of an agreement network entity.
 */
package ticket.feature

import ru.briverio.profile.main.data.entity.MyAgreementNetwork
import effects.EffectScope

class AgreementMapper(
    val id: Int,
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? {
        when (id) {
            0 -> (arg as EffectScope).emit(TicketEffect.Event.Exit)
            else -> return (arg as MyAgreementNetwork).agreementLink
        }
        return Unit
    }
}
