package app.transfer.error

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.briverio.service.R

/** The transfer's error page: its title and message, back, and the support chat where it is offered. */
@Composable
fun ErrorContent(
    title: String,
    message: String,
    showContactSupport: Boolean,
    onContactSupport: () -> Unit,
    onBackPressed: () -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Text(text = title, fontSize = 22.sp)
        Text(text = message)
        Button(onClick = onBackPressed, modifier = Modifier.fillMaxWidth()) {
            Text(text = stringResource(R.string.transfer_error_back))
        }
        if (showContactSupport) {
            OutlinedButton(onClick = onContactSupport, modifier = Modifier.fillMaxWidth()) {
                Text(text = stringResource(R.string.transfer_error_contact_support))
            }
        }
    }
}
