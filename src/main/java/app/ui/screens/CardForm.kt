/*
 * Lays out the card entry fields: the card number always, then holder name, expiry and CVC only
 * when their show flags are set, with expiry and CVC sharing one row. Each field displays its
 * TaggedValue's value, and a non-null tag marks the field as an error. Edits go straight to the
 * on...Changed callbacks. Each field reports leaving focus through its own focus-lost callback,
 * whether the user moves away or the keyboard is hidden.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import core.result.TaggedValue
import app.theme.textFieldColors
import androidx.compose.material3.OutlinedTextField
import app.textfield.transform.SpaceGroupingFormatter as CardNumberVisualTransformation
import app.textfield.transform.SlashGroupingFormatter as ExpiryDateVisualTransformation
import app.R

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun showCardForm(
    cardNumber: TaggedValue<String>,
    name: TaggedValue<String>,
    expiry: TaggedValue<String>,
    cvc: TaggedValue<String>,
    showName: Boolean,
    showExpiry: Boolean,
    showCvc: Boolean,
    onCardNumberChanged: (String) -> Unit,
    onNameChanged: (String) -> Unit,
    onExpiryChanged: (String) -> Unit,
    onCvcChanged: (String) -> Unit,
    onCardNumberFocusLost: () -> Unit,
    onExpiryFocusLost: () -> Unit,
    onCvcFocusLost: () -> Unit,
    onNameFocusLost: () -> Unit
) {
    val focusManager = LocalFocusManager.current
    // isImeVisible is read during composition, so showing or hiding the soft keyboard recomposes
    // this function and gives the effect below a new key.
    val keyboardVisible = WindowInsets.isImeVisible
    // Drop focus once the keyboard has been hidden
    LaunchedEffect(keyboardVisible) {
        if (!keyboardVisible) {
            // Clearing focus moves the focused field from focused to unfocused, which trips its
            // focus-lost callback, so dismissing the keyboard counts as leaving that field; with
            // nothing focused this has no effect.
            focusManager.clearFocus()
        }
    }

    OutlinedTextField(
        value = cardNumber.value as String,
        onValueChange = onCardNumberChanged,
        modifier = Modifier.fillMaxWidth().composed {
            // The flag starts false and records the last reported focus, so only a real
            // focused-to-unfocused change calls onCardNumberFocusLost. An unfocused event while
            // the flag is false, as for a field never entered, is ignored, and remember keeps the
            // flag across recompositions.
            val focusState = remember { mutableStateOf(false) }
            onFocusChanged { state ->
                if (focusState.value && !state.isFocused) {
                    onCardNumberFocusLost()
                }
                focusState.value = state.isFocused
            }
        },
        label = { Text(text = stringResource(R.string.card_number)) },
        supportingText = { cardNumber.tag?.let { Text(text = it.toString()) } },
        isError = cardNumber.tag != null,
        readOnly = false,
        singleLine = true,
        visualTransformation = CardNumberVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
        shape = RoundedCornerShape(8.dp),
        colors = textFieldColors(MaterialTheme.colorScheme)
    )

    if (showName) {
        Spacer(Modifier.height(12.dp))

        OutlinedTextField(
            value = name.value as String,
            onValueChange = onNameChanged,
            modifier = Modifier.fillMaxWidth().composed {
                // Same focused-to-unfocused tracking as the card number field, reported through
                // onNameFocusLost.
                val focusState = remember { mutableStateOf(false) }
                onFocusChanged { state ->
                    if (focusState.value && !state.isFocused) {
                        onNameFocusLost()
                    }
                    focusState.value = state.isFocused
                }
            },
            label = { Text(text = stringResource(R.string.card_holder_name)) },
            supportingText = { name.tag?.let { Text(text = it.toString()) } },
            isError = name.tag != null,
            readOnly = false,
            singleLine = true,
            keyboardOptions = KeyboardOptions.Default,
            colors = textFieldColors(MaterialTheme.colorScheme)
        )
    }

    // The row and its spacer appear only if expiry or CVC is shown. Each field has weight 1f, so
    // with both shown each gets half of the width left after the 12dp gap, and a lone field takes
    // the whole width.
    if (showExpiry || showCvc) {
        Spacer(Modifier.height(12.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            if (showExpiry) {
                OutlinedTextField(
                    value = expiry.value as String,
                    onValueChange = onExpiryChanged,
                    modifier = Modifier.weight(1f).composed { ExpiryFocusModifier(onExpiryFocusLost).apply(this) },
                    label = { Text(text = stringResource(R.string.card_expiry)) },
                    supportingText = { expiry.tag?.let { Text(text = it.toString()) } },
                    isError = expiry.tag != null,
                    readOnly = false,
                    singleLine = true,
                    visualTransformation = ExpiryDateVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                    colors = textFieldColors(MaterialTheme.colorScheme)
                )
            }
            if (showCvc) {
                OutlinedTextField(
                    value = cvc.value as String,
                    onValueChange = onCvcChanged,
                    modifier = Modifier.weight(1f).composed { CvcFocusModifier(onCvcFocusLost).apply(this) },
                    label = { Text(text = stringResource(R.string.card_cvc)) },
                    supportingText = { cvc.tag?.let { Text(text = it.toString()) } },
                    isError = cvc.tag != null,
                    readOnly = false,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword, imeAction = ImeAction.Done),
                    colors = textFieldColors(MaterialTheme.colorScheme)
                )
            }
        }
    }
}
