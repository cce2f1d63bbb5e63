/*
 * A two-argument callback whose work depends on variant. Variant 0 reacts to a period choice on
 * the cert detail screen: it clears the calculated price, stores the period id and reloads the
 * price. It then rewrites the period and schedule text and refreshes the buy button. Any other
 * variant is a subcompose measure step that composes content inside a constraints-aware scope and
 * measures it with the given policy.
 */
package app.giftcard.certdetail

import compose.foundation.ConstraintsScope
import compose.foundation.ScopedContent
import compose.layout.SlotMeasurePolicy
import compose.layout.SubcomposeScope
import compose.runtime.ComposableContent
import compose.unit.LayoutConstraints
import ru.briverio.core.utils.getQuantityText
import ru.briverio.core.utils.toScheduleText
import ru.briverio.core.utils.updateButtonState
import ru.briverio.service.giftCard.presentation.detail.catalog.CertCatalogDetailFragment
import ru.briverio.service.transferMoney.data.entity.ProductNetwork

class CertCatalogLambda(
    val target: Any,
    val variant: Int,
    val payload: Any
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> {
                // p1 is the count fed to the plural string, and p2 is the id stored as the
                // selected period.
                val it = p1 as Int
                val it2 = p2 as Int
                val fragment = target as CertCatalogDetailFragment
                val data = payload as ProductNetwork
                fragment.setPriceCalculated(false)
                fragment.viewModel.selectedPeriodId = it2
                fragment.viewModel.loadPrice(fragment.product.priceParams)
                fragment.binding.periodText.text = fragment.getString(
                    2132017464,
                    fragment.requireContext().getQuantityText(2131886089, it)
                )
                // Only the product's first schedule is shown; with no schedules, the schedule text
                // is set to null.
                val schedule = data.details.schedules.firstOrNull()
                fragment.binding.scheduleText.text =
                    if (schedule != null) schedule.time.toScheduleText() else null
                fragment.binding.buyCertButton.updateButtonState()
                Unit
            }

            else -> {
                // Measures the content composed with the incoming constraints
                val measurePolicy = target as SlotMeasurePolicy
                val content = payload as ComposableContent
                val scope = p1 as SubcomposeScope
                val constraints = p2 as LayoutConstraints
                // Wraps the scope and the raw constraint value so the content can read the
                // constraints it is measured with.
                val constraintsScope = ConstraintsScope(scope, constraints.value)
                val scopedContent = ScopedContent(content, constraintsScope)
                measurePolicy.measure(
                    scope,
                    scope.subcompose(Unit, ComposableContent(-431986394, true, scopedContent)),
                    constraints.value
                )
            }
        }
    }
}
