/*
 * Shows a single-line search field bound to inputText and sends each edit to onSearchInputChanged.
 * Focus is kept in a saved flag that onFocusChanged writes and that the effect and the leading
 * icon read. When the keyboard hides while the field is focused, the effect clears focus. The Done
 * action, or any other IME action, clears focus and hides the keyboard through
 * KeyboardActionHandler. The trailing icon gets the text and the callback.
 */
package app.ui.screens

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.theme.AppColors

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SearchBar(
    inputText: String, 
    onSearchInputChanged: (String) -> Unit, 
    modifier: Modifier = Modifier
) {
    val focusManager = LocalFocusManager.current
    // remember keeps one FocusRequester across recompositions, so the focusRequester modifier
    // stays tied to the same object.
    val focusRequester = remember { FocusRequester() }
    // rememberSaveable keeps the focus flag through recreation of the activity, not only across
    // recompositions.
    val isFocused = rememberSaveable { mutableStateOf(false) }
    // May be null where no software keyboard controller is provided; KeyboardActionHandler calls
    // hide only through a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Read during composition, so a change recomposes SearchBar and, as a key of the effect below,
    // restarts it with the new value.
    val isImeVisible = WindowInsets.isImeVisible
    // Drops focus once the keyboard has been hidden while the field is focused.
    LaunchedEffect(isImeVisible, SearchBarEffect(isImeVisible, focusManager, isFocused))
    // The handler is rebuilt only when the focus manager or the keyboard controller changes.
    val keyboardActionHandler = remember(focusManager, keyboardController) {
        KeyboardActionHandler(keyboardController, focusManager)
    }
    // Indicator and label colors are transparent, so only the rounded container and the text
    // colors show. keyboardActions sends every IME action, not just Done, to the handler.
    TextField(
        value = inputText,
        onValueChange = { newInput -> onSearchInputChanged(newInput) },
        modifier = modifier
            .fillMaxWidth(1f)
            .padding(vertical = 12.dp)
            .focusRequester(focusRequester)
            .focusable(true)
            .onFocusChanged { isFocused.value = it.isFocused },
        placeholder = SearchBarComposables.placeholder,
        leadingIcon = rememberComposableLambda(
            -1210012534,
            true,
            SearchLeadingIcon(isFocused, keyboardController, focusManager)
        ) as @Composable () -> Unit,
        trailingIcon = rememberComposableLambda(
            -1912608373,
            true,
            SearchTrailingIcon(inputText, onSearchInputChanged)
        ) as @Composable () -> Unit,
        keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onAny = { keyboardActionHandler(this) }),
        singleLine = true,
        shape = RoundedCornerShape(32),
        colors = TextFieldDefaults.colors(
            focusedTextColor = AppColors.fieldText,
            unfocusedTextColor = AppColors.fieldText,
            focusedContainerColor = AppColors.fieldBackground,
            unfocusedContainerColor = AppColors.fieldBackground,
            cursorColor = AppColors.fieldCursor,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent,
            focusedLabelColor = Color.Transparent,
            unfocusedLabelColor = Color.Transparent
        )
    )
}
