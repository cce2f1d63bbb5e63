/*
 * Deferred setup action whose behaviour is picked by an integer mode. The owner fragment must
 * match the mode: mode 0 casts it to ServiceErrorFragment, any other mode to PhoneProductFragment.
 * A mismatched owner throws ClassCastException.
 */
package app.service

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.navigation5.MyPayPhoneViewModel
import app.phone.PhoneProductFragment
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.service.phone.presentation.ExtendedPayPhoneFragment

// Mode 0 pads the error screen for window insets; any other mode looks up the
// pay phone view model of the enclosing ExtendedPayPhoneFragment.
class ViewSetupAction<T>(
    private val owner: Fragment,
    private val mode: Int,
) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        when (mode) {
            0 -> {
                val errorView = (owner as ServiceErrorFragment).binding.rootView

                errorView.applyWindowInsetPadding(519)
                // The cast holds only when T is Unit, as with the mode 0 caller.
                return Unit as T
            }
            else -> {
                val fragment = owner as PhoneProductFragment
                val factory = fragment.viewModelFactory
                var parent = fragment.parentFragment
                while (parent != null) {
                    // Exact class match, so a subclass of ExtendedPayPhoneFragment is passed over
                    // and the walk continues upward.
                    if (parent.javaClass == ExtendedPayPhoneFragment::class.java) {
                        // Scoping the provider to that parent gives every fragment beneath it the
                        // same MyPayPhoneViewModel instance.
                        return ViewModelProvider(parent, factory).get(MyPayPhoneViewModel::class.java) as T
                    }
                    parent = parent.parentFragment
                }
                // Reached when no ancestor matches, for example when the fragment sits directly in
                // an activity.
                throw IllegalStateException("Can not find parent")
            }
        }
    }
}
