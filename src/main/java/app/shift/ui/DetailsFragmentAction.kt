/*
 * Wraps one of two fragment actions as a no-argument function chosen by kind. Kind 0 gets the
 * ShiftDetailsViewModel from the fragment's view model factory. Any other kind applies
 * window-inset padding to the certificate screen's refresh layout.
 */
package app.shift.ui

import android.view.View
import androidx.lifecycle.ViewModelProvider
import ru.briverio.core.common.BaseFragment
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.profile.advanceDetails.presentation.shift.ShiftDetailsFragment
import ru.briverio.service.giftCard.presentation.detail.my.MyCertDetailFragment
import ru.briverio.lorvarix.R

class DetailsFragmentAction(
    private val target: BaseFragment,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? =
        when (kind) {
            // Any kind other than 0 falls to the certificate branch, so a target of the wrong
            // class fails the cast.
            0 ->
                with(target as ShiftDetailsFragment) {
                    ViewModelProvider(target, viewModelFactory).get(ShiftDetailsViewModel::class.java)
                }
            else ->
                with(target as MyCertDetailFragment) {
                    // requireView throws if the fragment has no view yet.
                    requireView().findViewById<View>(R.id.srlRefresh)
                        .applyWindowInsetPadding(2)
                }
        }
}
