/*
 * Supplies a value for a fragment chosen by type. Type 0 returns GiftLinkSuccessFragment's
 * view-model factory. Type 1 applies window-inset padding to the close button of
 * SimpleEmailConfirmationErrorFragment and returns Unit. Any other type returns a
 * PayPhoneAdvanceViewModel scoped to an ancestor fragment.
 */
package app.gift

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.payphone.PayPhoneAdvanceFragment
import app.phone.PhonePaymentPresenter as PayPhoneAdvanceViewModel
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.R
import ru.briverio.login.presentation.recovery.simple.SimpleEmailConfirmationErrorFragment
import ru.briverio.service.gift.presentation.GiftLinkSuccessFragment
import ru.briverio.service.phone.presentation.details.PayPhoneDetailsFragment

class GiftViewModelFactoryProvider(
    private val target: BaseNavigationFragment,
    private val type: Int,
) : () -> Any {
    override fun invoke(): Any = when (type) {
        0 -> (target as GiftLinkSuccessFragment).viewModelFactory
        // requireView throws IllegalStateException if it is called before the fragment's view
        // exists or after the view is destroyed.
        1 -> (target as SimpleEmailConfirmationErrorFragment).let { fragment ->
            fragment.requireView().run {
                findViewById<View>(R.id.ivCloseBtn)
                    .applyWindowInsetPadding(519)
            }
            Unit
        }
        else -> findParentViewModel(target)
    }
    /**
     * Walks up parentFragment links until it finds an ancestor whose class is exactly
     * PayPhoneDetailsFragment. It then gets the view model from that ancestor's store, so every
     * caller on this path shares the ancestor's instance. The factory is taken from source, which
     * must be a PayPhoneAdvanceFragment. If no ancestor matches, it throws IllegalStateException.
     */
    private fun findParentViewModel(source: Fragment): ViewModel {
        val factory = (source as PayPhoneAdvanceFragment).viewModelFactory
        var parent = source.parentFragment
        while (parent != null) {
            if (parent.isSameClazz(PayPhoneDetailsFragment::class.java))
                return ViewModelProvider(
                    parent.viewModelStore,
                    factory,
                    parent.defaultViewModelCreationExtras
                ).get(
                    PayPhoneAdvanceViewModel::class.java
                )
            parent = parent.parentFragment
        }
        throw IllegalStateException("Can not find parent")
    }
    /**
     * This compares classes for equality, so a subclass of the wanted class does not match.
     */
    private fun Fragment.isSameClazz(clazz: Class<*>): Boolean = this::class.java == clazz
}
