package app.transfer

import W1.G_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import p1.K_2

/** Upper-cased label shown inside the success screen's button. */
val ButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(2132018690).uppercase(),
        color = K_2.b,
        fontWeight = G_2.h,
    )
}
