/*
 * Holds a single lambda that draws BottomSheetItem, created once with the object.
 */
package app.ui.screens

import androidx.compose.runtime.Composable

object BottomSheetComposableCache {
    val bottomSheetLambda: @Composable () -> Unit = @Composable { BottomSheetItem() }
}
