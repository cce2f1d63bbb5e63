/*
 * Shows an error screen whose title, message and button text come from navigation arguments; both
 * the system back press and the button send the same Back command to the injected navigator.
 */
package ru.briverio.qr.presentation.error

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.fragment.navArgs
import app.ui.components.ErrorContent
import app.qr.di.QrInjectorProvider
import app.qr.error.ErrorFragmentArgs
import javax.inject.Inject
import app.navigation.NavigationCommand
import app.navigation.Navigator
import ru.briverio.core.common.ComposeFragment
import ru.briverio.qr.R

class ErrorFragment : ComposeFragment("error") {

    @Inject
    lateinit var navigator: Navigator

    private val args: ErrorFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit navigator is assigned before any
        // later lifecycle step reads it, since reading it unassigned throws.
        QrInjectorProvider.instance.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    @Composable
    override fun renderContent() {
        // While this content is composed, the system back press is intercepted and routed to the
        // navigator instead of the default fragment back handling.
        BackHandler {
            navigator.navigate(NavigationCommand.Back)
        }

        // Blank arguments fall back to the default error texts
        ErrorContent(
            title = args.title.ifBlank { stringResource(R.string.qr_payment_failed) },
            message = args.message.ifBlank { stringResource(R.string.qr_payment_failed_message) },
            backButtonText = args.button.ifBlank { stringResource(R.string.back_to_payment) }.uppercase(),
            onBackClick = {
                navigator.navigate(NavigationCommand.Back)
            }
        )
    }
}
