package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A row of the details: the label at the start, its value at the end. */
@Composable
fun InfoRow(modifier: Modifier, label: String, value: String) {
    Row(modifier, horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label)
        Text(value)
    }
}
