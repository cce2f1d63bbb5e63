/*
 * Runs a one-off start step chosen by kind against a fragment. Kind 0 applies window-inset margin
 * and padding to the settings screen's toolbar and scroll view. Any other kind launches the
 * reschedule view model's PDF download in that view model's scope. The target must be the class
 * its kind expects, or the cast throws ClassCastException.
 */
package app.settings

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.effective.payments.presentation.reschedule.ReschedulePaymentFragment
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.profile.settings.presentation.SettingsFragment

class FragmentStartAction(
    val target: AnalyticsOpenFragment,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (target as SettingsFragment).let { frag ->
                frag.binding.let { binding ->
                    binding.toolbar.applyWindowInsetMargins(1)
                    binding.scrollView.applyWindowInsetPadding(2)
                }
            }
            else -> (target as ReschedulePaymentFragment).let { frag ->
                frag.viewModel.let { vm ->
                    vm.viewModelScope.launch { vm.downloadEncodedPdfIfNeeded() }
                }
            }
        }
    }
}
