/*
 * Draws a full-screen message page: a top bar with back navigation, a centered picture, a bold
 * title, a centered hint and one action button pinned at the bottom. InfoScreen does the layout
 * from whatever it is given. EmptyStateScreen and SuccessScreen only fill it with fixed drawables
 * and strings, passing both callbacks through unchanged.
 */
package app.loan.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.ui.components.TopBarLayout
import app.theme.AppFontFamily as appFontFamily
import androidx.compose.material.Text

/**
 * The screen keeps no state of its own: onBack goes to the top bar and onClick to the bottom
 * action button.
 */
@Composable
fun InfoScreen(
    painter: Painter,
    title: String,
    hint: String,
    buttonText: String,
    onBack: () -> Unit,
    onClick: () -> Unit
) {
    // The top bar always shows the loan confirmation string; the title parameter only appears as
    // the heading under the image.
    TopBarLayout(
        title = stringResource(R.string.loan_confirmation_title),
        bottomBar = {
            ActionButton(
                onClick = onClick,
                text = buttonText
            )
        },
        onBack = onBack
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // With a null contentDescription, accessibility services treat the image as decoration
            // and read only the texts.
            Image(
                painter = painter,
                contentDescription = null
            )
            Spacer(Modifier.height(16.dp))
            Text(
                text = title,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = appFontFamily
            )
            Spacer(Modifier.height(16.dp))
            // This horizontal padding adds to the column's 16.dp, so the hint sits 32.dp from each
            // side.
            Text(
                text = hint,
                modifier = Modifier.padding(horizontal = 16.dp),
                fontSize = 16.sp,
                fontFamily = appFontFamily,
                lineHeight = 20.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun EmptyStateScreen(
    onBack: () -> Unit,
    onClick: () -> Unit
) = InfoScreen(
    painter = painterResource(R.drawable.img_loan_slim),
    title = stringResource(R.string.loan_again_title),
    hint = stringResource(R.string.loan_again_hint),
    buttonText = stringResource(R.string.loan_confirmation_claim),
    onBack = onBack,
    onClick = onClick
)

@Composable
fun SuccessScreen(
    onBack: () -> Unit,
    onClick: () -> Unit
) = InfoScreen(
    painter = painterResource(R.drawable.img_loan_success),
    title = stringResource(R.string.loan_success_title),
    hint = stringResource(R.string.loan_success_hint),
    buttonText = stringResource(R.string.loan_success_button),
    onBack = onBack,
    onClick = onClick
)
