/*
 * Shows a nested service-details step that belongs to the nearest HomeDetailsFragment ancestor and
 * shares that ancestor's view models. Dependencies are injected before creation, and both view
 * models are then found by walking up the fragment tree. When the view is created, the fragment
 * copies the parent's term id into its own view model. It also wires the error view's retry button
 * and reloads whenever the parent view model emits an event. Once service details are ready, it
 * does not draw them; it navigates to SMS confirmation with a transfer summary built from both
 * view models.
 */
package app.tabs

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.di6.ServiceScreenComponentFactory
import app.navigation.NavigationCommand
import app.payment.service.ServiceInfo
import app.service.details.ServiceDetailsViewContract
import app.transfer.ui.ViewLayoutTask
import servicedetails.BaseServiceDetailsFragment
import servicedetails.BaseServiceDetailsViewModel
import java.math.BigDecimal
import javax.inject.Inject
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.core.views.ErrorStateView
import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsOldView
import ru.briverio.service.databinding.FragmentHomeDetailsAdvanceBinding
import ru.briverio.service.home.presentation.details.HomeDetailsFragment
import ru.briverio.service.home.presentation.details.HomeDetailsViewModel
import ru.briverio.service.home.presentation.result.model.HomeTransferInfoUi

class HomeDetailsAdvanceFragment : BaseServiceDetailsFragment(3) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override val layoutResId: Int
        get() = R.layout.advance_home_details_fragment

    /**
     * The class is final and showsToolbar is fixed at true, so this is always true.
     */
    override val isLightStatusBar: Boolean
        get() = showsToolbar

    override fun getViewModel(): BaseServiceDetailsViewModel = advanceViewModel

    // The form of the view shown now (a view made again after the code step has its own).
    override val serviceDetailsView: ServiceDetailsViewContract
        get() = binding.serviceDetailsView

    override val showsToolbar: Boolean = true
    /**
     * Binds to requireView(), so it may only be read while the view exists, between onViewCreated
     * and onDestroyView.
     */
    val binding: FragmentHomeDetailsAdvanceBinding by FragmentViewBindingProperty {
        FragmentHomeDetailsAdvanceBinding.bind(it.requireView())
    }

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(
            isLightStatusBar,
            ViewLayoutTask(this, 1)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate, so that viewModelFactory is set before either
        // lazy view model below can first be read.
        ServiceScreenComponentFactory.instance.getComponent(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        // The keyboard is hidden while the view still exists, before super tears it down.
        view?.hideKeyboard()
        super.onDestroyView()
    }

    // Both view models are scoped to the enclosing HomeDetailsFragment.
    private val advanceViewModel: HomeDetailsAdvanceViewModel by lazy {
        // Uses an exact class match, so a subclass of HomeDetailsFragment is passed over. The
        // nearest matching ancestor wins, and if none matches on the way to the root, the first
        // read throws.
        val factory = viewModelFactory
        var parent = parentFragment
        while (parent != null) {
            if (parent.javaClass == HomeDetailsFragment::class.java) {

                val model = ViewModelProvider(parent, factory)[HomeDetailsAdvanceViewModel::class.java]
                return@lazy model

            }
            parent = parent.parentFragment
        }
        throw IllegalStateException("Can not find parent")
    }

    /**
     * The same walk as above, so both view models share the parent's store and outlive this
     * fragment's view.
     */
    private val detailsViewModel by lazy<HomeDetailsViewModel> {
        val factory = viewModelFactory
        var parent = parentFragment
        while (parent != null) {
            if (parent.javaClass == HomeDetailsFragment::class.java) {

                val model = ViewModelProvider(parent, factory)[HomeDetailsViewModel::class.java]
                return@lazy model

            }
            parent = parent.parentFragment
        }
        throw IllegalStateException("Can not find parent")
    }


    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Takes the parent's term id, or null if its details are not loaded yet. The view model
        // falls back to this id when it has no product request.
        advanceViewModel.productId = detailsViewModel.details?.termId
        // The retry button simply reruns loading.
        binding.homeDetailsAdvanceErrorStateView.setup(
            buttonType = ErrorStateView.ButtonType.REPEAT,
            action = { loadServiceDetails() }
        )
        binding.serviceDetailsView.applyTintColors()
        // Every event from the parent triggers a reload. The observer is bound to the view
        // lifecycle, so it stops when the view is destroyed.
        detailsViewModel.events.observe(viewLifecycleOwner) {
            loadServiceDetails()
        }
    }


    override fun onServiceDetailsLoaded() {
        binding.homeDetailsAdvanceErrorStateView.showView()
    }

    override fun onBuyProductRequested() {

    }

    override fun onCreditRequested() {

    }

    override fun onServiceDetailsError() {
        binding.homeDetailsAdvanceErrorStateView.setViewVisibleOrHidden(true)
    }

    override fun prepareServiceDetails() {
        binding.homeDetailsAdvanceErrorStateView.setViewVisibleOrHidden(true)
    }

    override fun renderServiceDetails(serviceInfo: ServiceInfo) {
        // Fallbacks apply when data is missing. For example, with no parent details and a null
        // amount, the summary carries productId -1 and amount 0. The account number is always
        // empty.
        detailsViewModel.navigator.navigate(
            NavigationCommand.To(
                ToSmsConfirmationAction(
                    HomeTransferInfoUi(
                        productId = detailsViewModel.details?.productId ?: -1,
                        amount = serviceInfo.amount ?: BigDecimal.ZERO,
                        accountNumber = "",
                        providerName = detailsViewModel.provider?.name ?: ""
                    )
                )
            )
        )
    }
}
