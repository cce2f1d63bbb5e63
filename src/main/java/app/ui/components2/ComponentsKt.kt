/*
 * Reusable Compose pieces for a billing-schedule screen: three full-width buttons, a card that
 * animates between view states, and two centered title, message and button columns.
 * MessageWithAction and DialogContent stack the same styled title over a dimmed message and reuse
 * the buttons, passing their callbacks straight into the buttons' onClick. StatusCard hands each
 * state, plus its retry and close callbacks, to DownloadStateContent. Every color and the font
 * come from ColorPalette and AppFonts.
 */
package app.ui.components2

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppFonts
import app.theme.ColorPalette

/**
 * Passing any modifier replaces the whole default chain, so a caller loses the 52dp minimum
 * height, the 8dp side padding and full width unless it adds them again.
 */
@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier.heightIn(min = 52.dp)
        .padding(horizontal = 8.dp).fillMaxWidth()
) {
    Button(
        onClick = onClick, modifier = modifier,
        colors = ButtonDefaults.buttonColors(
            containerColor = ColorPalette.surfaceTint
        )
    ) {
        // The label comes from ButtonLabelHolder.PrimaryButtonLambda, which is called with the
        // button's content scope as its receiver.
        ButtonLabelHolder.PrimaryButtonLambda(this)
    }
}

@Composable
fun ActionButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier.heightIn(min = 52.dp)
        .padding(horizontal = 8.dp).fillMaxWidth()
) {
    // The outlined variant uses a gray fill and a 1dp surfaceTint border, and its label is a fixed
    // string resource rather than a holder lambda.
    OutlinedButton(
        onClick = onClick, modifier = modifier,
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = ColorPalette.dividerGray,
        ),
        border = BorderStroke(1.dp, ColorPalette.surfaceTint)
    ) {
        Text(stringResource(ru.briverio.lorvarix.R.string.billing_schedule_download_button), color = ColorPalette.primaryBlue)
    }
}

@Composable
fun SecondaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier.heightIn(min = 52.dp)
        .padding(horizontal = 8.dp).fillMaxWidth()
) {
    // The colors match PrimaryButton exactly, so the two differ only in where their label comes
    // from.
    Button(
        onClick = onClick, modifier = modifier,
        colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.surfaceTint)
    ) {
        ButtonLabelHolder.SecondaryButtonLambda(this)
    }
}

@Composable
fun StatusCard(
    state: BillingScheduleDetailsViewModel.ViewState,
    onRetry: () -> Unit = {},
    onClose: () -> Unit = {},
) {
    // Crossfade animates only when the new state is unequal to the previous one. Clip comes before
    // background so the gray fill takes the rounded corners, and padding comes last so the content
    // is inset inside the gray area.
    Crossfade(
        targetState = state,
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(ColorPalette.dividerGray)
            .padding(horizontal = 24.dp, vertical = 32.dp),
    ) {
        // The lambda receives the state being shown, which during a fade may be the outgoing one,
        // so it uses it rather than the outer state.
        DownloadStateContent(it, onRetry, onClose)
    }
}

@Composable
fun MessageWithAction(
    message: String,
    modifier: Modifier = Modifier,
    onAction: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The title is a fixed string resource and is styled the same as in DialogContent.
        Text(
            text = stringResource(2132017830),
            modifier = Modifier.fillMaxWidth(),
            color = ColorPalette.primaryBlue,
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.fontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
        Spacer(Modifier.height(24.dp))
        // The caller's message is drawn at 60% of primaryBlue's alpha to sit below the title
        // visually.
        Text(
            text = message,
            modifier = Modifier.fillMaxWidth(),
            color = ColorPalette.primaryBlue.copy(alpha = 0.6f),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.fontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 15.sp
        )

        Spacer(Modifier.height(32.dp))
        // The default modifier applies here, so the button fills the column's width with a minimum
        // height of 52dp.
        PrimaryButton(onAction)
    }
}


@Composable
fun DialogContent(
    modifier: Modifier = Modifier,
    onSecondary: () -> Unit,
    onPrimary: () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(2132017830),
            modifier = Modifier.fillMaxWidth(),
            color = ColorPalette.primaryBlue,
            fontSize = 20.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.fontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp
        )
        Spacer(Modifier.height(24.dp))
        // The message is a fixed resource here, unlike the caller-supplied text in
        // MessageWithAction.
        Text(
            text = stringResource(2132018879),
            modifier = Modifier.fillMaxWidth(),
            color = ColorPalette.primaryBlue.copy(alpha = 0.6f),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = AppFonts.fontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 15.sp
        )

        Spacer(Modifier.height(32.dp))
        // The two buttons are stacked with 10dp between them, and each keeps its default
        // full-width modifier.
        SecondaryButton(onSecondary)
        Spacer(Modifier.height(10.dp))

        ActionButton(onPrimary)
    }
}
