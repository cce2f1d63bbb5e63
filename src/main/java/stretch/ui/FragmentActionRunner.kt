/*
 * Runs one of four fragment-specific actions selected by type, each casting the held fragment to
 * the class it expects and throwing ClassCastException on a mismatch. Type 0 pads the onboarding
 * root for window insets, type 1 returns a dialog's app name, type 2 fetches the transfer details
 * view model from the nearest enclosing container, and any other type hides the web payment
 * content and stops its animation.
 */
package stretch.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import tormezo.PeldeBexDialog
import app.transfer.ui2.TransferMoneyDetailsFragment
import app.transfer.ui2.TransferMoneyDetailsViewModel
import com.effective.payments.presentation.WebPaymentFragment
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.service.stretch.presentation.StretchOnboardingFragment
import ru.briverio.service.transferMoney.presentation.TransferContainerFragment
import ru.briverio.service.R

class FragmentActionRunner(private val type: Int, private val fragment: Fragment) : () -> Any? {

    override fun invoke() = when (type) {
        0 -> {
            val fragment = fragment as StretchOnboardingFragment
            fragment.binding.stretchOnboardingRoot.applyWindowInsetPadding(1)
            Unit
        }
        1 -> (fragment as PeldeBexDialog).getString(R.string.app_name)
        2 -> {
            val fragment = fragment as TransferMoneyDetailsFragment
            val factory = fragment.viewModelFactory
            // The view model is shared with the enclosing transfer container
            var parent = fragment.parentFragment
            // The walk compares exact classes, so a subclass of TransferContainerFragment does not
            // match, and reaching the top with no match throws.
            while (parent != null && parent.javaClass != TransferContainerFragment::class.java) {
                parent = parent.parentFragment
            }
            if (parent == null) {
                throw IllegalStateException("Can not find parent")
            }
            // Scoping the provider to the container gives every details fragment under it the same
            // instance, built by the factory only on the first request.
            ViewModelProvider(parent, factory)[TransferMoneyDetailsViewModel::class.java]
        }
        else -> {
            val fragment = fragment as WebPaymentFragment
            val binding = fragment.binding
            // Either view may be null in the binding, and the safe calls skip a missing one.
            binding.contentContainer?.let { it.setViewVisibleOrHidden(false) }
            binding.animation?.cancelAnimation()
            Unit
        }
    }
}
