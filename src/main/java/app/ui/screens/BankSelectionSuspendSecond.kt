package app.ui.screens

import androidx.compose.material3.SheetState

class BankSelectionSuspendSecond(private val sheetController: SheetState) {

    suspend fun run() {
        // Suspends until b() on the sheet controller completes.
        sheetController.b()
    }
}
