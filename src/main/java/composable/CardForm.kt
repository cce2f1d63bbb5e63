/*
 * Lays out the card-transfer form: the amount header, card fields drawn by showCardForm, a hint
 * line and a transfer button kept above the keyboard by IME padding. The caller supplies the field
 * values, their validity flags and every callback; this composable keeps no state of its own
 * beyond the scroll position. The transfer button reports through onAmountClick, while
 * onTransferClick and onCancelClick go only to showCardForm.
 */
package composable

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.screens.showAmount
import app.ui.screens.showCardForm
import app.ui.screens.TransferButton
import core.result.TaggedValue
import theme.HintTextColor

@Composable
fun CardForm(
    amount: String,
    cardNumber: TaggedValue<String>,
    name: TaggedValue<String>,
    expiry: TaggedValue<String>,
    cvc: TaggedValue<String>,
    modifier: Modifier,
    isCardNumberValid: Boolean,
    isNameValid: Boolean,
    isExpiryValid: Boolean,
    isEnabled: Boolean,
    onCardNumberChange: (String) -> Unit,
    onNameChange: (String) -> Unit,
    onExpiryChange: (String) -> Unit,
    onCvcChange: (String) -> Unit,
    onAmountClick:() -> Unit,
    onScanClick: () -> Unit,
    onTransferClick: () -> Unit,
    onCancelClick: () -> Unit,
    onFocusClick: () -> Unit
) {
    val scrollState = rememberScrollState()
    // This is null when no software keyboard controller is available, which is why the hide call
    // below is null-safe.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Unlike on the bank page, both paddings come after verticalScroll, so the bottom gap scrolls
    // with the content.
    Column(
        modifier
            .fillMaxSize()
            .navigationBarsPadding()
            .verticalScroll(scrollState)
            .padding(horizontal = 16.dp)
            .padding(bottom = 10.dp)
    ) {
        showAmount(amount, Modifier.padding(top = 24.dp))
        Spacer(Modifier.height(30.dp))
        showCardForm(
            cardNumber,
            name,
            expiry,
            cvc,
            isCardNumberValid,
            isNameValid,
            isExpiryValid,
            onCardNumberChange,
            onNameChange,
            onExpiryChange,
            onCvcChange,
            onScanClick,
            onTransferClick,
            onCancelClick,
            onFocusClick
        )
        Spacer(Modifier.height(16.dp))
        // Hint text under the card fields, loaded from a fixed string resource id.
        Text(
            text = stringResource(2132017413),
            modifier = Modifier.fillMaxWidth(),
            color = HintTextColor,
            fontSize = 14.sp,
            lineHeight = 17.sp
        )
        Spacer(Modifier.weight(1f))
        // imePadding lifts the button above the on-screen keyboard. Only isEnabled decides whether
        // the button can be pressed here; the three validity flags go to the form alone.
        TransferButton(
            enabled = isEnabled,
            onTransferClick = {
                // Close the keyboard before handing the click on
                keyboardController?.hide()
                onAmountClick()
            },
            modifier = Modifier.imePadding()
        )
    }
}
