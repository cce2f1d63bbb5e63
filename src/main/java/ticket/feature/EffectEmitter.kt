/*
 * Emits the logout action on whatever effect scope it is invoked with.
 */
package ticket.feature

import effects.EffectScope

class EffectEmitter : Function1<EffectScope, Unit> {
    override fun invoke(scope: EffectScope) {
        scope.emit(TicketEffect.Action.Logout)
    }
}
