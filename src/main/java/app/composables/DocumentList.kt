package app.composables

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.documents3.DocumentUi
import app.navigation.NavigationCommand
import app.registration.RequestErrorState
import app.registration2.RegistrationToSignInAction
import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel

@Composable
fun DocumentList(modifier: Modifier, documents: List<DocumentUi>, onDownloadClick: (DocumentUi) -> Unit) {
    // Emitted beside the LazyColumn in the caller's layout, not inside it. It tops the first row
    // and does not scroll with the list.
    HorizontalDivider()
    LazyColumn(
        modifier = modifier,
        content = ListItemsBuilder(documents = documents, onDownloadClick = onDownloadClick)
    )
}

/**
 * StateFailure sends the user to sign-in with the same phone number. Every other state posts its
 * title as an error message instead.
 */
internal fun registrationErrorHandler(
    viewModel: RegistrationViewModel,
    phoneNumber: String
): (RequestErrorState) -> Unit = { errorState ->
    when (errorState) {
        is RequestErrorState.StateFailure -> {
            viewModel.navigator.navigate(
                NavigationCommand.To(RegistrationToSignInAction(phoneNumber))
            )
        }
        else -> {
            viewModel.errorState.postValue(RegistrationViewModel.ErrorState.ErrorMessage(errorState.title))
        }
    }
}
