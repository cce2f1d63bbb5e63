package text.contextmenu

import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Composition locals that can carry a text context menu provider.
 */
object ContextMenuDefaults {

    /**
     * Both locals default to null, which means no menu shower is provided.
     */
    val defaultProvider = staticCompositionLocalOf<TextContextMenuShower?> { null }

    val fallbackProvider = staticCompositionLocalOf<TextContextMenuShower?> { null }
}
