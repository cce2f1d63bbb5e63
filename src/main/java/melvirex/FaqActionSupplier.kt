package melvirex

import androidx.navigation.ActionOnlyNavDirections
import app.login.ui.BiometricPinFragment
import app.navigation.NavigationCommand
import ru.briverio.login.R

/** Positive action of the "forgot PIN" dialog (kind 2): opens the screen that leads to restoring access. */
class FaqActionSupplier(private val kind: Int, private val owner: Any) : () -> Unit {
    override fun invoke() {
        val fragment = owner as BiometricPinFragment
        fragment.onEvent(NavigationCommand.To(ActionOnlyNavDirections(R.id.action_pinCodeFragment_to_pinCodeErrorFragment)))
    }
}
