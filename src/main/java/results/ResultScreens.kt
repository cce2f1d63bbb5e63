package results

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.loan.ui.ActionButton
import app.theme.AppFontFamily
import app.ui.components.TopBarLayout

/** The promo-code flow's result pages (app/navigation2 SUCCESS and FAIL): what happened to the code entered. */
@Composable
fun SuccessScreen(onBack: () -> Unit, onClick: () -> Unit) =
    ResultScreen(stringResource(R.string.PromoCodeAdded), onBack, onClick)

@Composable
fun EmptyStateScreen(onBack: () -> Unit, onClick: () -> Unit) =
    ResultScreen(stringResource(R.string.PromoCodeNotAdded), onBack, onClick)

@Composable
private fun ResultScreen(message: String, onBack: () -> Unit, onClick: () -> Unit) {
    TopBarLayout(
        title = stringResource(R.string.Promocodes),
        bottomBar = { ActionButton(onClick = onClick, text = stringResource(R.string.ok)) },
        onBack = onBack,
    ) {
        Text(
            text = message,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            fontSize = 20.sp,
            fontFamily = AppFontFamily,
            textAlign = TextAlign.Center,
        )
    }
}
