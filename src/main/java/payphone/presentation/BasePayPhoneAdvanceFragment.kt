/*
 * Service details screen for an advance phone payment that works with two view models:
 * getViewModel() loads the details, and viewModel2 receives the loaded ServiceInfo and emits
 * errors. onViewCreated runs the base setup first. It then copies viewModel2's meta info term id
 * into the details view model, wires the error panel's repeat action and starts observing
 * viewModel2's errors. The one errorState panel is switched by the load callbacks and by
 * handleError.
 */
package payphone.presentation

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.service.details.ServiceDetailsViewContract
import app.payment.service.ServiceInfo
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.core.views.ErrorStateView
import ru.briverio.service.R
import ru.briverio.service.databinding.FragmentPayPhoneAdvanceBinding
import ru.briverio.service.phone.presentation.BasePayPhoneViewModel
import servicedetails.BaseServiceDetailsFragment

abstract class BasePayPhoneAdvanceFragment<T : BasePayPhoneAdvanceViewModel, V : BasePayPhoneViewModel> :
    BaseServiceDetailsFragment(3) {

    abstract override fun getViewModel(): T

    /**
     * Declared lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val binding by FragmentViewBindingProperty(FragmentPayPhoneAdvanceBinding::bind)

    override val layoutId = R.layout.fragment_pay_phone_advance
    override val isLightStatusBar = true

    abstract val viewModel2: V

    override fun setupViews() = enableEdgeToEdgeWithLightStatusBars(isLightStatusBar, PayPhoneAdvanceInsetsHandler())

    override val serviceDetailsView: ServiceDetailsViewContract get() = binding.serviceDetails

    override fun onServiceDetailsLoaded() = binding.errorState.showView()

    override fun onServiceDetailsError() = binding.errorState.setViewVisibleOrHidden(true)

    override fun prepareServiceDetails() {
        binding.errorState.setViewVisibleOrHidden(true)
    }

    /**
     * The loaded info is not drawn here; it is handed to viewModel2 as an event.
     */
    override fun renderServiceDetails(serviceInfo: ServiceInfo) =
        viewModel2.handleEvent(serviceInfo)

    /** The phone view model's error: the panel shows it. */
    fun handleError(error: ru.briverio.core.entity.ErrorReason) {
        binding.errorState.desc = error.message()
        binding.errorState.showView()
    }

    override fun onDestroyView() {
        // Runs before the base teardown while the view still exists; view? skips it when there is
        // no view.
        view?.hideKeyboard()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If viewModel2 has no metaInfo, termId becomes null, and a term-based load then receives
        // null.
        getViewModel().termId = viewModel2.metaInfo?.termId
        // The repeat action reruns the whole details load, not just the failed step.
        binding.errorState.setup(action = ErrorStateView.Action.REPEAT) {
            loadServiceDetails()
        }
        binding.serviceDetails.applyTintColors()
        // Tied to viewLifecycleOwner, so errors stop reaching handleError once this view is
        // destroyed.
        viewModel2.errorEvent.observe(viewLifecycleOwner, ::handleError)
    }
}
