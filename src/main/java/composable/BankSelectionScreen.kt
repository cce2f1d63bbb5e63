/*
 * Draws the bank-transfer page: an amount header, a phone field that opens an SBP info dialog, a
 * bank section and a transfer button, with the search content layered on top while the caller's
 * showSearch flag is set. The caller owns all data and every click; the only local state is
 * whether the info dialog is open. The second overload takes the card page's argument names and
 * forwards them by position to the first.
 */
package composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bank.SelectedBankUi
import app.ui.screens.BankSearchContent
import app.ui.screens.BankSection
import screens.InfoDialog
import app.ui.screens.TransferButton
import app.ui.screens.PhoneField
import app.ui.screens.showAmount

/**
 * Opt-in is needed for the experimental Material 3 bottom-sheet state created below.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BankSelectionScreen(
    amount: String,
    query: String,
    showSearch: Boolean,
    isButtonEnabled: Boolean,
    popularBanks: List<SelectedBankUi>,
    regularBanks: List<SelectedBankUi>,
    searchResults: List<SelectedBankUi>,
    mobilePhone: String,
    sbpInfo: String,
    selectedBank: SelectedBankUi?,
    isSbpEnabled: Boolean,
    modifier: Modifier,
    onSelectBank: () -> Unit,
    onQueryChange: (String) -> Unit,
    onPhoneChange: (SelectedBankUi) -> Unit,
    onBankClick: () -> Unit,
    onTransferClick: () -> Unit
) {
    val scrollState = rememberScrollState()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Kept in remember, so the dialog flag is lost when the screen leaves composition; the phone
    // field's callback sets it and the dialog's dismiss clears it.
    var showSbpInfo by remember { mutableStateOf(false) }

    InfoDialog(showSbpInfo, { showSbpInfo = false }, sbpInfo, 2132017938, 2132018256)
    // The Column below is drawn whether or not search is shown. The search content gets the sheet
    // state and onTransferClick, while the page's own button below calls onSelectBank.
    if (showSearch)
        BankSearchContent(
            query,
            popularBanks,
            regularBanks,
            searchResults,
            Modifier,
            sheetState,
            onQueryChange,
            onPhoneChange,
            onTransferClick
        )
    // Navigation-bar and bottom padding come before verticalScroll, so they stay fixed, while the
    // horizontal padding applies to the scrolled content.
    Column(
        modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .padding(bottom = 10.dp)
            .verticalScroll(scrollState)
            .padding(horizontal = 16.dp)
    ) {
        showAmount(amount, Modifier.padding(top = 24.dp))
        Spacer(Modifier.height(16.dp))
        PhoneField(mobilePhone, Modifier) { showSbpInfo = true }
        Spacer(Modifier.height(16.dp))
        BankSection(
            modifier = Modifier,
            enabled = isSbpEnabled,
            onClick = onBankClick,
            selectedBank = selectedBank
        )
        Spacer(Modifier.weight(1f))
        TransferButton(enabled = isButtonEnabled, onTransferClick = onSelectBank)
    }
}

/**
 * The bank page as the card page's ComposeTransferForm calls it (with its own names): the amount title, the search
 * title as the query, the favourites as the popular banks, the card destinations as the rest and the recent ones as
 * the search results; the selected id names the SBP info, the subtitle the phone.
 */
@Composable
@JvmName("BankSelectionScreenOf")
fun BankSelectionScreen(
    actionTitle: String,
    subTitle: String,
    showAmountInput: Boolean,
    showBalance: Boolean,
    cardDestinationsList: List<SelectedBankUi>,
    recentList: List<SelectedBankUi>,
    favoriteList: List<SelectedBankUi>,
    selectedId: String,
    searchTitle: String,
    selectedTitle: SelectedBankUi,
    showSearchBar: Boolean,
    modifier: Modifier,
    onBackClick: () -> Unit,
    onToggleHandler: (String) -> Unit,
    onCrashSampleHandler: (SelectedBankUi) -> Unit,
    onMenuClickHandler: () -> Unit,
    buttonBarActionHandler: () -> Unit
) {
    // Casting selectedTitle to the nullable type makes this call resolve to the first overload.
    // With the non-null type, this overload would be the more specific match and would call
    // itself. The two signatures differ only in that nullability, which is why this one needs a
    // separate JvmName.
    BankSelectionScreen(
        actionTitle, searchTitle, showSearchBar, showAmountInput, favoriteList, cardDestinationsList, recentList, subTitle,
        selectedId, selectedTitle as SelectedBankUi?, showBalance, modifier, onBackClick, onToggleHandler, onCrashSampleHandler, onMenuClickHandler,
        buttonBarActionHandler
    )
}
