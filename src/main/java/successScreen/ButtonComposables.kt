/*
 * Exposes the button-label composable lambda through a single object property.
 */
@file:JvmName("ButtonComposables")

package successScreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal object ButtonComposables {

    val buttonContent: @Composable RowScope.() -> Unit = ButtonContentLambda
}
