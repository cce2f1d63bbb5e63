package app.ui.components2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The download dialog's button labels as the buttons' content lambdas (the composable singletons of ComponentsKt). */
object ButtonLabelHolder {
    val PrimaryButtonLambda: @Composable RowScope.() -> Unit = PrimaryButtonLabel
    val SecondaryButtonLambda: @Composable RowScope.() -> Unit = SecondaryButtonLabel
}
