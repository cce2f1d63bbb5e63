/*
 * Holds the two composable lambdas that PaymentTopBar uses: lightContent renders PaymentHeader as
 * the title, and darkContent renders a back-arrow navigation icon.
 */
package app.payment

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object PaymentPreviewContents {
    val lightContent: @Composable () -> Unit = { PaymentHeader() }
    val darkContent: @Composable () -> Unit = {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
    }
}
