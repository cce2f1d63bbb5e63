package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import app.R

/** The search field's placeholder text. */
object SearchBarComposables {
    val placeholder: @Composable () -> Unit = { Text(stringResource(R.string.search_hint)) }
}

/** A back arrow while the field is focused (a tap drops focus and hides the keyboard), else a search icon. */
fun SearchLeadingIcon(
    isFocused: MutableState<Boolean>,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager
): @Composable () -> Unit = {
    if (isFocused.value) {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack, null,
            Modifier.clickable { focusManager.clearFocus(); keyboardController?.hide() }
        )
    } else {
        Icon(Icons.Filled.Search, null)
    }
}

/** A clear icon while there is text; a tap empties the field. */
fun SearchTrailingIcon(inputText: String, onSearchInputChanged: (String) -> Unit): @Composable () -> Unit = {
    if (inputText.isNotEmpty()) Icon(Icons.Filled.Close, null, Modifier.clickable { onSearchInputChanged("") })
}
