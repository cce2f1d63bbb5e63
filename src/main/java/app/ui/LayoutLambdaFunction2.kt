/*
 * Provides composable bodies for two cases, picked by which constructor built the instance: mode 0
 * draws a remote action menu item's icon, and mode 1 lays out a weighted row holding a text label,
 * followed by an action button. The content and label fields hold different types per mode and
 * invoke casts them back, so mixing them up would fail with ClassCastException. Mode 1 follows the
 * usual composer steps: check whether it may skip, create or reuse a layout node, update its
 * measure rule, locals, key hash and modifier, compose the children, and close the node.
 */
package app.ui

import android.graphics.drawable.Icon
import androidx.compose.foundation.layout.LayoutWeightElement
import checks.Requirements
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowKt
import androidx.compose.material.IconButtonKt
import androidx.compose.material3.TextKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import runtime.NodeUpdater
import singletons.MenuSingletons

class LayoutLambdaFunction2 : Function2<Any, Any, Any> {
    /**
     * Only the constructors set this, to 0 for the icon case and 1 for the row case; any other
     * value would also take the row branch.
     */
    val mode: Int
    val content: Any
    val label: Any

    constructor(item: RemoteActionMenuItem, icon: Icon, marker: Int) {
        mode = 0
        content = item
        label = icon
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any, changedArg: Any): Any {
        when (this.mode) {
            0 -> {
                val item = this.content as RemoteActionMenuItem
                val icon = this.label as Icon
                val composer = composerArg as Composer
                // The menu item draws the icon itself; this branch only unpacks the fields.
                item.iconContent(icon, composer, RecomposeScopeImplKt.update(49))
                return Unit
            }
            else -> {
                val onClick = this.content as () -> Unit
                val text = this.label as String
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // The body runs unless the low two flag bits equal 2 and the composer allows
                // skipping; in that case skipToGroupEnd keeps the earlier output.
                if (((changed and 3) != 2 || !composer.skipping)) {
                    if (!(1.0f > 0.0)) {
                        Requirements.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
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
                    // Row measuring uses the default horizontal arrangement and vertical
                    // alignment.
                    val rowRule =
                        RowKt.measureRule(
                            Arrangement.rowDefault,
                            Alignment.rowVertical,
                            composer,
                            54,
                        )
                    val keyHash =
                        composer.compositeKeyHash()
                    // Folds the upper 32 bits of the key into the lower ones and keeps an Int for
                    // the node's key hash.
                    val hash =
                        (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap =
                        composer.currentLocalMap()
                    val materialized =
                        ComposedModifierKt.materialize(composer, weightedModifier)
                    val factory =
                        ComposeUiNode.Constructor
                    // A node can be emitted only when an applier is present; otherwise
                    // invalidApplier reports the error.
                    if (composer.applier() != null) {
                        // Row node holding the single-line label.
                        composer.startReusableNode()
                        // A new node is created on first composition; later passes reuse the node
                        // already in the slot table.
                        if (composer.inserting()) {
                            composer.createNode(factory)
                        } else {
                            composer.useNode()
                        }
                        NodeUpdater.set(
                            composer,
                            ComposeUiNode.SetMeasureRule,
                            rowRule,
                        )
                        NodeUpdater.set(
                            composer,
                            ComposeUiNode.SetLocalMap,
                            localMap,
                        )
                        val setKeyHash =
                            ComposeUiNode.SetKeyHash
                        // The key hash is written only on insert or when it differs from the
                        // remembered one, which avoids an update on every recomposition.
                        if (composer.inserting() || composer.rememberedValue() != hash) {
                            Updater.setKeyHash(
                                hash,
                                composer,
                                hash,
                                setKeyHash,
                            )
                        }
                        NodeUpdater.set(
                            composer,
                            ComposeUiNode.SetModifier,
                            materialized,
                        )
                        TextKt.text(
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
                        // Closes the row, so the action button composed next is the row's sibling,
                        // not its child.
                        composer.endNode()
                        // Receives onClick and the shared button content from MenuSingletons.
                        IconButtonKt.actionButton(
                            onClick,
                            null,
                            false,
                            null,
                            MenuSingletons.buttonContent,
                            composer,
                            196608,
                        )
                    } else {
                        ComposablesKt.invalidApplier()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }

    /**
     * Builds the row case; both fields must keep these types for the casts in invoke.
     */
    constructor(onClick: () -> Unit, text: String) {
        mode = 1
        content = onClick
        label = text
    }
}
