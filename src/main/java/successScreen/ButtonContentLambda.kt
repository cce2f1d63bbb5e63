package successScreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import strings.StringResolver
import theme.AppColors
import W1.G_2

/**
 * Button row content: the localized done label in the button text colour.
 */
internal val ButtonContentLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = StringResolver.stringResource(R.string.button_done),
        color = AppColors.buttonText,
        fontWeight = G_2.h
    )
}
