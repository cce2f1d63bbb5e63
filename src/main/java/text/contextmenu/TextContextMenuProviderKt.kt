/*
 * BasicContextMenu keeps one TextContextMenuProvider per provider lambda and publishes it through
 * the given composition local, so descendants can call show. It records the box's latest layout
 * and draws the active session's menu after the content, anchored to that layout. When the
 * provider leaves composition, its active session is closed.
 */
package text.contextmenu

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import defaults.DefaultContextMenu
import menu.MenuSessionHandle

@Composable
internal fun rememberContextMenuSession(
    provider: @Composable (
        session: MenuSessionHandle,
        host: TextContextMenuHost,
        content: () -> LayoutCoordinates
    ) -> Unit
): TextContextMenuProvider {
    // Keyed on provider: a new lambda creates a new menu provider and re-runs the effect, so
    // disposal closes the old provider's open session.
    val menuProvider = remember(provider) { TextContextMenuProvider(provider) }
    DisposableEffect(menuProvider) { ContextMenuDisposable(menuProvider) }

    return menuProvider
}

@Composable
fun BasicContextMenu(
    modifier: Modifier,
    contextMenuProviderLocal: ProvidableCompositionLocal<TextContextMenuShower?>,
    content: @Composable () -> Unit
) {
    // Latest layout of the box, used to anchor the menu
    val contextMenuActionHandler = remember { mutableStateOf<LayoutCoordinates?>(null) }
    val contextMenuProvider = rememberContextMenuSession(DefaultContextMenu.content)

    CompositionLocalProvider(
        contextMenuProviderLocal provides contextMenuProvider
    ) {
        Box(
            modifier = modifier.onGloballyPositioned(
                remember { ContextMenuActionHandler(0, contextMenuActionHandler) }
            ),
            propagateMinConstraints = true
        ) {
            content()
            // The coordinates lambda uses !!, so it throws if called before the box has been
            // positioned once.
            contextMenuProvider.showContextMenu(
                remember { { contextMenuActionHandler.value!! } }
            )
        }
    }
}
