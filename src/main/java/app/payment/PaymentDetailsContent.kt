/*
 * Centers a rounded, tonally elevated surface and passes all five arguments to
 * PaymentSummaryContent in the same order. As a result onConfirm becomes its onClick, onDismiss
 * its onCancel and message its footer.
 */
package app.payment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

@Composable
internal fun PaymentDetailsContent(
    onConfirm: () -> Unit,
    title: String,
    subtitle: String,
    onDismiss: () -> Unit,
    message: String
) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // The surface takes 87% of the width, so a 360dp-wide container gives it about 313dp,
        // centered by the Box.
        Surface(
            modifier = Modifier.fillMaxWidth(0.87f),
            shape = RoundedCornerShape(12.dp),
            color = ColorPalette.background,
            tonalElevation = 8.dp
        ) {
            PaymentSummaryContent(onConfirm, title, subtitle, onDismiss, message)
        }
    }
}
