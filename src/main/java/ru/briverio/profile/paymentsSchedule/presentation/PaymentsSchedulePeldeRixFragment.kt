/*
 * Drives a loan repayment screen from a view model scoped to the navigation graph. onResume starts
 * a load when no data is shown, and onViewCreated collects uiState while the view is at least
 * STARTED, switching between a loading animation, the data scroll view and an error view. A
 * Success state shows either a card for an application that already exists, with a highlighted
 * date, or the amount, due date, repay button and an optional protection offer; both then fill the
 * details list. The field protectionCardShown links the Success branch to the details-list tap
 * handler, and an operationLiveData event pops the back stack.
 */
package ru.briverio.profile.paymentsSchedule.presentation

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import colors.ColorUtils
import app.message3.HintMessage
import app.injection.ProfileFragmentInjectorHolder
import kotlinx.coroutines.launch
import core.storage.LocaleManager
import java.math.BigDecimal
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.common.FragmentViewBindingProperty
import ru.briverio.core.utils.enableEdgeToEdgeWithLightStatusBars
import ru.briverio.core.utils.formatDayMonth
import ru.briverio.core.utils.formatDecimal
import ru.briverio.core.utils.formatPriceWithCurrency
import ru.briverio.core.utils.hide
import ru.briverio.core.utils.showView
import ru.briverio.core.views.ErrorStateView
import ru.briverio.profile.R
import ru.briverio.profile.databinding.FragmentPaymentsSchedulePeldeRixBinding

class PaymentsSchedulePeldeRixFragment: AnalyticsOpenFragment() {

    override val layoutResId: Int
        get() = R.layout.fragment_payments_schedule_early_repayment

    override val isLightStatusBar: Boolean
        get() = true

    override val screenName: String = "early_repayment"

    override fun setupViews() {
        enableEdgeToEdgeWithLightStatusBars(isLightStatusBar) {
            // The edge-to-edge setup runs its block at once: the back handling goes to the back dispatcher.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            findNavController().popBackStack()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields below are assigned before
        // any later callback reads them; reading one earlier would throw
        // UninitializedPropertyAccessException.
        ProfileFragmentInjectorHolder.INSTANCE.get(this).injectPaymentsScheduleItem(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * Set to true only in the Success branch once the protection offer has been filled in, and
     * never reset in this class, so it stays true for the life of this fragment instance.
     */
    var protectionCardShown: Boolean = false

    override fun onResume() {
        super.onResume()
        // Reload only while no data is shown and no load is running
        if (viewModel.uiState.value !is PaymentsSchedulePeldeRixViewModel.UiState.Success &&
            (viewModel.loadJob == null || !viewModel.loadJob!!.isActive)) {
            // The job runs in the view model's scope, not the fragment's, so a load started here
            // can outlive this fragment, and the check above still sees it through loadJob.
            viewModel.loadJob = viewModel.viewModelScope.launch {
                    viewModel.loadPeldeRixInfo()
            }
        }
    }

    @SuppressLint("Incorrect order")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.paymentSchedulePeldeRixMaterialButton.setOnClickListener { viewModel.onRepayClicked() }
        // The adapter is set up before the collector below can deliver rows to setItems.
        binding.detailsView.setupAdapter()
        binding.detailsView.setOnTextClickListener {
            // The protection offer follows the details list: it is visible only while the list is
            // expanded, and only once the offer has been filled in. This is re-applied on every tap.
            binding.paymentSchedulePeldeRixCardProtection.visibility = if(protectionCardShown && binding.detailsView.expanded) View.VISIBLE else View.GONE
            viewModel.totalPaymentInfoClicked()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return, so views are touched only while the fragment is started.
            this@PaymentsSchedulePeldeRixFragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { state ->
                    when (state) {
                        is PaymentsSchedulePeldeRixViewModel.UiState.Loading -> {
                            binding.paymentSchedulePeldeRixDataNestedScrollView.hide()
                            binding.animationView.playAnimation()
                            binding.animationView.showView()
                        }
                        is PaymentsSchedulePeldeRixViewModel.UiState.Success -> {
                            val data = state.data
                            binding.paymentSchedulePeldeRixErrorStateView.hide()
                            binding.animationView.hide()
                            binding.paymentSchedulePeldeRixDataNestedScrollView.showView()
                            // When an application already exists, the intro texts and the repay
                            // button are hidden and a card shows the next payment date instead.
                            if (data.alreadyCreated) {
                                binding.subtitleText.hide()
                                binding.titleText.hide()
                                binding.bodyText.hide()
                                binding.cardView.showView()
                                binding.paymentSchedulePeldeRixMaterialButton.hide()
                                // The date shown is one month after data.date; for example, a
                                // data.date of 15 March becomes 15 April before formatting.
                                val payDate = data.date.plusMonths(1).formatDayMonth()
                                val before = getString(R.string.pay_title_creat_applicate, payDate)
                                val after = getString(R.string.creat_applicate_text_after, payDate)
                                val SDEBUGSO = "DATE_DEBUG"
                                Log.d(SDEBUGSO, "After: $after")
                                // Both strings embed the same payDate, so the search finds the
                                // after-text inside the full sentence; an after-text of 12
                                // characters found at 20 gives a span from 20 to 32.
                                val start = before.indexOf(after)
                                Log.d(SDEBUGSO, "After: $start")
                                val end = start + after.length
                                Log.d(SDEBUGSO, "After: $end")
                                val builder = SpannableString(before)
                                // The colour and bold spans cover the same range, and
                                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from
                                // taking the style.
                                builder.setSpan(
                                    ForegroundColorSpan(
                                        ColorUtils.getColor(
                                            R.color.loan_color,
                                            requireContext()
                                        )
                                    ), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                builder.setSpan(
                                    StyleSpan(Typeface.BOLD),
                                    start,
                                    end,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                                binding.textView.text = builder
                            } else {
                                // The offer is filled in only when insurance data is present and
                                // enabled; otherwise protectionCardShown keeps its previous value
                                // and the card's visibility is not changed here.
                                val peldeBex = data.peldeBexInsurance
                                if (peldeBex != null && peldeBex.isEnabled) {
                                    protectionCardShown = true
                                    binding.checkBox.isChecked = data.isPeldeBexInsuranceChecked
                                    // The listener is attached after isChecked is set, so
                                    // restoring the stored choice does not report a change back to
                                    // the view model.
                                    binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
                                        viewModel.onPeldeBexInsuranceChecked(isChecked)
                                    }
                                    binding.captionText.text = getString(R.string.gift_card_activate_insurance, peldeBex.price)
                                    binding.iconImage.setOnClickListener { viewModel.onPeldeBexInsuranceDocumentClicked(peldeBex) }
                                    // Visibility follows the details list's current expanded
                                    // state, the same rule the tap handler applies.
                                    binding.paymentSchedulePeldeRixCardProtection.visibility = if(binding.detailsView.expanded) View.VISIBLE else View.GONE
                                }
                                binding.subtitleText.showView()
                                binding.titleText.showView()
                                binding.bodyText.showView()
                                binding.textView.hide()
                                binding.paymentSchedulePeldeRixMaterialButton.showView()
                                // The amount is formatted for the language from the locale manager
                                // before it is put into the title string.
                                binding.titleText.text =
                                    getString(
                                        R.string.pay_title,
                                        data.visibleAmount.formatDecimal(multiLanguage.getLanguage())
                                    )
                                binding.bodyText.text =
                                    getString(R.string.pay_your_loan, data.date.formatDayMonth())
                            }
                            // The details list always starts with the total payment row, so
                            // setItems receives one or two rows per Success state.
                            val hintMessages = arrayListOf(
                                HintMessage(
                                    title = getString(R.string.you_pay),
                                    text = data.totalPayment.formatPriceWithCurrency(requireContext(), multiLanguage.getLanguage())
                                )
                            )
                            // Compared by value, so a zero of any scale (0, 0.00) skips this row.
                            if (data.walletAmount.compareTo(BigDecimal.ZERO) != 0) {
                                hintMessages.add(
                                    HintMessage(
                                        title = getString(R.string.from_wallet),
                                        text = data.walletAmount.formatPriceWithCurrency(requireContext(), multiLanguage.getLanguage())
                                    )
                                )
                            }
                            binding.detailsView.setItems(hintMessages)
                        }
                        is PaymentsSchedulePeldeRixViewModel.UiState.Error -> {
                            val error = state.error
                            // An error hides both the data and the animation; when the error
                            // carries no message, the generic server error string is shown
                            // instead.
                            binding.paymentSchedulePeldeRixDataNestedScrollView.hide()
                            binding.animationView.hide()
                            binding.paymentSchedulePeldeRixErrorStateView.showView()
                            binding.paymentSchedulePeldeRixErrorStateView.errorText = error.title
                            binding.paymentSchedulePeldeRixErrorStateView.errorDetailsText = error.message
                                    ?: getString(R.string.server_error)
                            // The error view's action closes this screen.
                            binding.paymentSchedulePeldeRixErrorStateView.show(ErrorStateView.Status.ERROR) { findNavController().popBackStack() }
                        }
                    }
                }
            }
        }
        // Any emission closes the screen and its value is ignored; observing with
        // viewLifecycleOwner stops delivery when the view is destroyed.
        viewModel.operationLiveData.observe(viewLifecycleOwner) { findNavController().popBackStack() }
    }

    /**
     * Assigned by the injector in onCreate and read lazily when the view model is first accessed.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var multiLanguage: LocaleManager
    /**
     * The binding is built from the fragment's view on access, so it works only while that view
     * exists.
     */
    private val binding by FragmentViewBindingProperty { FragmentPaymentsSchedulePeldeRixBinding.bind(it.requireView()) }
    /**
     * Scoped to the loansDetails graph, so its uiState and loadJob are shared by that graph's
     * destinations and survive this fragment being recreated.
     */
    private val viewModel by navGraphViewModels<PaymentsSchedulePeldeRixViewModel>(R.id.loansDetails) { viewModelFactory }
}
