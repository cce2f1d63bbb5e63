package lambdas

import androidx.navigation.ActionOnlyNavDirections
import app.login.ui.PinConfirmViewModel

/**
 * The callback a create-PIN view model runs once the server kept the PIN code; kind 1 (the simple
 * recovery's new PIN code): on to the main screen.
 */
class FunctionHelper(private val kind: Int, private val viewModel: PinConfirmViewModel) : () -> Unit {

    override fun invoke() {
        viewModel.navigate.value = ActionOnlyNavDirections(2131362111)
    }
}
