/*
 * Android fragment that shows the documents screen through Compose. It gets its dependencies
 * injected, lazily creates the view model from the injected factory, and hands both itself and the
 * view model to DocumentsScreen.
 */
package ru.briverio.profile.documents.presentation

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.composables.DocumentsScreen
import documents.presentation.DocumentsViewModel
import app.injection.ProfileFragmentInjectorHolder
import javax.inject.Inject
import app.navigation.Navigator
import ru.briverio.core.common.ComposeFragment
import app.loan2.SessionStorage

class DocumentsFragment : ComposeFragment("documents") {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var sessionStorage: SessionStorage

    private val viewModel: DocumentsViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory is set before anything
        // reads the lazy viewModel, which needs the factory on first access.
        ProfileFragmentInjectorHolder.INSTANCE.get(this).injectDocuments(this)
        super.onCreate(savedInstanceState)
    }

    @Composable
    override fun renderContent() {
        DocumentsScreen(
            fragment = this,
            viewModel = viewModel
        )
    }
}
