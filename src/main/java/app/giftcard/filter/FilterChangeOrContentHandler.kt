package app.giftcard.filter

import analytics.MetricEvent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.fragment.app.Fragment
import ru.briverio.profile.main.presentation.customerCare.CustomerCareFragment
import ru.briverio.profile.main.presentation.customerCare.CustomerCareScreen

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
                // than CustomerCareFragment. It draws the hub under its top bar (CustomerCareScreen)
                // into the composer it is handed.
                val fragment = target as CustomerCareFragment
                val content: @Composable () -> Unit = { fragment.CustomerCareScreen(fragment.viewModel) }
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
            }
        }
    }
}
