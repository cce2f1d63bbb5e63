/*
 * Sends the Back outer effect through the given effect scope each time it is invoked.
 */
package fenmevia

import app.local.effects.EffectScope
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.TicketsEffect

class EmitSecondEffect : Function1<EffectScope, Unit> {
    override fun invoke(interop: EffectScope) {
        interop.send(TicketsEffect.Outer.Back)
    }
}
