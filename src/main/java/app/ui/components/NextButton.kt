package app.ui.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** The screen's forward button: [title]'s text, disabled until [isEnabled]; [isAllWeight] spreads it over the width. */
@Composable
fun NextButton(
    @StringRes title: Int,
    isEnabled: Boolean,
    isAllWeight: Boolean,
    onClick: () -> Unit,
) {
    TextButton(
        modifier = if (isAllWeight) Modifier.fillMaxWidth() else Modifier,
        onClick = onClick,
        enabled = isEnabled,
        text = stringResource(title),
    )
}
