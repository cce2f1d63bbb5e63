package app.transfer

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/** Upper-cased label shown inside the success screen's button. */
val ButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(2132018690).uppercase(),
        color = Color.Black,
        fontWeight = FontWeight.Bold,
    )
}
