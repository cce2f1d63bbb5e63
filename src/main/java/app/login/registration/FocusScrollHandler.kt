/*
 * When a view gains focus, posts a runnable that scrolls the profile scroll view to it; losing
 * focus does nothing.
 */
package app.login.registration

import android.view.View
import ru.briverio.login.presentation.signUpV2.RegistrationFragment

class FocusScrollHandler(val fragment: RegistrationFragment) : Function2<View, Boolean, Unit> {
    override fun invoke(focusedView: View, hasFocus: Boolean) {
        if (hasFocus) {
            fragment.binding.signUpProfileScrollView.post(ScrollToChildRunnable(fragment, focusedView))
        }
    }
}
