/*
 * Lays out a bank picker in a box that takes 87% of the available height and the full width,
 * holding a lazy list with 4 dp side padding. The list's items come from BankSelectionContent,
 * built from all twelve parameters and remembered against them. The list scrolls through the
 * caller's scrollState, which is also passed into that content, so scrolls issued on it move this
 * list.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.screens

import androidx.compose.material3.SheetState
import androidx.compose.runtime.State
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

@Composable
fun BankSelectionSheetContent(
    sheetState: SheetState,
    sheetController: State,
    onDismiss: () -> Unit,
    onBankSelected: (String) -> Unit,
    onBankClick: (String) -> Unit,
    viewConfiguration: SoftwareKeyboardController,
    title: String,
    recentBanks: List<Any>,
    allBanks: List<Any>,
    banks: List<Any>,
    scope: CoroutineScope,
    scrollState: LazyListState
) {
    val current = LocalView.current
    // The action is remembered per host view, so one instance is reused until LocalView changes.
    // SideEffect runs it after each successful composition.
    SideEffect(remember(current) { ViewAction(0, current) })

    Box(modifier = Modifier.fillMaxHeight(0.87f).fillMaxWidth()) {
        val padding = Modifier.padding(horizontal = 4.dp)
        // Every parameter is a key, so the item builder is rebuilt only when one of them is no
        // longer equal to its previous value. Otherwise recomposition reuses the same lambda.
        val content = remember(
            title,
            onBankSelected,
            scope,
            scrollState,
            sheetController,
            recentBanks,
            viewConfiguration,
            sheetState,
            onDismiss,
            onBankClick,
            allBanks,
            banks
        ) {
            BankSelectionContent(
                sheetState,
                sheetController,
                onDismiss,
                onBankSelected,
                onBankClick,
                viewConfiguration,
                title,
                recentBanks,
                allBanks,
                banks,
                scope,
                scrollState
            )
        }
        LazyColumn(modifier = padding, state = scrollState, content = content)
    }
}
