/*
 * Hides the given bottom sheet, suspending until the hide animation finishes.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.screens

import androidx.compose.material3.SheetState

class BankSelectionSuspendThird(private val sheetController: SheetState) {

    suspend fun run() {
        sheetController.hide()
    }
}
