/*
 * A payment screen that loads payment data through the activity-scoped TelvaVexViewModel. It shows
 * the amount due and up to three pay-service options as a single-choice group. The chosen option
 * lives in selectedIndex on the fragment, not in the view model. The pay button is enabled only
 * when an option is chosen and the state holds Data, a check the isPaymentReady extension makes on
 * the state's current value. Each Data state fills the amount field, names or hides the options,
 * and sets a PayButtonClickListener for that payment.
 */
package ru.briverio.paymentsrou.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData as V_2
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import databinding.FragmentPaymentRouBinding
import payment.rou.nav.TelvaVexNavigatorProvider
import core.storage.LocaleManager
import payment.actions.TelvaVexFragmentArgs
import payment.actions.PayButtonClickListener
import ru.briverio.core.utils.hide
import java.math.BigDecimal
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.entity.payments.PaymentParams
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.views.ErrorStateView
import ru.briverio.paymentsrou.R
import org.threeten.bp.LocalDate as e_2

class TelvaVexFragment : AnalyticsOpenFragment() {
    override val layoutResId: Int = R.layout.fragment_operation_details

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var multiLanguage: LocaleManager

    internal val binding: FragmentPaymentRouBinding by FragmentViewBindingProperty { FragmentPaymentRouBinding.bind(it.requireView()) }

    internal val viewModel: TelvaVexViewModel by activityViewModels { viewModelFactory }

    /**
     * A value of -1 means no option is chosen, and 0 to 2 stand for optionOne to optionThree,
     * matching indexes in payServices. The value lives on the fragment, so it outlasts view
     * recreation but resets to -1 when the fragment itself is recreated.
     */
    internal var selectedIndex = -1

    override val isLightStatusBar: Boolean = true

    override val screenName: String = "payments"

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { _, windowInsets -> windowInsets.getInsets(WindowInsetsCompat.Type.systemBars()).run {
            binding.apply {
                errorView.updatePadding(top = top)
                root.updatePadding(bottom = bottom)
            }
            true
        } }
    }

    internal val args by navArgs<TelvaVexFragmentArgs>()

    override fun onCreate(savedInstanceState: Bundle?) {
        TelvaVexNavigatorProvider.DEFAULT.get(this).visitTelvaVex(this)
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            detailsView.setOnTextClickListener { viewModel.onTermsClick(multiLanguage) }
            errorView.setup(buttonType = ErrorStateView.ButtonType.OK) { viewModel.onRetry() }
            // Only the selection is checked here. Readiness of the state is applied when the state
            // observer fires.
            primaryButton.isEnabled = selectedIndex != -1
            // Each option handler does nothing if it is already chosen. Otherwise it selects only
            // itself, stores its index and re-checks readiness. For example, tapping optionTwo
            // while the state is Loading sets selectedIndex to 1 but leaves the button disabled
            // until a Data state arrives.
            optionOne.setOnClickListener {
                if (selectedIndex != 0) {
                    optionOne.isSelected = true
                    optionTwo.isSelected = false
                    optionThree.isSelected = false
                    selectedIndex = 0
                    primaryButton.isEnabled = viewModel.state.isPaymentReady
                }
            }
            optionTwo.setOnClickListener {
                if (selectedIndex != 1) {
                    optionOne.isSelected = false
                    optionTwo.isSelected = true
                    optionThree.isSelected = false
                    selectedIndex = 1
                    primaryButton.isEnabled = viewModel.state.isPaymentReady
                }
            }
            optionThree.setOnClickListener {
                if (selectedIndex != 2) {
                    optionOne.isSelected = false
                    optionTwo.isSelected = false
                    optionThree.isSelected = true
                    selectedIndex = 2
                    primaryButton.isEnabled = viewModel.state.isPaymentReady
                }
            }
            binding.detailsView.setupAdapter()
            // Without payment parameters in the args, a PaymentParams built from today's date is
            // used. Loading is started each time the view is created.
            viewModel.loadData(args.paymentParameters ?: PaymentParams(e_2.now()))
            // Any navigation event navigates up, whatever value it carries.
            viewModel.navigationEvents.observe(viewLifecycleOwner) { findNavController().navigateUp() }
            viewModel.state.observe(viewLifecycleOwner) {
                // Readiness is read from viewModel.state, the same LiveData being observed, and
                // both conditions must hold.
                primaryButton.isEnabled = selectedIndex != -1 && viewModel.state.isPaymentReady
                // Ready data: the amount due in the input, one option a pay service (the others hidden), and the pay
                // listener for this payment.
                if (it is TelvaVexViewModel.PaymentState.Data) {
                    // A null amountToPay is shown as "0".
                    amountInput.setText((it.payment.amountToPay ?: BigDecimal.ZERO).toString())
                    // Options are paired with services by index. With two services, optionOne and
                    // optionTwo get their descriptions and optionThree is hidden. A null
                    // payServices list hides all three options.
                    listOf(optionOne, optionTwo, optionThree).forEachIndexed { index, option ->
                        it.payment.payServices?.getOrNull(index)?.let { service -> option.text = service.description } ?: option.hide()
                    }
                    // The listener is replaced on every Data state, so a tap always uses the most
                    // recent payment.
                    primaryButton.setOnClickListener(PayButtonClickListener(this@TelvaVexFragment, it.payment))
                }
            }
        }
    }

    companion object {

        /**
         * Only Data counts as ready. Error, Loading, or no value at all gives false.
         */
        val V_2<TelvaVexViewModel.PaymentState>.isPaymentReady: Boolean
            get() = when (val state = value) {
                is TelvaVexViewModel.PaymentState.Data -> true
                is TelvaVexViewModel.PaymentState.Error, TelvaVexViewModel.PaymentState.Loading, null -> false
            }
    }
}
