/*
 * Runs one of three actions picked by the src code given at construction. Each branch casts target
 * and the argument to the types it expects, and a wrong type throws ClassCastException. Code 0
 * returns a converted service detail, code 1 places a Placeable, and any other code resets a
 * registration form and then navigates.
 */
package app.gift

import androidx.compose.ui.layout.Placeable
import androidx.navigation.ActionOnlyNavDirections
import giftdomain.GiftDetails
import loginmodel.RegistrationResult
import app.navigation.NavigationCommand
import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel

class ActionDispatcher(private val src: Int, private val target: Any) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // Any src other than 0 or 1, negatives included, falls through to the registration branch.
        when (src) {
            0 -> {
                val view = target as GiftMoneyDetailsViewModel
                val giftDetails = p1 as GiftDetails
                return view.toServiceDetail(giftDetails)
            }
            1 -> {
                val placeable = target as Placeable
                Placeable.PlacementScope.u(p1 as Placeable.PlacementScope, placeable, 0, 0)
                return Unit
            }
            else -> {
                val viewModel = target as RegistrationViewModel
                p1 as RegistrationResult
                viewModel.resetForm()
                viewModel.navigator.navigate(NavigationCommand.Directions(ActionOnlyNavDirections(2131362065)))
                return Unit
            }
        }
    }
}
