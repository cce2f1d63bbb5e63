/*
 * Supplies a screen's content with a dropdown provider and a toolbar through composition locals,
 * creating only the ones an enclosing host has not already provided. hostContentSwitch reads both
 * locals and routes to a plain box, to one of the two single providers, or to provideHostContent,
 * which provides both. provideHostContent remembers a state for the box coordinates and a provider
 * that reads it, hands that provider to the toolbar, and lets ScreenHostContent fill the state
 * once the box is placed. Both functions compute dirty flags, skip when nothing changed, and
 * register a restart block.
 */
package app.ui

import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.foundation.layout.BoxKt
import menu.DropdownMenus
import menu.MenuLocals
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import recompose.ModifierContentRestart
import androidx.compose.runtime.StructuralEqualityPolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.MutableState
import runtime.NodeUpdater
import androidx.compose.runtime.ParcelableSnapshotMutableState

/**
 * Provides both the dropdown and the toolbar to [content], anchored to the coordinates of a wrapping box.
 */
@Suppress("UNCHECKED_CAST")
fun provideHostContent(
    modifier: Modifier,
    content: Function2<Composer, Int, Any?>,
    composer: Composer,
    changed: Int,
) {
    val restartComposer =
        composer.startRestartGroup(790527681)
    var dirty: Int
    // Bits 1 and 2 describe modifier: if the caller left them at 0, they are set to 4 when it
    // changed or to 2 when it is unchanged.
    if ((changed and 6) == 0) {
        dirty = (if (restartComposer.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Bits 4 and 5 describe content in the same way, with 32 for changed and 16 for unchanged.
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(content)) 32 else 16)
    }
    // Mask 0x13 keeps the force bit and both unchanged bits. For example, an unchanged modifier
    // (2) plus unchanged content (16) gives 18, so skipping is allowed, while a changed modifier
    // sets 4 instead and the masked value is only 16.
    if (((dirty and 0x13) != 18 || !restartComposer.skipping)) {
        // Remembered slots are read in call order, so this state must stay first and the provider
        // second.
        var rememberedState =
            restartComposer.rememberedValue()
        val empty =
            Composer.Empty
        if (rememberedState === empty) {
            // Starts as null until the box is positioned; structural equality means storing equal
            // coordinates again triggers no recomposition.
            rememberedState = ParcelableSnapshotMutableState<LayoutCoordinates?>(null, StructuralEqualityPolicy.INSTANCE)
            restartComposer.updateRememberedValue(rememberedState)
        }
        val coordinatesState =
            rememberedState as MutableState<LayoutCoordinates?>
        var rememberedProvider =
            restartComposer.rememberedValue()
        if (rememberedProvider === empty) {
            // The provider throws while the state is still null, so callers get coordinates only
            // after layout.
            rememberedProvider = ResultDispatchFunction0(0, coordinatesState)
            restartComposer.updateRememberedValue(rememberedProvider)
        }
        val coordinatesProvider =
            rememberedProvider as () -> LayoutCoordinates
        val popupSettings =
            DropdownHost.popupSettings
        val dropdownProvider =
            DropdownMenus.rememberProvider(DropdownPlacement.DEFAULT, restartComposer, 6)
        val toolbar =
            ToolbarHost.rememberToolbar(coordinatesProvider, restartComposer, 2)
        // Both locals are provided around one remembered block, so the content and the menu see
        // this toolbar and dropdown provider.
        CompositionLocalKt.provide(
            arrayOf(
                MenuLocals.toolbarLocal.provides(toolbar),
                MenuLocals.dropdownLocal.provides(dropdownProvider),
            ),
            ComposableLambdaKt.rememberBlock(
                1070596993,
                ScreenHostContent(modifier, coordinatesState, content, dropdownProvider, coordinatesProvider),
                restartComposer,
            ),
            restartComposer,
            56,
        )
    } else {
        restartComposer.skipToGroupEnd()
    }
    // A non-null scope means this group can be recomposed on its own; its block reruns with the
    // original flags.
    val scopeUpdate =
        restartComposer.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.block =
            ProvideHostContentRestart(modifier, content, changed)
    }
}

/**
 * Provides whichever of the dropdown and the toolbar is still missing before showing [content].
 */
fun hostContentSwitch(
    modifier: Modifier,
    content: Function2<Composer, Int, Any?>,
    res: Composer,
    flags: Int,
) {
    val composerImpl =
        res.startRestartGroup(
            155925518,
        )
    var dirty: Int
    if ((flags and 6) == 0) {
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or flags
    } else {
        dirty = flags
    }
    if ((flags and 0x30) == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(content)) 32 else 16)
    }
    if (((dirty and 0x13) != 18 || !composerImpl.skipping)) {
        // A non-null local means an enclosing host already provided it, so only the missing ones
        // are added below.
        val hasDropdown =
            composerImpl.consume(MenuLocals.dropdownLocal) != null
        val hasToolbar =
            composerImpl.consume(MenuLocals.toolbarLocal) != null
        if (hasDropdown && hasToolbar) {
            // Both are already provided: the content only gets wrapped in a box node.
            composerImpl.startReplaceGroup(-1977156178)
            val measureRule =
                BoxKt.measureRule(Alignment.boxAlignment, true)
            val keyHash =
                composerImpl.compoundKeyHash
            val hash =
                ((keyHash ushr 32) xor keyHash).toInt()
            val localMap =
                composerImpl.currentScopeLocals()
            val materialized =
                ComposedModifierKt.materialize(composerImpl, modifier)
            val factory =
                ComposeUiNode.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.isInserting) {
                composerImpl.createNode(factory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.SetMeasureRule, measureRule)
            NodeUpdater.set(composerImpl, ComposeUiNode.SetLocalMap, localMap)
            val setKeyHash =
                ComposeUiNode.SetKeyHash
            if (composerImpl.isInserting || composerImpl.rememberedValue() != hash) {
                Updater.apply(hash, composerImpl, hash, setKeyHash)
            }
            NodeUpdater.set(composerImpl, ComposeUiNode.SetModifier, materialized)
            // Shifting by 3 moves content's flag bits into the low positions; for example,
            // unchanged content 16 becomes 2.
            content.invoke(composerImpl, (dirty shr 3) and 0xe)
            composerImpl.endGroup(true)
            composerImpl.endGroup(false)
        } else if (hasDropdown) {
            composerImpl.startReplaceGroup(-1976965962)
            // Mask 0x7e forwards the flag bits of both parameters and drops the force bit.
            ToolbarHost.provideToolbar(modifier, content, composerImpl, dirty and 0x7e)
            composerImpl.endGroup(false)
        } else if (hasToolbar) {
            composerImpl.startReplaceGroup(-1976815178)
            DropdownHost.provideDropdown(modifier, content, composerImpl, dirty and 0x7e)
            composerImpl.endGroup(false)
        } else {
            composerImpl.startReplaceGroup(-1976684761)
            provideHostContent(modifier, content, composerImpl, dirty and 0x7e)
            composerImpl.endGroup(false)
        }
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scopeUpdate =
        composerImpl.endRestartGroup()
    if (scopeUpdate != null) {
        scopeUpdate.block =
            ModifierContentRestart(modifier, content, flags, 1)
    }
}
