/*
 * Binds the create-PIN layout to the fragment's existing view; this fails if the view has not been
 * created yet.
 */
package app.login.registration

import androidx.fragment.app.Fragment
import ru.briverio.login.databinding.FragmentCreatePinCodeBinding as KeyboardBinding

class PinCodeActivityResolver : (Fragment) -> KeyboardBinding {

    override fun invoke(fragment: Fragment): KeyboardBinding {
        return KeyboardBinding.bind(fragment.requireView())
    }
}
