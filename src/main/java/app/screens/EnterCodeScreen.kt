/*
 * Renders a code-entry screen. EnterCodeScreen collects the view model's state and passes it field
 * by field to the stateless EnterCodeContent, which draws a top-bar layout with a centered
 * six-character numeric field and a confirm button. User actions go back to the view model as
 * CodeInputEvent values through onEvent. One-off PinEvent values from the effects flow are turned
 * into navigation callbacks, so the view model decides validity and enabling while the composables
 * only display the result.
 */
package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.ui.components.FlatTextField
import app.ui.components.NextButton
import app.ui.components.TopBarLayoutWithDefaults
import app.ui.theme.AppColors
import compose.ui.internal.LocalTypography

@Composable
fun EnterCodeScreen(
    viewModel: EnterCodeViewModel,
    backNavigate: () -> Unit,
    successNavigate: () -> Unit,
    failNavigate: () -> Unit,
) {
    // collectAsState starts from the StateFlow's current value and triggers recomposition on every
    // new emission, so there is never a missing state to handle.
    val state by viewModel.state.collectAsState()

    // Keyed on Unit, the collector starts once when the screen enters composition, survives
    // recompositions and is cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        viewModel.effects.collect { effect ->
            when (effect) {
                PinEvent.Submit -> backNavigate()
                PinEvent.Cancel -> failNavigate()
                PinEvent.Retry -> successNavigate()
            }
        }
    }

    // Remembering the lambda per viewModel keeps the same instance across recompositions, so
    // EnterCodeContent receives equal parameters and can skip work; a different viewModel produces
    // a new lambda.
    val onBackClick = remember(viewModel) {
        {
            viewModel.onEvent(CodeInputEvent.Back)
        }
    }

    // Each change delivers the whole current text, not a single keystroke, to the view model as
    // EnterCode.
    val onCodeChange = remember(viewModel) {
        {
            code: String -> viewModel.onEvent(CodeInputEvent.EnterCode(code))
        }
    }

    val onSubmitClick = remember(viewModel) {
        {
            viewModel.onEvent(CodeInputEvent.Submit)
        }
    }

    // Arguments are positional, so their order must match EnterCodeContent's parameters; swapping
    // the adjacent Boolean values would still compile.
    EnterCodeContent(
        state.code,
        state.isSubmitEnabled,
        state.isError,
        state.errorText,
        state.isRetryEnabled,
        onBackClick,
        onCodeChange,
        onSubmitClick,
    )

}

/**
 * Holds no state of its own: everything shown comes from parameters, and every user action leaves
 * through the callbacks.
 */
@Composable
fun EnterCodeContent(
    code: String,
    isSubmitEnabled: Boolean,
    isError: Boolean,
    errorText: String,
    isRetryEnabled: Boolean,
    onBack: () -> Unit,
    onCodeChange: (String) -> Unit,
    onAddCode: () -> Unit,
) {
    // Theme text field colors with the app palette applied
    val textFieldColors = TextFieldDefaults.colors().copy(
        focusedTextColor = AppColors.text,
        unfocusedTextColor = AppColors.text,
        disabledTextColor = AppColors.text,
        cursorColor = AppColors.text,
        focusedPlaceholderColor = AppColors.placeholder,
        unfocusedPlaceholderColor = AppColors.placeholder,
        disabledPlaceholderColor = AppColors.placeholder,
        focusedContainerColor = AppColors.container,
        unfocusedContainerColor = AppColors.container,
        disabledContainerColor = AppColors.container,
    )

    // The bottom bar and snackbar slots are left empty, so the confirm button is placed inside the
    // content area instead.
    TopBarLayoutWithDefaults(
        title = stringResource(R.string.common_confirmation),
        bottomBar = {},
        onBack = onBack,
        snackbarHost = {},
    ) { innerPadding ->
        val designSystem = LocalTypography.current

        Column {
            // Only the field column gets the layout's innerPadding; the button column below uses
            // its own fixed padding.
            Column(Modifier.padding(innerPadding)){
                // The six bullets in the placeholder match maxLength = 6, and text and placeholder
                // share centered h3 styling so the placeholder sits where the digits will appear.
                FlatTextField(
                    value = code,
                    onValueChange = onCodeChange,
                    labelStr = stringResource(R.string.input_code),
                    isError = isError,
                    pattern = FlatTextField.PatternCodeConfirmation,
                    textStyle = designSystem.h3.copy(
                        color = AppColors.text,
                        textAlign = TextAlign.Center,
                    ),
                    maxLength = 6,
                    placeholderStr = "••••••",
                    placeholderStyle = designSystem.h3.copy(
                        color = AppColors.placeholder,
                        textAlign = TextAlign.Center,
                    ),
                    colors = textFieldColors,
                    errorText = errorText,
                    keyboardType = KeyboardType.Number,
                )
            }
            Column(modifier = Modifier.padding(start = 20.dp, end = 20.dp, bottom = 22.dp)) {
                // Enabling depends entirely on the view model's isSubmitEnabled; a click sends
                // Submit through onAddCode.
                NextButton(
                    title = R.string.common_confirm,
                    isEnabled = isSubmitEnabled,
                    isAllWeight = true,
                    onClick = onAddCode
                )
            }
        }
    }
}
