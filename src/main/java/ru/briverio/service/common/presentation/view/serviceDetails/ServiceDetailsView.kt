/*
 * Builds a transfer form view with an amount input, a selectable list of month terms, optional
 * add-on rows and a footer showing the total and document links. The constructor reads the XML
 * attributes once and sets up the binding and the adapter. showAmount then puts the form into an
 * empty or pending state. showDetails fills it from a TransferDetails and re-enables the action
 * button. Clicks and checkbox changes are handled by listener objects that receive this view, and
 * a month choice is passed on to serviceDetailsViewListener. Only the expanded flag of the
 * additional services block survives saved instance state.
 */
package ru.briverio.service.common.presentation.view.serviceDetails

import text.StringUtils
import decoration.ItemGapDecoration
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.virtualcard.ui.ServiceDetailsArrowClickListener
import com.github.razir.progressbutton.bindProgressButton
import java.math.BigDecimal
import java.math.RoundingMode
import payment.model.AmountRange
import app.period.MonthPeriodsNotifyDataLambda
import ru.briverio.core.utils.BundleSavedState
import ru.briverio.core.utils.UrlTokenSpan
import ru.briverio.core.utils.dpToPx
import ru.briverio.core.utils.formatDecimal
import ru.briverio.core.utils.formatPriceWithCurrency
import ru.briverio.core.utils.getPluralText
import ru.briverio.core.utils.roundToInt
import ru.briverio.core.utils.setLinkSpan
import ru.briverio.core.utils.hideView
import ru.briverio.core.utils.showView
import payment.model.AmountRange as MoneyTerm
import ru.briverio.service.R
import ru.briverio.service.common.presentation.MonthPeriodsAdapter
import kotlinx.coroutines.launch
import core.storage.LocaleManager
import app.service.details.AdditionalServicesToggleListener
import app.service.details.ServiceDetailsCheckedListener
import app.service.details.ServiceDetailsClickListener
import app.service.details.ServiceDetailsCurrencyCollector
import app.service.details.ServiceDetailsSecondCheckedListener
import app.service.details.ServiceDetailsTagActionListener
import app.service.details.ServiceDetailsTagClickListener
import app.service.details.ServiceDetailsThirdCheckedListener
import app.service.details.ServiceDetailsViewContract
import app.service.details.ServiceDetailsViewListener
import app.service.details.SetCurrencyOnItemsAction
import app.service.details.TransferDetails
import app.binding2.OperationFormBinding

class ServiceDetailsView(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0), MonthPeriodsAdapter.Callback,
ServiceDetailsViewContract {

    /**
     * Each non-null assignment binds the progress button to the owner, resets the button text and
     * click listener, and starts collecting the amount input's currency flow in that owner's
     * lifecycle scope, so collection stops when the owner is destroyed.
     */
    override var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            binding.actionButton.apply {
                lifecycleOwner?.bindProgressButton(this)
                text = buttonText
                setOnClickListener(ServiceDetailsClickListener(this@ServiceDetailsView))
            }
            lifecycleOwner?.let { owner ->
                owner.lifecycleScope.launch { binding.amountInput.getCurrencyInputFlow().collect(ServiceDetailsCurrencyCollector(this@ServiceDetailsView)) }
            }
        }
    override var serviceDetailsViewListener: ServiceDetailsViewListener? = null
    /**
     * Assigned first thing in init, before any other view work, because every method reads views
     * through it.
     */
    var binding: OperationFormBinding

    /**
     * Read from the styleable in init; reused later as the action button label and, lowercased,
     * inside the order info text.
     */
    private var buttonText: String = ""

    /**
     * Starts true and is overwritten by restored state or forced false when no add-on applies;
     * written only by setAdditionalServicesExpanded and setupAdditionalServices.
     */
    private var additionalServicesOpened = true
    private var periodListEnabled = false
    private var insuranceEnabled = false

    init {
        // Inflated with attachToParent set to true, so the layout becomes this ConstraintLayout's
        // children.
        binding = OperationFormBinding.inflate(LayoutInflater.from(context), this, true)
        context.obtainStyledAttributes(attrs, R.styleable.ServiceDetailsView).run {
            periodListEnabled = getBoolean(R.styleable.ServiceDetailsView_enabledPeriods, false)
            buttonText = getString(R.styleable.ServiceDetailsView_buttonTextResource).orEmpty()
            val amountHint = getString(R.styleable.ServiceDetailsView_inputHintResource).orEmpty()
            insuranceEnabled = getBoolean(R.styleable.ServiceDetailsView_showSubtitle, false)
            // Falls back to the default commission title when the attribute is absent.
            val amountLabelText = getString(R.styleable.ServiceDetailsView_inputTitleResource) ?: context.getString(R.string.transfer_form_commission_title)
            // The TypedArray is recycled once all attributes are read; the steps below use only
            // the local copies.
            recycle()
            binding.startText.text = amountLabelText
            binding.operationDetails.apply {
                setupAdapter()
                setOnTextClickListener(TextClickAction(2, this@ServiceDetailsView))
            }
            // A non-empty hint replaces the separate label: the input gets a 16dp top padding and
            // startText is hidden.
            if (amountHint.isNotEmpty()) {
                binding.amountInput.hint = amountHint
                binding.amountInput.setPadding(
                    binding.amountInput.paddingLeft,
                    context.dpToPx(16),
                    binding.amountInput.paddingRight,
                    binding.amountInput.paddingBottom
                )
                binding.amountInput.requestLayout()
                binding.startText.hideView(true)
            }
            // Without the enabledPeriods attribute, the term label and list stay hidden, and
            // showDetails skips the term update at the end.
            if (!periodListEnabled) {
                binding.labelText.hideView(true)
                binding.recyclerView.hideView(true)
            }

            // lifecycleOwner still holds its null initial value while init runs, so the adapter is
            // created with a null lifecycle.
            val adapter = MonthPeriodsAdapter<MoneyTerm>(arrayListOf(), lifecycleOwner?.lifecycle, this@ServiceDetailsView)
            binding.recyclerView.apply {
                this.adapter = adapter
                addItemDecoration(ItemGapDecoration(resources.getDimensionPixelSize(R.dimen.grid_1x)))
            }
            binding.actionButton.text = buttonText
            // Both arguments null selects the empty state: divider hidden, bottom layout shown and
            // its animation playing.
            showAmount(null, null)
        }
    }

    /**
     * If either argument is non-null, the known values are applied and the form shows the footer
     * with the action button disabled until showDetails enables it. Otherwise the form shows the
     * empty state.
     */
    override fun showAmount(termId: Int?, amount: BigDecimal?) {
        if (amount != null || termId != null) {
            // BigDecimal.toString keeps the scale, so an amount of 1500.00 is shown as "1500.00".
            amount?.run { binding.amountInput.setText(amount.toString()) }
            termId?.run {
                (binding.recyclerView.adapter as MonthPeriodsAdapter<MoneyTerm>).setSelectedId(termId)
            }

            binding.dividerView.showView()
            binding.footerLayout.showView()
            binding.actionButton.isEnabled = false
            binding.bottomLayout.hideView(true)
        } else {
            binding.dividerView.hideView(true)
            binding.bottomLayout.showView()
            binding.animationView.playAnimation()
        }
    }


    override fun showDetails(
        serviceDetail: TransferDetails,
        lang: LocaleManager.Language,
        showDocuments: Boolean,
    ) {
        // Clears the pending or empty layouts left by showAmount before the details are drawn.
        binding.footerLayout.hideView(true)
        binding.bottomLayout.hideView(true)

        binding.amountInput.focusInput()

        val amount = serviceDetail.amount
        val termId = serviceDetail.termId
        binding.amountInput.setText(amount.toString())
        binding.operationDetails.setItems(serviceDetail.operationDetails)
        binding.footerLabel.text =
            context.getString(R.string.transfer_preview__total, serviceDetail.totalPayment.formatDecimal(lang))

        // A non-null discount shows the icon and the price formatted with its currency; a null
        // discount hides both.
        serviceDetail.discount?.let { discount ->
            binding.iconView.showView()
            binding.titleText.text =
                discount.formatPriceWithCurrency(binding.titleText.context, lang)
            binding.titleText.showView()
        } ?: run {
            binding.iconView.hideView(true)
            binding.titleText.hideView(true)
        }

        setPeriod(serviceDetail.maxDays)

        val isRealized = serviceDetail.isExpress
        val isInstant = serviceDetail.isScheduled
        val realizedFee = serviceDetail.tax

        // The express block is shown only when isExpress is set; its checkbox starts from
        // isScheduled.
        if (isRealized) {
            binding.detailsLayout.run {
                showView()
                binding.thirdCheckBox.apply {
                    this.isChecked = isInstant
                    setOnCheckedChangeListener(
                        ServiceDetailsCheckedListener(
                            this@ServiceDetailsView
                        )
                    )
                }
                binding.hintText.text =
                    context.getString(R.string.realized_fee, realizedFee?.formatDecimal(lang))
                binding.arrowIcon.apply {
                    // The arrow link is shown for every language except Russian.
                    if (lang != LocaleManager.Language.RussianLanguage) {
                        showView()
                        setOnClickListener(ServiceDetailsArrowClickListener(2, this@ServiceDetailsView))
                    } else
                        hideView(true)
                }
            }
        } else {
            binding.detailsLayout.hideView(true)
        }


        val isInstantRecurring = serviceDetail.isRecurring
        val isConfirmed = serviceDetail.isInstant
        val monthlyFee = serviceDetail.commission
        // Holds termId as text and is passed to both the status icon and the end icon listeners.
        val insuranceAmountString = termId.toString()

        // The recurring block is shown only when isRecurring is set; its checkbox starts from
        // isInstant, and the text shows the formatted commission.
        if (isInstantRecurring) {
            binding.statusLayout.run {
                showView()
                binding.secondCheckBox.apply {
                    isChecked = isConfirmed
                    setOnCheckedChangeListener(
                        ServiceDetailsThirdCheckedListener(
                            this@ServiceDetailsView
                        )
                    )
                }
                binding.statusText.text =
                    context.getString(R.string.recurring_tax, monthlyFee?.formatDecimal(lang))
                binding.statusIcon.setOnClickListener(
                    ServiceDetailsTagActionListener(
                        this@ServiceDetailsView,
                        insuranceAmountString
                    )
                )
            }
        } else {
            binding.statusLayout.hideView(true)
        }

        setupAdditionalServices(serviceDetail)

        val insurance = serviceDetail.currencyLimits

        // A null currencyLimits and a disabled one lead to the same result: the checkbox, amount
        // text and end icon are all hidden.
        insurance?.run {

            val amountInsurance = insurance.amount
            val flag = insurance.flag
            val enabled = insurance.enabled

            if (enabled) {
                binding.firstCheckBox.run {
                    showView()
                    isChecked = flag
                    setOnCheckedChangeListener(ServiceDetailsSecondCheckedListener(this@ServiceDetailsView))
                }
                binding.amountText.run {
                    showView()

                    // A null amount or one equal to 0.0 is shown as the literal "0" rather than
                    // being formatted.
                    if ((amountInsurance?.equals(0.0) == true) || amountInsurance == null) {
                        binding.amountText.text = context.getString(R.string.fee_tags_details, "0")
                    } else {
                        binding.amountText.text = context.getString(
                            R.string.fee_tags_details,
                            amountInsurance.formatDecimal(lang)
                        )
                    }
                }

                val tag = insurance.description

                // The end icon is visible only when there is a non-empty description, but its
                // click listener is attached in either case.
                if (tag != null && tag.isNotEmpty()) {
                    binding.endIcon.showView()
                } else {
                    binding.endIcon.hideView(true)
                }

                binding.endIcon.setOnClickListener(
                    ServiceDetailsTagClickListener(
                        this@ServiceDetailsView,
                        insuranceAmountString
                    )
                )
            } else {
                binding.firstCheckBox.hideView(true)
                binding.amountText.hideView(true)
                binding.endIcon.hideView(true)
            }
        } ?: run {
            binding.firstCheckBox.hideView(true)
            binding.amountText.hideView(true)
            binding.endIcon.hideView(true)
        }

        // Russian builds the footer from two strings and links only the second part, and only when
        // extraItems is present. Otherwise footerText keeps whatever it showed before.
        if (lang == LocaleManager.Language.RussianLanguage) {
            val extraItemsTermId = termId.toString()
            val extraItems = serviceDetail.extraItems
            if (extraItems != null) {
                val part1 = context.getString(
                    R.string.transfer_preview__order_info,
                    buttonText.lowercase()
                )
                val part2 = context.getString(R.string.transfer_preview__order_info2)
                val fullText = StringUtils.concat(part1, part2)
                val point = SpannableString(fullText)
                point.setLinkSpan(fullText, part2, SetCurrencyOnItemsAction(extraItems, this, extraItemsTermId))

                binding.footerText.run {
                    text = point
                    // LinkMovementMethod is needed for clicks on the spans to reach their
                    // handlers.
                    movementMethod = LinkMovementMethod.getInstance()
                }
            }
        } else if (showDocuments) {
            // This branch runs only for non-Russian languages when showDocuments is true.
            val documentUrls = serviceDetail.documentUrl

            val part1 =
                if (lang == LocaleManager.Language.RussianLanguage) context.getString(
                    R.string.transfer_preview__order_info,
                    buttonText.lowercase()
                ) else context.getString(R.string.transfer_preview__order_info, "")
            val part2 = context.getString(R.string.transfer_preview__order_info2)
            // The system rules text is added only for languages other than Bulgarian and Russian,
            // and only when the showSubtitle attribute was set.
            val part3 =
                if (lang != LocaleManager.Language.BulgarianLanguage && lang != LocaleManager.Language.RussianLanguage && insuranceEnabled) {
                    context.getString(R.string.acceptance_of_an_application_system_rules__content)
                } else ""
            val part4 =
                if (lang != LocaleManager.Language.RussianLanguage || insuranceEnabled) context.getText(
                    R.string.for_eea_providers__content
                ) else ""
            val part5 =
                if (lang == LocaleManager.Language.BulgarianLanguage) context.getText(R.string.transfer_preview__order_info4) else ""
            // The parts are joined as part1, part2, part3, part5, part4, and the span offsets
            // below depend on exactly this order.
            val fullText = part1 + part2 + part3 + part5 + part4

            val point = SpannableString(fullText).apply {
                if (documentUrls.isNotEmpty()) {
                    // start reduces to part1.length and end to part1.length + part2.length, so the
                    // first document link covers part2. For example, with lengths 30, 12, 0, 0 and
                    // 20, the link spans 30 to 42.
                    setSpan(
                        UrlTokenSpan(documentUrls[0].url, documentUrls[0].token),
                        fullText.length - part2.length - part5.length - part3.length - part4.length,
                        fullText.length - part3.length - part5.length - part4.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // The last part4.length characters always receive a link: the second document when
                // two or more exist, otherwise a fixed URL. In the example above this is 42 to 62.
                if (documentUrls.size > 1) {
                    setSpan(
                        UrlTokenSpan(documentUrls[1].url, documentUrls[1].token),
                        fullText.length - part4.length,
                        fullText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    setSpan(
                        URLSpan("https://lender.example/cc/assets/files/documents/transfer.pdf"),
                        fullText.length - part4.length,
                        fullText.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            binding.footerText.run {
                text = point
                movementMethod = LinkMovementMethod.getInstance()
            }
        }

        // The terms are replaced in place and the returned period is selected before the refresh
        // runs. The amount limits are updated only when a term's limitId equals period; otherwise
        // the previous limit labels stay.
        if (periodListEnabled) {
            val terms = serviceDetail.availableTransferMoneyTerms
            val period = serviceDetail.period

            // Replace the adapter's terms and refresh it asynchronously
            val adapter = binding.recyclerView.adapter as MonthPeriodsAdapter<MoneyTerm>
            adapter.terms.clear()
            adapter.terms.addAll(terms)
            adapter.setSelectedId(period)
            adapter.launch { MonthPeriodsNotifyDataLambda(adapter as MonthPeriodsAdapter<app.payment.model2.PaymentLimit>)(this) }

            terms.find { it.limitId == period }?.let {
                setTransferLimits(it)
            }
        }

        // Re-enables the button that showAmount disabled, once all the details are drawn.
        binding.actionButton.isEnabled = true
    }

    /**
     * State that is not a BundleSavedState goes to super unchanged. A BundleSavedState passes its
     * wrapped superState to super and restores the expanded flag from its bundle.
     */
    override fun onRestoreInstanceState(parcelable: Parcelable?) {
        if (parcelable !is BundleSavedState) super.onRestoreInstanceState(
            parcelable
        )
        else {
            val ss: BundleSavedState = parcelable
            super.onRestoreInstanceState(ss.getSuperState())
            additionalServicesOpened = ss.bundle.getBoolean(IS_ADDITIONAL_SERVICES_OPENED)
        }
    }

    /**
     * Wraps the platform state together with a bundle holding only the expanded flag, in the form
     * onRestoreInstanceState reads.
     */
    override fun onSaveInstanceState(): Parcelable {
        val superState: Parcelable? = super.onSaveInstanceState()
        val bundle = Bundle()
        bundle.putBoolean(IS_ADDITIONAL_SERVICES_OPENED, additionalServicesOpened)
        return BundleSavedState(superState, bundle)
    }

    /**
     * Highlights the chosen term right away, then asks the listener for data for that term id.
     */
    override fun onMonthSelected(termId: Int) {
        (binding.recyclerView.adapter as MonthPeriodsAdapter<MoneyTerm>).setSelectedId(termId)
        serviceDetailsViewListener?.onRequestCode(termId)
    }

    /**
     * Replaces the footer with a caller-built span and makes its links clickable. A later
     * showDetails call can overwrite it again.
     */
    fun setCustomInformation(span: SpannableString) {
        binding.footerText.run {
            text = span
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * The minimum uses RoundingMode.UP and the maximum RoundingMode.DOWN, so the whole-number
     * labels stay inside the range: 100.20 to 5000.90 is shown as 101 to 5000. The matching term
     * is also selected.
     */
    override fun setTransferLimits(transferMoneyTerm: AmountRange) {
        val min = transferMoneyTerm.minAmount.roundToInt(RoundingMode.UP)
        val max = transferMoneyTerm.maxAmount.roundToInt(RoundingMode.DOWN)
        binding.amountInput.setLimitLabels(min, max)

        (binding.recyclerView.adapter as MonthPeriodsAdapter<MoneyTerm>).setSelectedId(transferMoneyTerm.limitId)
    }

    /**
     * Fills the description with a plural month phrase for paymentPeriod, for example "3 months"
     * picked by quantity.
     */
    private fun setPeriod(paymentPeriod: Int) {
        binding.descriptionText.text =
            context.getString(
                R.string.min_positive_payment_per_period,
                context.getPluralText(R.plurals.numberOfMonths, paymentPeriod)
            )
    }

    /**
     * Stores the new flag, shows or hides secondRow, and rotates startIcon over 200 ms, to 180
     * degrees when opening and back to 0 when closing.
     */
    fun setAdditionalServicesExpanded(open: Boolean) {
        if (!open) {
            additionalServicesOpened = false
            binding.secondRow.setVisibility(View.GONE)

            ObjectAnimator.ofFloat(binding.startIcon, "rotation", 180f, 0f).apply {
                duration = 200
                start()
            }
        } else {
            additionalServicesOpened = true
            binding.secondRow.setVisibility(View.VISIBLE)

            ObjectAnimator.ofFloat(binding.startIcon, "rotation", 0f, 180f).apply {
                duration = 200
                start()
            }
        }
    }

    /**
     * The block applies when any of isRecurring, isExpress or enabled currencyLimits is set. When
     * none applies, the flag is forced false so that false is what gets saved.
     */
    private fun setupAdditionalServices(serviceDetails: TransferDetails) {
        val shouldShowAdditionalServices = serviceDetails.isRecurring ||
                serviceDetails.isExpress || serviceDetails.currencyLimits?.enabled == true

        if (!shouldShowAdditionalServices) {
            additionalServicesOpened = false
            binding.thirdRow.hideView(true)
            return
        }

        // A 200 ms LayoutTransition animates child changes inside thirdRow.
        binding.thirdRow.apply {
            val transition = LayoutTransition()
            transition.setDuration(200)
            layoutTransition = transition
        }

        // Calls the toggle only when secondRow's visibility differs from the stored flag, so a
        // restored state is applied once instead of the icon animating on every showDetails call.
        if (binding.secondRow.isVisible != additionalServicesOpened)
            setAdditionalServicesExpanded(additionalServicesOpened)

        binding.firstRow.setOnClickListener(AdditionalServicesToggleListener(this))

        binding.thirdRow.showView()
    }


    companion object {
        const val DEFAULT_VALUE = 0
        const val stable = 0

        /**
         * Bundle key shared by onSaveInstanceState and onRestoreInstanceState; changing it loses
         * state saved under the old key.
         */
        private const val IS_ADDITIONAL_SERVICES_OPENED =
            "IS_ADDITIONAL_SERVICES_OPENED"
    }
}
