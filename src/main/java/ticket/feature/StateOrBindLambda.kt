/*
 * Id 0 returns a copy of the content state in first whose ticket is a copy of the FullTicket in
 * second, or null when second is null. Any other id folds an Either argument into a gift card list
 * handler on first and a services list updater bound to the view model in second, then returns
 * Unit.
 */
package ticket.feature

import core.result.Either
import app.giftcard.nav.GiftCardListHandler
import app.services.ServicesListUpdater
import androidx.lifecycle.U_2
import ticket.model.FullTicket
import ru.briverio.service.main.presentation.MainServicesViewModel

class StateOrBindLambda(val first: Any?, val id: Int, val second: Any?) : Function1<Any, Any> {
    override fun invoke(arg: Any): Any {
        return when (id) {
            0 -> (first as State.Content).copy(
                ticket = (second as FullTicket?)?.copy()
            )

            else -> {
                // Here second must be the view model and first the U_2 instance, the reverse of
                // the roles in StateOrDialogLambda.
                val vm = second as MainServicesViewModel
                (arg as Either<Any, Any>).fold(
                    GiftCardListHandler(3, first as U_2<Any>),
                    ServicesListUpdater(vm, first)
                )
                Unit
            }
        }
    }
}
