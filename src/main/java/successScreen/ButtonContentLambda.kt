/*
 * Defines a RowScope composable lambda that shows the button_done string resource as bold text in
 * the AppColors button text color, for use as button content.
 */
package successScreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import theme.AppColors
import androidx.compose.ui.text.font.FontWeight
import app.R
import androidx.compose.ui.res.stringResource

internal val ButtonContentLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.button_done),
        color = AppColors.buttonText,
        fontWeight = FontWeight.Bold
    )
}
