/*
 * Hosts a screen whose layout holds a PDF view, a Lottie loader and a toolbar, bound through a
 * hand-written factory that looks up each view in turn. Dependencies are injected in onCreate
 * before the base class runs. The view model is scoped to the stretch navigation graph, so it is
 * shared with that graph's other destinations. setupViews adds no behaviour of its own.
 */
package ru.briverio.service.stretch.presentation

import android.os.Bundle
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.viewbinding.ViewBindings

import com.airbnb.lottie.LottieAnimationView
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.appbar.MaterialToolbar

import binding.FragmentStretchDocsInfoBinding

import analytics.AnalyticsTracker
import app.di6.ServiceScreenComponentFactory
import ru.briverio.core.common.BaseFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.service.stretch.R

class StretchDocsInfoFragment : BaseFragment() {

    override val layoutResId = R.layout.fragment_stretch_docs_info
    val hasActionBar = false
    override val isLightStatusBar = true
    override lateinit var analyticsTracker: AnalyticsTracker
    override val screenName = "none"

    private val binding by FragmentViewBindingProperty(StretchDocsInfoBindingFactory)
    private val args: StretchDocsInfoFragmentArgs by navArgs()

    // Shared with the other screens of the navigation graph
    private val viewModel: StretchDocsInfoViewModel by navGraphViewModels(R.id.stretch_graph)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields such as analyticsTracker are
        // already assigned when the base class's onCreate code runs.
        ServiceScreenComponentFactory.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() = Unit

    /**
     * Lookups are nested in a fixed order: pdf_view, then stretch_loader, then stretch_toolbar.
     * missingId is advanced just before each lookup. For example, if pdf_view is found but the
     * loader is not, the exception names stretch_loader.
     */
    private object StretchDocsInfoBindingFactory : (Fragment) -> FragmentStretchDocsInfoBinding {
        override fun invoke(fragment: Fragment): FragmentStretchDocsInfoBinding {
            // requireView throws IllegalStateException when the fragment has no view, so this
            // factory works only after the view exists.
            val view = fragment.requireView()
            // Id of the first view that could not be found
            var missingId = R.id.pdf_view
            val pdfView = ViewBindings.findChildViewById<PDFView>(view, R.id.pdf_view)
            if (pdfView != null) {
                missingId = R.id.stretch_loader
                val loader = ViewBindings.findChildViewById<LottieAnimationView>(view, R.id.stretch_loader)
                if (loader != null) {
                    missingId = R.id.stretch_toolbar
                    val toolbar = ViewBindings.findChildViewById<MaterialToolbar>(view, R.id.stretch_toolbar)
                    if (toolbar != null) {
                        // The root must be a FrameLayout, or the cast throws ClassCastException
                        // even when all three children were found.
                        return FragmentStretchDocsInfoBinding(view as FrameLayout, loader, pdfView, toolbar)
                    }
                }
            }
            // Reached only when a lookup returned null. The resource name gives a readable id in
            // the error message.
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
    }
}
