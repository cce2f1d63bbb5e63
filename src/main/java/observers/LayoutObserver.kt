package observers

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import ru.briverio.login.presentation.signUp.registration.RegistrationSuccessFragment

/**
 * Observer of a screen's loaded data; [kind] selects the screen. Kind 2: the success screen's
 * content shows once the sign-up's limit has come.
 */
class LayoutObserver(private val kind: Int, private val target: Any) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            2 -> (target as RegistrationSuccessFragment).binding.rootLayout.isVisible = value != null
        }
    }
}
