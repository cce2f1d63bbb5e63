/*
 * Kind 0 binds KeyboardBinding2 to a fragment's view, and requireView throws before that view
 * exists. Any other kind adds j_2.a_2.h_2(true) to a tickets effect scope.
 */
package app.callbacks2

import androidx.fragment.app.Fragment
import app.tasks2.TicketsEffectScope
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.j_2
import ui.binding2.KeyboardBinding2

class PinCodeUiLambda(val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> KeyboardBinding2.bind((p1 as Fragment).requireView())
        else -> {
            (p1 as TicketsEffectScope).add(j_2.a_2.h_2(true))
            Unit
        }
    }
}
