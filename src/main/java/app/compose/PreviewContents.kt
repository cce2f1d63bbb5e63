/*
 * Holds composable lambdas used as slots. PreviewContentDefault draws snackbars through
 * DefaultScaffoldSlot, and CreditRatingContent passes it to its SnackbarHost.
 */
package app.compose

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

object PreviewContents {

    val PreviewContentDefault: @Composable (SnackbarData) -> Unit = { snackbarData ->
        DefaultScaffoldSlot(snackbarData)
    }

    val PreviewContentAlt: @Composable () -> Unit = {
        PreviewIconContent()(currentComposer, 0)
    }
}
