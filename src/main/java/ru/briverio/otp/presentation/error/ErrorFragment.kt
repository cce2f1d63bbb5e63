/*
 * Shows an error screen built from navigation arguments and navigates back when its button is
 * clicked. The title and message fall back to default resources depending on those arguments.
 * onCreate binds the fragment through OtpPresenterFactory before calling super.
 */
package ru.briverio.otp.presentation.error

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.navigation.NavigationCommand
import app.ui.components.ErrorContent
import otp.OtpPresenterFactory
import app.di.error.ErrorFragmentArgs
import ru.briverio.core.common.ComposeFragment
import ru.briverio.otp.R

class ErrorFragment : ComposeFragment("error") {

    override val screenName: String = "error"

    private val args by navArgs<ErrorFragmentArgs>()

    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Composable
    override fun renderContent() {
        // When isTitleHidden is true the title is null; otherwise the default title resource is
        // used.
        val title = if (args.isTitleHidden) null else stringResource(id = R.string.error_default_title)
        // A blank argument, including one that is only whitespace, falls back to the default
        // message.
        val errorMessage = if (args.errorMessage.isBlank()) {
            stringResource(id = R.string.error_default_message)
        } else {
            args.errorMessage
        }
        // The button label is taken from its resource string and upper-cased.
        val buttonText = stringResource(id = 2132017328).uppercase()

        ErrorContent(
            title = title,
            message = errorMessage,
            backButtonText = buttonText,
            onBackClick = { onEvent(NavigationCommand.Back) }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Binding runs before super.onCreate, so it is finished before the base class's creation
        // logic runs.
        OtpPresenterFactory.factory.get(this).bindErrorFragment(this)
        super.onCreate(savedInstanceState)
    }
}
