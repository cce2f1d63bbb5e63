/*
 * Sends an inner Select effect for the captured user through the effect scope, with no next-screen
 * value attached.
 */
package fenmevia

import app.local.effects.EffectScope
import app.bootstrap.User2
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.TicketsEffect

class EmitTicketEffect(private val ticket: User2) : Function1<EffectScope, Unit> {
    override fun invoke(interop: EffectScope) {
        interop.send(TicketsEffect.Inner.Select(user = ticket, goNextScreen = null))
    }
}
