/*
 * Measures to the smallest size the constraints allow, ignores every child in the list and places
 * nothing, because its placement block is SetupVirtualCardBinder(0), which only returns Unit.
 */
package ui.binding

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints

internal object EmptyMeasurePolicy : MeasurePolicy {
  @JvmField
  val binder = SetupVirtualCardBinder(0)

  @Suppress("UNCHECKED_CAST")
  public override fun MeasureScope.measure(
    list: List<Measurable>,
    constraints: Constraints,
  ): MeasureResult {
    // For example, constraints with minWidth 0 and minHeight 48 produce a 0 by 48 layout.
    val width = constraints.minWidth
    val height = constraints.minHeight
    // The Function1 can serve as the placement lambda because the PlacementScope receiver becomes
    // its single argument.
    return layout(width, height, emptyMap(), binder as Placeable.PlacementScope.() -> Unit)
  }
}
