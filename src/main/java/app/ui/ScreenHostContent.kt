/*
 * Composes a box that wraps a screen's content together with a dropdown menu and records the box's
 * layout coordinates into a shared state. A position callback built from ResultDispatchFunction1
 * mode 0 is remembered once and attached to the modifier, so each placement updates the state. The
 * dropdown provider then receives onRetry, which reads that state, and is composed inside the same
 * box after the content.
 */
package app.ui

import androidx.compose.runtime.Updater
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.foundation.layout.BoxKt
import menu.DropdownMenuProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import runtime.NodeUpdater

class ScreenHostContent(
    val modifier: Modifier,
    val state: MutableState<LayoutCoordinates?>,
    val content: Function2<Composer, Int, Any?>,
    val host: DropdownMenuProvider,
    val onRetry: () -> LayoutCoordinates,
) : Function2<Composer, Int, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changedFlags: Int): Any {
        val lambda =
            composer
        val changed =
            changedFlags
        // The body is skipped only when the low two flag bits equal 2 and the composer allows
        // skipping.
        if (((changed and 0x3) != 0x2 || !lambda.skipping)) {
            val remembered =
                lambda.rememberedValue()
            val positionCallback =
                if (remembered === Composer.Empty) {
                    val created =
                        ResultDispatchFunction1(0, state)
                    lambda.updateRememberedValue(created)
                    created
                } else {
                    remembered
                }
            // Stores the coordinates of the wrapping box in the state once it is positioned.
            val positionedModifier =
                androidx.compose.ui.layout.s_2.a(modifier, positionCallback as (LayoutCoordinates) -> Unit)
            val measureRule =
                BoxKt.measureRule(
                    Alignment.boxAlignment,
                    true,
                )
            val keyHash =
                lambda.compositeKeyHash()
            val hash =
                (keyHash xor (keyHash ushr 32)).toInt()
            val localMap =
                lambda.currentLocalMap()
            val materialized =
                ComposedModifierKt.materialize(lambda, positionedModifier)
            val factory =
                ComposeUiNode.Constructor
            // No node can be emitted without an applier, and invalidApplier reports that case.
            if (lambda.applier() != null) {
                lambda.startReusableNode()
                if (lambda.inserting()) {
                    lambda.createNode(factory)
                } else {
                    lambda.useNode()
                }
                NodeUpdater.set(
                    lambda,
                    ComposeUiNode.SetMeasureRule,
                    measureRule,
                )
                NodeUpdater.set(
                    lambda,
                    ComposeUiNode.SetLocalMap,
                    localMap,
                )
                val setKeyHash =
                    ComposeUiNode.SetKeyHash
                // The key hash is written only on insert or when it has changed.
                if (lambda.inserting() || lambda.rememberedValue() != hash) {
                    Updater.setKeyHash(
                        hash,
                        lambda,
                        hash,
                        setKeyHash,
                    )
                }
                NodeUpdater.set(
                    lambda,
                    ComposeUiNode.SetModifier,
                    materialized,
                )
                // Content is invoked with flags 0, so it receives no information about unchanged
                // parameters.
                content.invoke(lambda, 0)
                // The menu is composed after the content inside the same box, so it becomes the
                // box's last child.
                host.showMenu(onRetry, lambda, 0x6)
                // Closes the box node opened by startReusableNode.
                lambda.endNode()
            } else {
                ComposablesKt.invalidApplier()
            }
        } else {
            lambda.skipToGroupEnd()
        }
        return Unit
    }
}
