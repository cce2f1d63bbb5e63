/*
 * Shows a dialog-style Compose screen built from navigation arguments. onCreate injects the
 * Navigator before the base class runs. The arguments are built lazily on first read.
 * renderContent fills a DialogLayout with a title, the arguments' hint as the message, and a
 * button, and routes the system back press through the navigator.
 */
package ru.briverio.qr.presentation.success

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.qr.di.QrInjectorProvider
import app.ui.components.DialogLayout
import javax.inject.Inject
import ru.briverio.core.common.ComposeFragment
import successScreen.SuccessBackButtonContent
import successScreen.SuccessFragmentArgs
import successScreen.SuccessTitleContent
import androidx.navigation.NavArgsLazy as h_2

class SuccessFragment : ComposeFragment("error") {

    /**
     * Injection runs before super.onCreate, so the navigator field is already set when the base
     * class's onCreate runs.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        QrInjectorProvider.instance.component(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Set only by injection; while it is null, the back handler below does nothing.
     */
    @JvmField
    @Inject
    var navigator: Navigator? = null

    /**
     * NavArgsLazy builds the arguments from the bundle on first access; a fragment started without
     * arguments throws here.
     */
    val viewModel: SuccessFragmentArgs by h_2(SuccessFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    @Composable
    override fun renderContent() {

        // Handles the system back press
        BackHandler {
            // The back press is consumed here instead of getting the default behaviour, and is
            // turned into a Back navigation command.
            navigator?.navigate(NavigationCommand.Back)
        }

        // Only the message text is read directly from the arguments; the title and button come
        // from composables built with this fragment.
        DialogLayout(
            titleText = {
                SuccessTitleContent(this)(currentComposer, 0)
            },
            messageText = {
                Text(viewModel.hint)
            },
            button = {
                SuccessBackButtonContent(this)(currentComposer, 0)
            }
        )
    }
}
