package app.navigation2

import androidx.navigation.NavHostController
import app.navigation.NavigationCommand
import app.promo.di.PromoViewModel

/** Back from the code entry: to the list beneath it, or out of the flow when the flow opened on the entry. */
class EnterCodeAction(
    private val flow: PromoViewModel,
    private val step: Step,
    private val navController: NavHostController
) : () -> Unit {

    override fun invoke() {
        if (step == Step.ENTER_CODE || !navController.popBackStack()) {
            flow.navigator.navigate(NavigationCommand.Back)
        }
    }
}
