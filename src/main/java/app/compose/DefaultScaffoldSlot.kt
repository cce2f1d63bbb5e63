/*
 * Wraps each snackbar in a Material 3 Snackbar with a fully rounded CircleShape and hands its
 * inner row to ScaffoldContentLambda.
 */
package app.compose

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable

@Composable
fun DefaultScaffoldSlot(
    snackbarData: SnackbarData,
) {
    Snackbar(
        shape = CircleShape,
        content = {
            ScaffoldContentLambda(snackbarData)
        },
    )
}
