@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.screens

import androidx.compose.material3.SheetState

class BankSelectionSuspendSecond(private val sheetController: SheetState) {

    suspend fun run() {
        // Suspends until b() hide() on the sheet controller completes.
        sheetController.hide()
    }
}
