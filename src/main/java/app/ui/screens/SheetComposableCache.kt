/*
 * Keeps one lambda each for the bottom sheet header and footer, both created once with the object.
 */
package app.ui.screens

import androidx.compose.runtime.Composable

object SheetComposableCache {
    val sheetHeaderLambda: @Composable () -> Unit = @Composable { BottomSheetHeaderItem() }
    val sheetFooterLambda: @Composable () -> Unit = @Composable { BottomSheetFooterItem() }
}
