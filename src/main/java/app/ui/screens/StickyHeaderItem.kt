/*
 * Draws a full-width header band on the app's header background with a search field inside. The
 * field's callback is a PhoneInputCallback, which passes the text to onSelect and then scrolls
 * listState back to the top.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import theme.AppColors

@Composable
fun StickyHeaderItem(
    headerText: String,
    onSelect: (String) -> Unit,
    scope: CoroutineScope,
    listState: LazyListState
) {
    Box(modifier = Modifier.fillMaxWidth().background(AppColors.headerBackground, RectangleShape)) {
        // Remembered against its three inputs, so the field gets the same callback across
        // recompositions until one of them changes.
        val onSearch = remember(onSelect, scope, listState) { PhoneInputCallback(onSelect, scope, listState) }
        BankSearchField(headerText, onSearch, Modifier.padding(horizontal = 12.dp))
    }
}
