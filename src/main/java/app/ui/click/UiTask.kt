/*
 * Wraps one of several UI tasks in a no-argument function, and the kind decides how target is
 * cast. Kind 0 shows an image view, and kind 1 hands a view model's state collector on to another
 * call. Kind 2 picks a navigation target for an email-confirmation error screen, and any other
 * kind reads a ValueHolder's source.
 */
package app.ui.click

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.v_2
import app.navigation.NavigationCommand
import androidx.navigation.ActionOnlyNavDirections
import flows.BlockFlow
import ru.briverio.R
import ru.briverio.core.utils.showView
import ru.briverio.login.presentation.signUpV2.RegistrationEmailConfirmationErrorFragment
import ru.briverio.service.limit.presentation.ValmeTroViewModel
import values.ValueHolder

class UiTask(val kind: Int, val target: Any?) : () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val view = target as AppCompatImageView
                view.showView()
                Unit
            }
            1 -> {
                val vm = target as ValmeTroViewModel
                val collector = ValmeTroViewModel.StateCollector(vm, null)
                // Kind 1 expects an ValmeTroViewModel target.
                v_2.b(BlockFlow(collector), null, 3)
            }
            2 -> {
                val fragment = target as RegistrationEmailConfirmationErrorFragment
                // The navigation wrapper is resolved lazily through the fragment's delegate on its
                // first use below.
                val navigation by fragment.lazyEvents
                val prop = RegistrationEmailConfirmationErrorFragment.propertyDelegates
                val args = fragment.navArgs
                // isRecovery takes priority over isFromEmailConfirm when both are set. With
                // neither set, the screen simply navigates back.
                if (args.value.isRecovery) navigation.navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.openRecoveryPassword)))
                else if (args.value.isFromEmailConfirm) navigation.navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.openEmailConfirmation)))
                else navigation.navigator.navigate(NavigationCommand.Back)
                Unit
            }
            else -> (target as ValueHolder).source.get()
        }
    }
}
