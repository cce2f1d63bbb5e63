/*
 * Draws a centred, grey, clickable line of text for a bottom bar. It is drawn only when the
 * loading and error flags are both false, and every click goes straight to the caller's callback.
 */
package app.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

// Terms link, shown only once the content has loaded without error
@Composable
fun ActionBarLambda(
    isLoading: Boolean,
    isError: Boolean,
    onTermClick: (Int) -> Unit
) {
    // If either flag is true, nothing is emitted and the slot takes no space. For example,
    // isLoading=false with isError=true draws nothing.
    if (!isLoading && !isError) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            contentAlignment = Alignment.Center
        ) {
            // ClickableText reports the character offset that was tapped, so onTermClick gets that
            // Int position and not an id. Every character in the string fires the same handler.
            ClickableText(
                text = AnnotatedString(stringResource(2132018474)),
                style = TextStyle(color = Color.Gray),
                onClick = onTermClick
            )
        }
    }
}
