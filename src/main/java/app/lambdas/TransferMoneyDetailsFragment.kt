/*
 * Shows the older money transfer details screen on top of a shared service details base fragment.
 * After injection in onCreate, onViewCreated sets up a retry error view, fills the details view's
 * custom text according to appType, and observes details state and error events for the view's
 * lifetime. Loaded service info goes to a view model shared across the navigation graph. A
 * separate details view model supplies an agreement document, and the coroutines in its scope are
 * cancelled on every stop.
 */
package app.lambdas

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.navGraphViewModels
import analytics.AnalyticsScreen
import app.actions.RetryClickLambda
import app.callbacks.LambdaFunction1
import app.callbacks.LambdaObserver
import app.colors.ColorUtils
import app.config.AppType
import app.di6.ServiceScreenComponentFactory
import app.events.LambdaEventObserver
import app.insets.LambdaFragmentDismiss
import app.payment.service.ServiceInfo
import app.providers.FragmentViewModelLambda
import app.spans.SpanClickLambda
import app.text.StringUtils
import document.DocumentTextFormatter
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.ActionClickableSpan
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.core.views.ErrorStateView
import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsOldView
import ru.briverio.service.databinding.FragmentTransferMoneyDetailsOldBinding
import app.lambdas.OldTransferMoneyDetailsViewModel
import servicedetails.BaseServiceDetailsFragment
import servicedetails.BaseServiceDetailsViewModel

class TransferMoneyDetailsFragment : BaseServiceDetailsFragment(2) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var appType: AppType

    /**
     * Resolved on the first getServiceDetailsView call by reading the binding, so that call needs
     * an existing view; the lazy keeps the first result for all later calls.
     */
    private val serviceDetailsViewLazy = lazy(LambdaRunner(0, this))
    private val layoutId: Int = 2131558716
    private val isLightStatusBar: Boolean = true

    /**
     * Binds lazily through requireView, so reading binding outside the view's lifetime throws
     * IllegalStateException.
     */
    val binding: FragmentTransferMoneyDetailsOldBinding by FragmentViewBindingProperty { fragment: Fragment ->
        FragmentTransferMoneyDetailsOldBinding.bind(fragment.requireView())
    }

    /**
     * Created on first access, which may happen in getViewModel, in onStop or in the document
     * collection; each of these casts it to TransferMoneyDetailsViewModel.
     */
    private val detailsViewModelLazy = lazy(FragmentViewModelLambda(this, 4))

    // Shared with the other screens of the transfer navigation graph
    private val viewModel by navGraphViewModels<OldTransferMoneyDetailsViewModel>(2131364211) { viewModelFactory }

    override fun getLayoutId(): Int = layoutId

    override fun isLightStatusBar(): Boolean = isLightStatusBar

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar, LambdaFragmentDismiss(this, 1))
    }

    override fun getViewModel(): BaseServiceDetailsViewModel = detailsViewModelLazy.value as TransferMoneyDetailsViewModel

    override fun onCreditRequested() {}

    override fun onBuyProductRequested() {}

    override fun onServiceDetailsLoaded() {
        binding.transferMoneyDetailsErrorStateView.showView()
    }

    override fun onServiceDetailsError() {
        binding.transferMoneyDetailsErrorStateView.setViewVisibleOrHidden(true)
    }

    override fun prepareServiceDetails() {
        binding.transferMoneyDetailsErrorStateView.setViewVisibleOrHidden(true)
    }

    override fun renderServiceDetails(serviceInfo: ServiceInfo) {
        // Does not draw the info itself; it hands serviceInfo to the shared view model's
        // submitClicked.
        viewModel.submitClicked(serviceInfo)
    }

    override fun getServiceDetailsView(): ServiceDetailsOldView = serviceDetailsViewLazy.value as ServiceDetailsOldView

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that viewModelFactory and appType, both
        // lateinit, are set before base class code or the view model delegates can read them.
        ServiceScreenComponentFactory.create(this).inject(this)
        super.onCreate(savedInstanceState)
        getAnalyticsTracker().track(AnalyticsScreen.CashStep1Screen.CASH_STEP1)
    }

    override fun onDestroyView() {
        view?.hideKeyboard()
        super.onDestroyView()
    }

    override fun onStop() {
        // Cancels the Job in the document manager's scope after each stop, ending any coroutine
        // running there; reading the lazy here creates the details view model if nothing has
        // created it yet.
        super.onStop()
        (detailsViewModelLazy.value as TransferMoneyDetailsViewModel).documentManager.scope.coroutineContext.cancel()
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.transferMoneyDetailsErrorStateView.setup(null, null, ErrorStateView.ButtonType.REPEAT, null, RetryClickLambda(1, this))

        when (appType) {
            AppType.Common -> {
                val context = requireContext()
                // Read once before collecting starts, so every document emission is formatted with
                // the same color.
                val agreementColor = ColorUtils.getColor(2131100396, context)
                viewLifecycleOwner.lifecycleScope.launch {
                    // Collection starts each time the view reaches STARTED and is cancelled when
                    // it drops below that state; the whole loop ends with the view lifecycle
                    // scope.
                    repeatOnLifecycle(Lifecycle.State.STARTED) {
                        (detailsViewModelLazy.value as TransferMoneyDetailsViewModel).documentManager.document.collect { doc ->
                            val formatted = if (doc != null) {
                                DocumentTextFormatter.formatDocumentText(
                                    doc,
                                    requireContext(),
                                    agreementColor,
                                    LambdaFunction1(2, this@TransferMoneyDetailsFragment)
                                )
                            } else {
                                // A null document replaces the custom information with an empty
                                // string instead of keeping the old text.
                                SpannableString("")
                            }
                            getServiceDetailsView().setCustomInformation(formatted)
                        }
                    }
                }
            }
            AppType.AppTypeSpecific -> {
                val serviceText = requireContext().getString(2132018267, getServiceDetailsView().binding.titleTextView.text)
                val linkText = requireContext().getString(2132018700)
                val fullText = StringUtils.join(serviceText, linkText)
                val spannable = SpannableString(fullText)
                // The clickable span covers the last linkText.length characters. For example, a
                // 30-character fullText with a 10-character linkText gives start 20 and end 30,
                // which is the link whenever the joined text ends with it.
                val start = fullText.length - linkText.length
                val end = fullText.length
                val span = ActionClickableSpan(SpanClickLambda(2, this))
                spannable.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                getServiceDetailsView().setCustomInformation(spannable)
            }
        }

        val detailsState = getServiceDetailsView().detailsController.stateHolder.getLiveData()
        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // and added again on the next onViewCreated.
        detailsState.observe(viewLifecycleOwner, Observer(LambdaObserver(2, this)))
        getServiceDetailsView().applyTintColors()
        viewModel.errorEvent.observe(viewLifecycleOwner, Observer(LambdaEventObserver(3, this)))
    }
}
