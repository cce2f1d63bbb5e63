/*
 * When the view is visible, queues a ModuleDescriptor built from the fragment and that view to run
 * later through the scroll view; otherwise it does nothing.
 */
package app.signup.europe

import android.view.View
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationFragment

class ViewPostHandler(
    private val fragment: EuropeRegistrationFragment
) : (View, Boolean) -> Unit {

    override fun invoke(view: View, isVisible: Boolean) {
        if (isVisible) {
            fragment.binding.scrollView.post(ModuleDescriptor(fragment, view))
        }
    }
}
