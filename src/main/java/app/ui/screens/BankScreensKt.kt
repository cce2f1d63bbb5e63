/*
 * Shows a modal bottom sheet for picking a bank, plus a helper that sets how a dialog window's
 * system bars look. The sheet holds a search field above one list: an empty query lists popular
 * banks and then regular banks, and a non-empty query lists searchResults instead. The caller owns
 * the query and all three lists. Typed text leaves through onQueryChange and comes back as the
 * next query. Choosing a bank hides the keyboard and animates the sheet closed, and only after
 * that calls onBankClick and then onDismiss.
 */
package app.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalBottomSheetDefaults
import androidx.compose.material3.SheetState
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowInsetsControllerCompat
import app.bank.SelectedBankUi
import kotlinx.coroutines.launch
import theme.AppColors

/**
 * Returns without doing anything when the view's parent is not a DialogWindowProvider. Otherwise
 * it asks the dialog window for dark status bar and navigation bar icons, which suit a light
 * background.
 */
fun enableEdgeToEdge(v: android.view.View) {
    // Only applies when the view is hosted inside a Compose dialog window
    val window = (v.parent as? DialogWindowProvider)?.window ?: return
    // isNavigationBarContrastEnforced exists only from API 29 (Q), so older devices skip it.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
        window.isNavigationBarContrastEnforced = true
    }

    val controller = WindowInsetsControllerCompat(window, v)
    controller.isAppearanceLightStatusBars = true
    controller.isAppearanceLightNavigationBars = true
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BankSearchContent(
    query: String,
    popularBanks: List<SelectedBankUi>,
    regularBanks: List<SelectedBankUi>,
    searchResults: List<SelectedBankUi>,
    modifier: Modifier = Modifier,
    sheetState: SheetState,
    onQueryChange: (String) -> Unit,
    onBankClick: (SelectedBankUi) -> Unit,
    onDismiss: () -> Unit
) {
    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed on query, so it is rebuilt for each new query. Any non-empty text counts as searching,
    // including a single space.
    val isSearching = remember(query) { derivedStateOf { query.isNotEmpty() } }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        modifier = modifier,
        sheetState = sheetState,
        containerColor = AppColors.sheetBackground,
        dragHandle = { BottomSheetDefaults.DragHandle() },
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        properties = ModalBottomSheetDefaults.properties
    ) {
        // Shared by all three lists. The callbacks run from invokeOnCompletion, so they fire only
        // once the hide coroutine ends, whether it finishes or is cancelled.
        val selectBank: (SelectedBankUi) -> Unit = { bank ->
            keyboardController?.hide()
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                onBankClick(bank)
                onDismiss()
            }
        }

        Column(
            modifier = Modifier.fillMaxWidth()
        ) {

            TextField(
                value = query,
                onValueChange = onQueryChange,
                modifier = Modifier.fillMaxWidth(),
                leadingIcon = { Icon(imageVector = Icons.Default.Search, contentDescription = null) },
                trailingIcon = {
                    AnimatedVisibility(visible = isSearching.value) {
                        // Sending "" through onQueryChange clears the search. Once the caller
                        // passes the empty query back, the list switches to popular and regular
                        // banks.
                        CloseIconVisibility(onQueryChange)
                    }
                },
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
                keyboardActions = KeyboardActions(onSearch = { keyboardController?.hide() }),
                singleLine = true
            )


            LazyColumn(
                state = listState,
            ) {
                // searchResults is shown exactly as given. An empty list leaves the area blank.
                if (isSearching.value) {
                    items(searchResults) { bank ->
                        BankItem(
                            bank = bank,
                            onClick = { selectBank(bank) }
                        )
                    }
                } else {
                    items(popularBanks) { bank ->
                        BankItem(
                            bank = bank,
                            onClick = { selectBank(bank) }
                        )
                    }

                    // Regular banks follow popular banks in the same list with no separator, so a
                    // bank present in both lists appears twice.
                    items(regularBanks) { bank ->
                        BankItem(
                            bank = bank,
                            onClick = { selectBank(bank) }
                        )
                    }
                }
            }
        }
    }
}
