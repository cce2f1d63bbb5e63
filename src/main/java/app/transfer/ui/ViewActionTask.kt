/*
 * Runs a no-argument view action chosen by kind: confirming the card transfer, applying window or
 * bar insets to a page root, showing a view, or refreshing a clickable node's indication. The
 * owner's type must match its kind, or the cast throws. Every branch returns Unit.
 */
package app.transfer.ui

import analytics.MetricEvent
import android.view.View
import androidx.compose.ui.node.currentValueOf
import ru.briverio.core.utils.EdgeToEdgeKt
import ru.briverio.core.utils.ExtensionsKt
import ru.briverio.passport.presentation.ResultPassportFragment
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyFragment

class ViewActionTask(val kind: Int, val target: Any) : Function0<Any> {
  override fun invoke(): Any {
    val owner = target
    when (this.kind) {
      0 -> {
        val fragment = owner as TransferMoneyCardFragment
        // The event is logged before Confirm is sent, so it is recorded even if the action throws.
        fragment.analytics.logEvent(MetricEvent.PlainMetricEvent("transfer_confirmed"))
        fragment.transferViewModel.onAction(TransferMoneyCardViewModel.Action.Confirm)
      }

      1 -> {
        val fragment = owner as ResultPassportFragment
        val root = fragment.binding.root
        EdgeToEdgeKt.applyWindowInsets(root, 519)
      }

      2 -> {
        val fragment = owner as OldTransferMoneyFragment
        val root = fragment.binding.root
        EdgeToEdgeKt.applyBarInsets(root, 1)
      }

      3 ->
        ExtensionsKt.showView(owner as View)

      else -> {
        // Re-reads the indication from the composition local and recreates the indication node when it changed
        val clickableNode = owner as p0.a_2
        val indication = clickableNode.currentValueOf(androidx.compose.foundation.f_2.a) as p0.a0_2?
        if (indication !is p0.g0_2) {
          u0.d_2.a("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. You can also use ComposeFoundationFlags.isNonComposedClickableEnabled to temporarily opt-out; note that this flag will be removed in a future release and is only intended to be a temporary migration aid. The Indication instance provided here was: $indication")
        }
        // The previous factory is read before it is overwritten so the two can be compared.
        val previousFactory = clickableNode.y
        val currentFactory = indication as p0.g0_2?
        clickableNode.y = currentFactory
        // A null previous factory means this is the first read, which only stores the factory; the
        // same instance changes nothing.
        if (previousFactory != null && currentFactory != previousFactory) {
          val indicationNode = clickableNode.A
          // When a node exists or G is false, an existing node is passed to P1, then the field is
          // cleared and W1 is called.
          if (indicationNode != null || !clickableNode.G) {
            if (indicationNode != null) {
              clickableNode.P1(indicationNode)
            }

            clickableNode.A = null
            clickableNode.W1()
          }
        }
      }
    }
    return Unit
  }
}
