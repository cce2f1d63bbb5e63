/*
 * Lays out a snackbar's body as a vertically centred row: an error icon, a 10dp gap, then the
 * message text. DefaultScaffoldSlot supplies the SnackbarData, so every snackbar shown through it
 * gets the same error icon whatever its message.
 */
package app.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.R

@Composable
fun ScaffoldContentLambda(
    snackbarData: SnackbarData
) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {


        // Error Image
        Image(
            painter = painterResource(R.drawable.ic_error),
            contentDescription = null
        )

        Spacer(Modifier.width(10.dp))

        // Only visuals.message is read, so any action label or dismiss option in the data is not
        // drawn here.
        Text(
            text = snackbarData.visuals.message
        )


    }
}
