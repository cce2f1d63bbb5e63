/*
 * Shows one legal document as a PDF. Dependencies are injected in onCreate before super runs.
 * onViewCreated picks a document kind from the navigation args and the marketing config, asks
 * DocsViewModel to load it, then renders every document the view model publishes. The toolbar's
 * navigation button pops the back stack.
 */
package ru.briverio.login.presentation.signUpV2.europe.docs

import analytics.AnalyticsTracker
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import args.DocsArgs
import di.Injector
import docs.DocsViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import marketing.MarketingConfig
import app.ui.bridges.ListenerRegistry as NavigationObservable
import screen.ScreenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.login.R
import ru.briverio.login.databinding.FragmentDocsBinding

class DocsFragment : ScreenFragment() {

    @Inject
    override lateinit var navigationObservable: NavigationObservable

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var analyticsTracker: AnalyticsTracker

    @get:LayoutRes
    override val layoutRes: Int = R.layout.fragment_docs

    override val screenName = "docs"

    val title = ""

    override val backEnabled = true

    /**
     * Bound from requireView, so it is usable only while the fragment has a view.
     */
    private val binding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentDocsBinding.bind(fragment.requireView())
    }

    /**
     * Lazy so the factory, injected in onCreate, is set before the first access in onViewCreated.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get<DocsViewModel>()
    }

    private val navArgs by navArgs<DocsArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the injected fields are set before any later lifecycle
        // code reads them.
        Injector.create(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        val isPersonalData = navArgs.type == "personal_data"
        // A URL wins over the type; for example ".../documents/terms.pdf" loads the kind "terms".
        val url = navArgs.url

        // A document handed by its address (.../documents/<kind>.pdf) loads that kind.
        if (url != null) viewModel.loadDocument(url.substringAfterLast('/').substringBeforeLast('.'))
        else if (isPersonalData) viewModel.loadDocument("personal_data")
        else {
            // The marketing document depends on the configured mode
            when (viewModel.marketingConfig.mode()) {
                // Only this mode starts the load inside a coroutine in viewModelScope; the other
                // branches call loadDocument directly.
                MarketingConfig.Mode.Consent -> viewModel.viewModelScope.launch {
                    viewModel.loadDocument("marketing-consent")
                }
                MarketingConfig.Mode.All -> viewModel.loadDocument("marketing-all")
                else -> viewModel.loadDocument("marketing_all")
            }
        }

        // Tied to viewLifecycleOwner, so the observer stops with the view; each emitted file
        // replaces the PDF being shown.
        viewModel.document.observe(viewLifecycleOwner) { document ->
            binding.pdfView.fromFile(document).load()
        }
    }
}
