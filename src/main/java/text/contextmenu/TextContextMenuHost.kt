package text.contextmenu

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import menu.MenuSession

/**
 * Base context menu interface for Text Composables.
 */
interface TextContextMenuHost {
    /**
     * TextContextMenuProvider passes the host to its provider lambda as the host argument.
     */
    val menuSession: MenuSession

    /**
     * Calculates the position for the menu based on layout of Composable.
     */
    fun getMenuPosition(layoutCoordinates: LayoutCoordinates): Long

    /**
     * Returns text composable bounds according to layout of Composable.
     */
    fun getMenuBounds(layoutCoordinates: LayoutCoordinates): Rect
}
