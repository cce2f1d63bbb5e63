package successScreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.StringResources_androidKt
import theme.AppColors
import androidx.compose.ui.text.font.FontWeight
import app.R

/**
 * Button row content: the localized done label in the button text colour.
 */
internal val ButtonContentLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = StringResources_androidKt.stringResource(R.string.button_done),
        color = AppColors.buttonText,
        fontWeight = FontWeight.h
    )
}
