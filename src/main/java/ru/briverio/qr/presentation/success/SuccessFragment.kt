package ru.briverio.qr.presentation.success

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.navigation.Navigator
import app.qr.di.QrInjectorProvider
import app.ui.components.DialogLayout
import javax.inject.Inject
import ru.briverio.core.common.ComposeFragment
import successScreen.SuccessBackButtonContent
import successScreen.SuccessFragmentArgs
import successScreen.SuccessSubtitleContent
import successScreen.SuccessTitleContent
import w4.h_2

class SuccessFragment : ComposeFragment("error") {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so navigator is already set when the base class
        // starts its own creation work.
        QrInjectorProvider.instance.component(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    @JvmField
    @Inject
    var navigator: Navigator? = null

    /**
     * Built from the fragment arguments on first access; a fragment created without arguments
     * throws here instead of rendering defaults.
     */
    private val viewModel: SuccessFragmentArgs by h_2(SuccessFragmentArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }

    @Composable
    override fun renderContent() {

        // Handles the system back press
        d.g_2.a {
            // If injection left navigator null, back press navigates nowhere.
            navigator?.navigateBack()
        }

        DialogLayout(
            title = {
                SuccessTitleContent(viewModel)
            },
            subtitle = {
                SuccessSubtitleContent(viewModel)
            },
            secondaryButton = {
                SuccessBackButtonContent(viewModel)
            }
        )
    }
}
