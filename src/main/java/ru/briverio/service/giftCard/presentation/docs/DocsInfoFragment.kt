/*
 * Shows a PDF document whose file name, path and toolbar title come from navigation arguments.
 * onCreate injects the view model factory before the view model is first resolved. onViewCreated
 * starts loadDocument in the view model's scope, wires back navigation and the error view's retry
 * action, then observes the view model's state. Each state toggles the loader and error views; a
 * Loaded state also feeds its stream into the PDF view.
 */
package ru.briverio.service.giftCard.presentation.docs

import analytics.AnalyticsTracker
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import app.di6.ServiceScreenComponentFactory as ServiceComponent

import javax.inject.Inject

import kotlinx.coroutines.launch

import navigation.DocsInfoArgs

import ru.briverio.core.common.BaseFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.ViewUtils
import ru.briverio.core.views.ErrorStateView
import ru.briverio.service.R
import ru.briverio.service.databinding.FragmentGiftCardDocsInfoBinding
import ru.briverio.service.giftCard.presentation.docs.DocsInfoViewModel.State

class DocsInfoFragment : BaseFragment() {

    override lateinit var analyticsTracker: AnalyticsTracker
    override val isLightStatusBar = true
    override val screenName = "none"
    override val layoutResId: Int = R.layout.fragment_gift_card_docs_info
    val showsBackButton: Boolean = true

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val args: DocsInfoArgs by navArgs()

    /**
     * The binding is built from requireView(), so it may only be read once the view exists, as in
     * onViewCreated.
     */
    private val binding: FragmentGiftCardDocsInfoBinding by FragmentViewBindingProperty {
        FragmentGiftCardDocsInfoBinding.bind(it.requireView())
    }

    /**
     * This is lazy, so the factory it reads must already be injected, which onCreate does before
     * any access.
     */
    private val viewModel: DocsInfoViewModel by viewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected fields are set before the base class's
        // creation logic runs.
        ServiceComponent.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun setupViews() = Unit

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with (viewModel) {
            // The load runs in viewModelScope, which is tied to the view model rather than to the
            // view's lifecycle.
            viewModelScope.launch {
                loadDocument(args.fileName, args.path)
            }

            binding.toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }

            binding.toolbar.title = args.title

            // Retry repeats the same load with the same arguments, pushing state back through the
            // observer below.
            binding.giftCertDocsInfoErrorStateView.show(
                action = ErrorStateView.Action.REPEAT,
                fragment = this@DocsInfoFragment,
                clickAction = {
                    viewModelScope.launch {
                        loadDocument(args.fileName, args.path)
                    }
                },
            )

            // Observation is bound to viewLifecycleOwner, so updates stop when the view is
            // destroyed. Loading and Error are matched by equality, while Loaded is matched by
            // type because it carries a stream. Any other state leaves the views unchanged.
            state.observe(viewLifecycleOwner) {
                with(binding) {
                    if (it == State.Loading) {
                        ViewUtils.setVisible(giftCertDocsInfoFragmentLoader, true)
                        ViewUtils.hide(giftCertDocsInfoErrorStateView)
                        // The PDF view is set visible in every handled state; only the loader and
                        // error views switch.
                        ViewUtils.setVisible(giftCertDocsInfoPdfDocsView, true)
                    } else if (it == State.Error) {
                        ViewUtils.hide(giftCertDocsInfoFragmentLoader)
                        ViewUtils.setVisible(giftCertDocsInfoErrorStateView, true)
                        ViewUtils.setVisible(giftCertDocsInfoPdfDocsView, true)
                    } else if (it is State.Loaded) {
                        ViewUtils.hide(giftCertDocsInfoFragmentLoader)
                        ViewUtils.hide(giftCertDocsInfoErrorStateView)
                        ViewUtils.setVisible(giftCertDocsInfoPdfDocsView, true)

                        // Each Loaded emission reloads the view from its stream. It opens with no
                        // password at page index 0, uses vertical swiping, and has double-tap
                        // enabled.
                        giftCertDocsInfoPdfDocsView.fromStream(it.inputStream)
                            .password(null)
                            .defaultPage(0)
                            .enableSwipe(true)
                            .swipeHorizontal(false)
                            .enableDoubletap(true)
                            .load()
                    }
                }
            }
        }
    }
}
