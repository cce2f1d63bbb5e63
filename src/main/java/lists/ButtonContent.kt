/*
 * Builds a composable lambda that lays out a column with the promo-code list above one text
 * button. The column is padded 16dp, and the list takes the remaining height through its weight of
 * 1. A click on the button runs the onClick passed in.
 */
package lists

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.e_2
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.TextButton

fun ButtonContent(
    items: List<PromoCodeUi>,
    onClick: () -> Unit): @Composable () -> Unit = {
    Column(
        modifier = e_2.c.padding(16.dp),
        verticalArrangement = Arrangement.c,
        horizontalAlignment = Alignment.l) {
        CodesColumn(
            modifier = Modifier.weight(1.0F),
            codes = items)
        TextButton(
            modifier = e_2.d(Modifier, 1.0F),
            onClick = onClick,
            contentPadding = PaddingValues(2.dp),
            text = stringResource(2132017264))
    }
}
