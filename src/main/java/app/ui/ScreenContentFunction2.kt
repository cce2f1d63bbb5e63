package app.ui

import hash.KeyHashes
import lambda.ComposableBlock
import layout.NodeCoordinates
import layouts.BoxRules
import menu.DropdownMenuProvider
import modifier.Align
import modifier.ModifierMaterializer
import modifier.UiModifier
import node.NodeSpec
import runtime.ComposerChecks
import runtime.GroupComposer
import runtime.MutableValue
import runtime.NodeUpdater

/**
 * Composes a box whose coordinates are recorded into state, then emits the content and the menu
 * inside that box.
 */
class ScreenContentFunction2(
    val modifier: UiModifier,
    val state: MutableValue<NodeCoordinates?>,
    val content: ComposableBlock,
    val host: DropdownMenuProvider,
    val onRetry: () -> NodeCoordinates,
) : Function2<GroupComposer, Int, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: GroupComposer, changedFlags: Int): Any {
        val lambda =
            composer
        val changed =
            changedFlags
        // When the low two bits of changedFlags equal 2, the second argument is false and the
        // group may be skipped.
        if (lambda.shouldExecute(changed and 0x1, (changed and 0x3) != 0x2)) {
            // The callback is created once and remembered, so recompositions reuse the same
            // instance.
            val remembered =
                lambda.rememberedValue()
            val positionCallback =
                if (remembered === GroupComposer.Empty) {
                    val created =
                        ResultDispatchFunction1(0, state)
                    lambda.updateRememberedValue(created)
                    created
                } else {
                    remembered
                }
            // Stores the coordinates of the wrapping box in the state once it is positioned.
            val positionedModifier =
                androidx.compose.ui.layout.s_2.a(modifier, positionCallback as (NodeCoordinates) -> Unit)
            val measureRule =
                BoxRules.measureRule(
                    Align.boxAlignment,
                    true,
                )
            val keyHash =
                lambda.compositeKeyHash()
            // Folds the 64-bit key hash to 32 bits by xoring its halves, so 0x0000000100000002
            // gives 3.
            val hash =
                (keyHash xor (keyHash ushr 32)).toInt()
            val localMap =
                lambda.currentLocalMap()
            val materialized =
                ModifierMaterializer.materialize(lambda, positionedModifier)
            val factory =
                NodeSpec.Constructor
            // A node can be created or reused only when an applier exists; otherwise
            // invalidApplier is called.
            if (lambda.applier() != null) {
                lambda.startReusableNode()
                if (lambda.inserting()) {
                    lambda.createNode(factory)
                } else {
                    lambda.useNode()
                }
                NodeUpdater.set(
                    lambda,
                    NodeSpec.SetMeasureRule,
                    measureRule,
                )
                NodeUpdater.set(
                    lambda,
                    NodeSpec.SetLocalMap,
                    localMap,
                )
                val setKeyHash =
                    NodeSpec.SetKeyHash
                // The key hash is written only on insertion or when the remembered value differs.
                if (lambda.inserting() || lambda.rememberedValue() != hash) {
                    KeyHashes.setKeyHash(
                        hash,
                        lambda,
                        hash,
                        setKeyHash,
                    )
                }
                NodeUpdater.set(
                    lambda,
                    NodeSpec.SetModifier,
                    materialized,
                )
                // The content and the menu go inside the box, before endNode closes it.
                content.invoke(lambda, 0)
                host.showMenu(onRetry, lambda, 0x6)
                lambda.endNode()
            } else {
                ComposerChecks.invalidApplier()
            }
        } else {
            lambda.skipToGroupEnd()
        }
        return Unit
    }
}
