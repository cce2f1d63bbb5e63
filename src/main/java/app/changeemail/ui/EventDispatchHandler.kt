package app.changeemail.ui

import app.navigation.NavigationCommand
import ru.briverio.core.utils.isValidEmail
import ru.briverio.profile.settings.changeemail.presentation.ChangeEmailViewModel

class EventDispatchHandler(val kind: Int, val target: Any?) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val viewModel = target as ChangeEmailViewModel
                val stateLiveData = viewModel.stateLiveData
                val emailField = viewModel.emailState
                // Validity is recomputed from the current value. Navigation below still happens
                // whether or not the email is valid.
                val isValid = emailField.value.isValidEmail()
                stateLiveData.value = ChangeEmailViewModel.ChangeEmailState.Content(emailField, isValid)
                val navigator = viewModel.navigator
                val email = emailField.value
                val directions = ActionChangeEmailToConfirmation(email)
                navigator.navigate(NavigationCommand.To(directions))
            }
            1 -> {
                // The build's PassportViewModel has no loading state (it reads the photo list and the
                // form state), so this kind does nothing:
                // val viewModel = target as PassportViewModel
                // viewModel.setLoading(false)
            }
            else -> {
                // documents.DocumentsFragment (a documents screen whose view model holds a
                // sessionRepository) and documentlink.DocumentLink are in no file; the build's documents
                // screen downloads through its own composables, so this kind does nothing:
                // val fragment = target as DocumentsFragment
                // val url = (p1 as DocumentLink).url
                // // An empty url shows a toast instead of starting a download.
                // if (url.length > 0) {
                //     val session = fragment.viewModel.sessionRepository.getSession()
                //     val token = if (session != null) session.token else null
                //     // Without a session, the download still starts, with an empty token instead of
                //     // being skipped.
                //     fragment.downloadFile(url, token ?: "")
                // } else {
                //     Toast.makeText(fragment.requireContext(), 2132017672, Toast.LENGTH_LONG).show()
                // }
            }
        }
    }
}
