/*
 * Wraps one of two fragment actions as a no-argument function chosen by kind. Kind 0 applies
 * window-inset padding to the shift-details app bar and error view. Any other kind fetches a
 * LorvaLioRouter through the region-list fragment's view model factory.
 */
package app.shift.ui

import androidx.lifecycle.ViewModelProvider
import app.payment.navigation.LorvaLioRouter
import ru.briverio.core.common.BaseFragment
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.regionPicker.defaultImpl.RegionsListFragmentImpl
import ru.briverio.profile.advanceDetails.presentation.shift.ShiftDetailsFragment

class DetailsViewAction(
    private val target: BaseFragment,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            0 ->
                with(target as ShiftDetailsFragment) {
                    // binding!! throws NullPointerException when the binding is unset, for example
                    // before the view exists or after it is destroyed.
                    val binding = binding!!
                    with(binding) {
                        advanceDetailsAppBarLayout.applyWindowInsetPadding(1)
                        advanceDetailsErrorStateView.applyWindowInsetPadding(519)
                    }
                }
            else ->
                with(target as RegionsListFragmentImpl) {
                    ViewModelProvider(target, viewModelFactory).get(LorvaLioRouter::class.java)
                }
        }
}
