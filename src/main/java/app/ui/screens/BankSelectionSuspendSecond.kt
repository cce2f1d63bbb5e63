package app.ui.screens

import T0.F1_2

class BankSelectionSuspendSecond(private val sheetController: F1_2) {

    suspend fun run() {
        // Suspends until b() on the sheet controller completes.
        sheetController.b()
    }
}
