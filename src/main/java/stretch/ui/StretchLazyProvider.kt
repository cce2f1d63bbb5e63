/*
 * Supplies a lazily built value chosen by type. Type 0 gives the onboarding view model, scoped to
 * that fragment and built by its factory. Any other type gives a dialog's title string.
 */
package stretch.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import tormezo.PeldeBexDialog
import ru.briverio.service.stretch.presentation.StretchOnboardingFragment
import ru.briverio.service.R

class StretchLazyProvider<T>(private val type: Int, private val fragment: Fragment) : () -> T {

    /**
     * Type 0 expects a StretchOnboardingFragment, any other type a PeldeBexDialog; a mismatch
     * throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (type) {
        0 -> {
            val fragment = fragment as StretchOnboardingFragment
            // The cast to T is unchecked under erasure, so a mismatched T only fails where the
            // caller uses the result.
            ViewModelProvider(fragment, fragment.factory)[StretchOnboardingViewModel::class.java]
        }
        else -> (fragment as PeldeBexDialog).getString(R.string.card_protect_title)
    } as T
}
