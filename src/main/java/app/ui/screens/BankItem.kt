package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bank.SelectedBankUi

/** One row of the bank search sheet: the bank's name; a tap calls onClick. */
@Composable
fun BankItem(bank: SelectedBankUi, onClick: () -> Unit) {
    Text(
        text = bank.name,
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 12.dp)
    )
}
