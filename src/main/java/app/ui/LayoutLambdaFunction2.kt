package app.ui

import android.graphics.drawable.Icon
import androidx.compose.foundation.layout.LayoutWeightElement
import checks.Requirements
import flags.ChangedFlags
import hash.KeyHashes
import layouts.Arrangements
import layouts.RowRules
import material.ActionButtons
import material.Texts
import modifier.Align
import modifier.ModifierMaterializer
import node.NodeSpec
import runtime.ComposerChecks
import runtime.GroupComposer
import runtime.NodeUpdater
import singletons.MenuSingletons

/**
 * The constructor used fixes mode, and with it the types held in content and label.
 */
class LayoutLambdaFunction2 : Function2<Any, Any, Any> {
    val mode: Int
    val content: Any
    val label: Any

    /**
     * Mode 0 stores the menu item and the icon the item draws.
     */
    constructor(item: RemoteActionMenuItem, icon: Icon, marker: Int) {
        mode = 0
        content = item
        label = icon
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any, changedArg: Any): Any {
        // Mode 0 draws the item's icon; every other mode lays out a label row followed by an
        // action button.
        when (this.mode) {
            0 -> {
                val item = this.content as RemoteActionMenuItem
                val icon = this.label as Icon
                val composer = composerArg as GroupComposer
                item.iconContent(icon, composer, ChangedFlags.update(49))
                return Unit
            }
            else -> {
                val onClick = this.content as () -> Unit
                val text = this.label as String
                val composer = composerArg as GroupComposer
                val changed = changedArg as Int
                // When the low two bits of changed equal 2, the second argument is false and the
                // group may be skipped.
                if (composer.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // With the constant weight 1.0 this check always passes; the weight must be
                    // greater than zero.
                    if (!(1.0f > 0.0)) {
                        Requirements.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill true makes the label row take the space the button
                    // leaves.
                    val weightedModifier =
                        androidx.compose.foundation.layout.d_2.g(
                            LayoutWeightElement(
                                1.0f,
                                true,
                            ),
                            8.0f,
                            0.0f,
                            2,
                        )
                    val rowRule =
                        RowRules.measureRule(
                            Arrangements.rowDefault,
                            Align.rowVertical,
                            composer,
                            54,
                        )
                    // The 64-bit key hash is folded to 32 bits by xoring its halves.
                    val keyHash =
                        composer.compositeKeyHash()
                    val hash =
                        (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap =
                        composer.currentLocalMap()
                    val materialized =
                        ModifierMaterializer.materialize(composer, weightedModifier)
                    val factory =
                        NodeSpec.Constructor
                    // A node can be created or reused only when an applier exists; otherwise
                    // invalidApplier is called.
                    if (composer.applier() != null) {
                        // Row node holding the single-line label.
                        composer.startReusableNode()
                        if (composer.inserting()) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(
                            composer,
                            NodeSpec.SetMeasureRule,
                            rowRule,
                        )
                        NodeUpdater.set(
                            composer,
                            NodeSpec.SetLocalMap,
                            localMap,
                        )
                        val setKeyHash =
                            NodeSpec.SetKeyHash
                        // The key hash is written only on insertion or when the remembered value
                        // differs.
                        if (composer.inserting() || composer.rememberedValue() != hash) {
                            KeyHashes.setKeyHash(
                                hash,
                                composer,
                                hash,
                                setKeyHash,
                            )
                        }
                        NodeUpdater.set(
                            composer,
                            NodeSpec.SetModifier,
                            materialized,
                        )
                        Texts.text(
                            text,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            1,
                            0,
                            null,
                            composer,
                            0,
                            3072,
                            122878,
                        )
                        // The row closes before the button is emitted, so the button is its
                        // sibling rather than its child.
                        composer.endNode()
                        ActionButtons.actionButton(
                            onClick,
                            null,
                            false,
                            null,
                            MenuSingletons.buttonContent,
                            composer,
                            196608,
                        )
                    } else {
                        ComposerChecks.invalidApplier()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Mode 1 stores the button's click handler and the label text.
     */
    constructor(onClick: () -> Unit, text: String) {
        mode = 1
        content = onClick
        label = text
    }
}
