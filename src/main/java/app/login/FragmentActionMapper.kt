/*
 * Maps by kind: kind 0 turns a registration info's next step into a screen type, kind 1 accepts a
 * Boolean and returns Unit, and other kinds bind the error-state layout to a fragment's view.
 */
package app.login

import androidx.fragment.app.Fragment
import mapping.mapScreenType
import ru.briverio.login.data.entity.RegistrationInfoNetwork
import ru.briverio.login.presentation.signUpV2.PermissionErrorFragment
import ru.briverio.login.databinding.FragmentEmailVerificationErrorBinding as ErrorStateBinding

class FragmentActionMapper(private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val it = p1 as RegistrationInfoNetwork
                return mapScreenType(it.nextStep)
            }
            1 -> {
                val it = p1 as Boolean
                return Unit
            }
            else -> {
                val it = p1 as Fragment
                // requireView throws IllegalStateException when the fragment has no view.
                return ErrorStateBinding.bind(it.requireView())
            }
        }
    }
}
