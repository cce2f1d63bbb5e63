/*
 * Runs the payment screen: onCreate injects dependencies, and onViewCreated wires the toolbar,
 * buttons and checkboxes to either the router or the view model and then starts observing
 * view-model output. The view model is built lazily from the injected factory. Screen state
 * toggles the details block and feeds a renderer. Loading commands lock the close button. Payment
 * info is requested once per view creation with the date and unified flag from the navigation
 * arguments.
 */
package com.effective.payments.presentation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.effective.payments.R
import com.effective.payments.databinding.FragmentPaymentIntentBinding
import payments.injection.ServiceLocator
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.payment.web.PaymentFragmentArgs
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.views.ErrorStateView
import stretch.ui.ImageCellClickHandler
import app.navigation.Navigator as LocaleManager

internal class PaymentFragment :
    AnalyticsOpenFragment() {
    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    override val layoutResId = R.layout.fragment_payment_intent

    @Inject
    lateinit var router: LocaleManager

    @Inject
    lateinit var multiLanguage: core.storage.LocaleManager

    override val isLightStatusBar = true
    override val screenName = "Mobile.Payment"
    val binding by FragmentViewBindingProperty { FragmentPaymentIntentBinding.bind(it.requireView()) }

    /**
     * Lazy creation defers the ViewModelProvider lookup until first access, which comes after
     * injection in onCreate; later accesses reuse the same fragment-scoped instance.
     */
    val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[PaymentViewModel::class.java] }

    private val paymentArgs by navArgs<PaymentFragmentArgs>()

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) { binding.toolbar }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are assigned before any
        // base-class creation logic; reading one earlier would throw.
        ServiceLocator.get(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener {
                router.back()
            }
            details.setOnTextClickListener {
                router.openScreen(Screens.dialog(TextDialogFragmentArgs(details.getTitleName()).toBundle()))
            }
            errorState.setup(buttonType = ErrorStateView.ButtonType.OK) {
                router.openScreen(Screens.finishFlow())
            }
            closeButton.setOnClickListener {
                router.openScreen(Screens.finishFlow())
            }
            frame.setOnClickListener {
                router.openScreen(Screens.dialog(InformationDialogFragmentArgs().toBundle()))
            }
            iconLeading.setOnClickListener {
                viewModel.hideTotal()
            }

            // This checkbox sets the amount directly: checked takes the commission-inclusive
            // total, unchecked resets it to 0.
            secondCheckBox.setOnCheckedChangeListener { _, checked ->
                viewModel.paymentAmount.value = if (checked) {
                    viewModel.totals.withCommission
                } else {
                    0L
                }
            }
            // Unlike the checkbox above, this one leaves the amount calculation to
            // updatePaymentSum.
            checkBox.setOnCheckedChangeListener { _, checked ->
                viewModel.updatePaymentSum(checked)
            }
        }
        // The details block is collapsed on every view creation, including after returning from
        // the back stack.
        binding.details.setExpanded(false)
        // Launched in the fragment's lifecycleScope, not the view's, so this coroutine is
        // cancelled only when the fragment itself is destroyed.
        lifecycleScope.launch {
            viewModel.observeState()
        }
        with(viewModel) {
            // Details stay hidden only while the state is Loading and reappear for any other
            // state.
            screenState.observe(viewLifecycleOwner) { state ->
                binding.details.isVisible = state !is PaymentViewModel.PaymentViewState.Loading
            }
            // The page's state renderer: the loader, the amount to pay, the options and the pay button.
            screenState.observe(viewLifecycleOwner, ImageCellClickHandler(1, this@PaymentFragment)::invoke)
            // Missing parameters fall back to today's date and a non-unified request, e.g. null
            // paymentParameters gives (today, false).
            val date = paymentArgs.paymentParameters?.date ?: org.threeten.bp.LocalDate.now()
            val isUnified = paymentArgs.paymentParameters?.unified ?: false
            onUpdatePaymentInfo(date, isUnified)
            // Disabling the close button while a command loads stops the flow from being finished
            // mid-request.
            loadingCommands.observe(viewLifecycleOwner) { isLoading ->
                binding.closeButton.isEnabled = !isLoading
            }
        }
    }
}
