/*
 * Two callbacks chosen by branch. target and extra are fixed at construction, and o is supplied on
 * invoke. Branch 0 ends email validation and navigates on to confirmation. Any other branch clears
 * the loading flag in a tickets state and returns the result of the scope's update.
 */
package app.ui.callbacks

import app.navigation.NavigationCommand
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.tickets_list.tickets.i_2
import ru.briverio.login.presentation.emailConfirmation.ValidateEmailViewModel
import fenmevia.StateScope
import ticketslist.TicketsReducer

class StateUpdateAction(
    val target: Any?,
    val branch: Int,
    val extra: Any?,
) : Function1<Any?, Any> {
    override fun invoke(o: Any?): Any {
        when (branch) {
            0 -> {
                val viewModel = target as ValidateEmailViewModel
                val email = extra as String
                o as Unit
                // Success unlocks the screen before navigation. The email given at construction
                // becomes the confirm screen's argument.
                viewModel.events.j(ValidateEmailViewModel.ValidateEmailEvent.Success)
                val navDirections = ConfirmEmailNavArgs(email)
                viewModel.navigator.navigate(command = NavigationCommand.To(directions = navDirections))
                return Unit
            }
            else -> {
                val holder = target as TicketsReducer.Scope
                val state = extra as i_2
                o as StateScope
                val scope = holder.stateScope as StateScope
                // state must be the a_2 case of i_2, or this cast throws ClassCastException. Only
                // isLoading changes in the copy.
                val newState = (state as i_2.a_2).copy(isLoading = false)
                return scope.update(newState)
            }
        }
    }
}
