/*
 * Lays out the QR scanning screen over a full-screen camera preview that is passed in as a slot.
 * Depending on the state it is given, it may show a permission error dialog, a general error
 * dialog and a permission rationale dialog, each wired to its own callbacks. A centered column
 * then stacks the top bar, the title and a fixed-size scan frame. The frame's window bounds are
 * reported upward as the region of interest, and the column ends with a gallery pick button pinned
 * near the bottom.
 */
package app.qr.ui

import android.graphics.RectF
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toAndroidRectF
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.payment.showAlertDialog
import app.payment.PaymentTopBar
import app.theme.AppColors
import app.theme.AppFonts
import qrscan.ui.QrScanErrorUi
import ru.briverio.qr.R
import app.payment.clickableButton
import app.payment.drawRoundedCorner

@Composable
fun QrScanContent(
    onBack: () -> Unit,
    onPickFromGallery: () -> Unit,
    onRoiChanged: (RectF) -> Unit,
    modifier: Modifier = Modifier,
    onErrorDismissed: () -> Unit,
    onPermissionErrorDismissed: () -> Unit,
    onPermissionErrorClicked: () -> Unit,
    error: QrScanErrorUi?,
    errorPermission: QrScanErrorUi?,
    showPermissionRationale: Boolean,
    onPermissionRationaleAccepted: () -> Unit,
    onPermissionRationaleDismissed: () -> Unit,
    preview: @Composable (Modifier) -> Unit
) {
    Box(modifier = modifier.fillMaxSize()) {
        // The preview is placed first in the Box, so the column after it is drawn on top.
        preview(Modifier.fillMaxSize())

        // A non-null permission error shows a dialog whose dismissal and button press go to
        // separate callbacks.
        errorPermission?.let {
            showAlertDialog(
                title = it.title,
                message = it.message,
                buttonText = it.buttonText,
                onDismissRequest = onPermissionErrorDismissed,
                onButtonClick = onPermissionErrorClicked
            )
        }

        // Dismissing the general error and pressing its button both call onErrorDismissed, so
        // either way the caller clears it.
        error?.let {
            showAlertDialog(
                title = it.title,
                message = it.message,
                buttonText = it.buttonText,
                onDismissRequest = onErrorDismissed,
                onButtonClick = onErrorDismissed
            )
        }

        // The rationale is driven only by the boolean, so its text comes from fixed resources
        // rather than from an error object.
        if (showPermissionRationale) {
            showAlertDialog(
                title = stringResource(R.string.qr_permission_rationale_title),
                message = stringResource(R.string.qr_permission_rationale_message),
                buttonText = stringResource(R.string.qr_permission_rationale_confirm),
                onDismissRequest = onPermissionRationaleDismissed,
                onButtonClick = onPermissionRationaleAccepted
            )
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 24.dp)
                .systemBarsPadding(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Shifting left by 16 dp against the 24 dp padding leaves the top bar 8 dp from the
            // start edge.
            PaymentTopBar(
                onBack = onBack,
                modifier = Modifier.offset(x = (-16).dp)
            )

            Spacer(Modifier.height(24.dp))

            Text(
                text = stringResource(R.string.qr_scan_bottom_sheet_title),
                color = AppColors.scanTitle,
                fontSize = 22.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFonts.primary,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp
            )

            Spacer(Modifier.height(80.dp))

            // Scan frame; its on-screen bounds are reported as the region of interest
            drawRoundedCorner(
                Modifier
                    .width(224.dp)
                    .height(278.dp)
                    .onGloballyPositioned { coordinates ->
                        onRoiChanged(coordinates.boundsInWindow().toAndroidRectF())
                    },
                2.dp,
                52.dp,
                24.dp,
                Color.White
            )

            // The weighted spacer takes all leftover height, pushing the button to the bottom
            // above its 36 dp padding.
            Spacer(Modifier.weight(1f))

            clickableButton(
                modifier = Modifier
                    .padding(bottom = 36.dp)
                    .fillMaxWidth(0.65f)
                    .height(48.dp),
                onClick = onPickFromGallery
            )
        }
    }
}
