package app.ui.screens

import T0.F1_2

class BankSelectionSuspendThird(private val sheetController: F1_2) {

    suspend fun run() {
        // Makes the same call as BankSelectionSuspendSecond, through its own controller reference.
        sheetController.b()
    }
}
