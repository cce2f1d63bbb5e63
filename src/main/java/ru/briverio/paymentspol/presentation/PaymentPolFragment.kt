/*
 * Shows the payment screen. It starts an initial run with payment parameters from the navigation
 * arguments, then renders the view model's state and follows the navigation directions the view
 * model emits. Two observers share the state LiveData: one toggles the error view, and the other
 * renders the page.
 */
package ru.briverio.paymentspol.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import payments.pol.PaymentsPolFactory
import kotlinx.coroutines.launch
import app.payment.callbacks.PaymentPolFragmentArgs
import app.payment.callbacks.ScreenStateHandler
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.entity.payments.PaymentParams
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.views.ErrorStateView
import ru.briverio.paymentspol.R
import ru.briverio.paymentspol.databinding.FragmentPaymentPolBinding
import ru.briverio.paymentspol.presentation.PaymentPolViewModel.ViewState
import core.storage.LocaleManager
import org.threeten.bp.LocalDate as e_2
import javax.inject.Inject

class PaymentPolFragment : AnalyticsOpenFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var sharedFactory: LocaleManager

    val binding by FragmentViewBindingProperty { FragmentPaymentPolBinding.bind(it.requireView()) }

    override val layoutResId = R.layout.fragment_payment_pol
    override val isLightStatusBar = true
    override val screenName = "payment_pol"

    val viewModel: PaymentPolViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[PaymentPolViewModel::class.java]
    }
    val navArgs: PaymentPolFragmentArgs by navArgs()

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) {
            // The edge-to-edge setup runs its block at once: the back handling goes to the back dispatcher.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the lateinit factory is set before anything can
        // read the lazy viewModel; an earlier read throws UninitializedPropertyAccessException.
        PaymentsPolFactory.component(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Goes through the activity's back dispatcher, so once setupViews has registered its
        // callback, the arrow pops the back stack just as system back does.
        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }

        // Tapping the info text reveals both the expand and collapse labels and swaps the body to
        // the agreement string.
        binding.paymentPolInfo.setOnTextClickListener {
            binding.tvExpand.isVisible = true
            binding.tvCollapse.isVisible = true
            binding.paymentPolInfoText.text = getString(R.string.payment_pol_agree)
        }

        // The OK button on the error state leaves the screen by popping it.
        binding.viewState.setup(buttonType = ErrorStateView.ButtonType.OK) { findNavController().popBackStack() }

        binding.paymentPolInfo.setExpanded(false)
        // The state renderer's details list fills this view's adapter, set up once per view.
        binding.operationDetailsView.setupAdapter()

        // With no parameters in the arguments, falls back to parameters dated with e_2.now(), the
        // local date when the view is created.
        val params = navArgs.paymentParameters ?: PaymentParams(date = e_2.now())

        // Runs in the view model's scope, so the run is cancelled only when the view model is
        // cleared, not when this view is destroyed.
        viewModel.viewModelScope.launch {
            val payment = PaymentPolInitRunner(viewModel, params)
            payment.run()
        }

        // Success hides the error view, Error shows it, and Idle leaves it as it is.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.Idle -> {}
                is ViewState.Success -> binding.viewState.isVisible = false
                is ViewState.Error -> binding.viewState.isVisible = true
            }
        }
        // The page's state renderer: loader, the amount due into the amount field, the info lines and the pay button.
        viewModel.state.observe(viewLifecycleOwner, ScreenStateHandler(this, 0)::invoke)

        // Reading value creates the LiveData on first access; each direction posted to it becomes
        // one navigate call.
        viewModel.lazyStore.value.observe(viewLifecycleOwner) { directions ->
            findNavController().navigate(directions)
        }
    }
}
