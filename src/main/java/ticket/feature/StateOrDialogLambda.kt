/*
 * Id 0 returns a copy of the content state in first with the service taken from the loaded message
 * in second. Any other id folds an Either argument into two handlers bound to the quick actions
 * view model in first, one of them also bound to the U_2 instance in second, and returns Unit.
 */
package ticket.feature

import ru.briverio.dashboard.presentation.QuickActionsViewModel
import androidx.lifecycle.U_2
import core.result.Either
import ui.binding.QuickActionsListener
import favourites.repository.ServiceCategoriesHandler

class StateOrDialogLambda(val first: Any?, val id: Int, val second: Any?) : Function1<Any, Any> {
    override fun invoke(arg: Any): Any {
        return when (id) {
            // Second must be a Loaded message, or the cast throws.
            0 -> (first as State.Content).copy(
                service = (second as Message.StateObserver.Loaded).service
            )

            else -> {
                val vm = first as QuickActionsViewModel
                (arg as Either<Any, Any>).fold(
                    QuickActionsListener(4, vm),
                    ServiceCategoriesHandler(second as U_2<Any>, 1, vm)
                )
                Unit
            }
        }
    }
}
