package app.giftcard.filter

import N1.e_2
import W0.B1_2
import W0.l_2
import analytics.MetricEvent
import androidx.compose.ui.platform.O0_2
import androidx.fragment.app.Fragment
import app.gift.GiftActionCallback
import app.ui.components.TopBarScaffold
import customer.care.ui.CustomerCareScreenContent
import e1.g_2
import g2.o_2
import ru.briverio.profile.main.presentation.customerCare.CustomerCareFragment

// kind 0 reports a changed gift filter chip, any other kind renders the customer care screen content.
class FilterChangeOrContentHandler(private val kind: Int, private val target: Fragment) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (kind) {
            0 -> {
                // Each cast throws ClassCastException when the handler's kind does not match its
                // target or argument types.
                val giftFilterDialog = target as GiftFilterDialog
                val name = p1 as String
                val chosen = p2 as Boolean
                // Reports the chip's name as filter_type and its chosen state as filter_value.
                giftFilterDialog.onFilterApplied(
                    MetricEvent.MetricMapEvent(
                        "certificate_filter_applied",
                        mapOf("filter_type" to name, "filter_value" to chosen)
                    )
                )
            }
            else -> {
                // Each cast throws ClassCastException when this kind is built for a target other
                // than CustomerCareFragment.
                val fragment = target as CustomerCareFragment
                val composer = p1 as l_2
                val changed = p2 as Int
                if (composer.r(changed and 1, (changed and 3) != 2)) {
                    val uiState = B1_2.a(fragment.viewModel.uiState, composer, 0)
                    val localValue = composer.a(O0_2.n_3) as o_2
                    val title = e_2.a(2132017328, composer)
                    val fragmentChanged = composer.B(fragment)
                    var onBack = composer.z()
                    // The back callback is rebuilt only when B reports the fragment changed or z
                    // returned l_2.a_2.a; otherwise the value from z is reused.
                    if (fragmentChanged || onBack === l_2.a_2.a) {
                        onBack = GiftActionCallback(4, fragment)
                        composer.t(onBack)
                    }
                    @Suppress("UNCHECKED_CAST")
                    TopBarScaffold(
                        title,
                        null,
                        onBack as () -> Unit,
                        null,
                        g_2.c(1237534148, CustomerCareScreenContent(localValue, fragment, uiState), composer),
                        composer,
                        24576
                    )
                } else {
                    composer.F()
                }
            }
        }
    }
}
