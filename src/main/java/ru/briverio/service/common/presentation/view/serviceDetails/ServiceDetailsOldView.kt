/*
 * Shows a transfer form with an amount input, a row of selectable periods, optional express,
 * recurring and insurance checkboxes, a fee breakdown, a consent footer with document links and a
 * confirm button. Construction inflates the layout, looks up every child view, reads the styled
 * attributes and starts in a loading state. Assigning lifecycleOwner later wires the confirm
 * button and starts forwarding typed amounts to serviceDetailsViewListener. showDetails fills
 * every section from a TransferDetails and sets the ready flag, after which showAmount leaves the
 * loading animation and shows the footer state instead. Period taps pass through onMonthSelected
 * to the listener, and setTransferLimits updates the min and max hints for the chosen term.
 */
package ru.briverio.service.common.presentation.view.serviceDetails

import decoration.ItemGapDecoration
import androidx.viewbinding.ViewBindings as ViewLookup

import android.content.Context
import android.content.res.TypedArray
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.github.razir.progressbutton.bindProgressButton
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textview.MaterialTextView

import java.math.BigDecimal
import java.math.RoundingMode

import app.binding2.OldOperationFormBinding
import app.documents.DocumentType
import app.service.details.OldViewCheckedListener
import app.service.details.OldViewSecondCheckedListener
import app.service.details.OldViewTagActionListener
import app.service.details.OldViewTagClickListener
import app.service.details.OldViewThirdCheckedListener
import app.service.details.ServiceDetailsClickSpan
import app.service.details.ServiceDetailsViewContract
import app.service.details.ServiceDetailsViewListener
import app.service.details.TransferDetails
import core.storage.LocaleManager.Language
import listeners.OldViewClickListener
import kotlinx.coroutines.launch
import payment.model.AmountRange
import ru.briverio.core.utils.UrlTokenSpan
import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.core.utils.enableFocusTouch
import ru.briverio.core.utils.formatDecimal
import ru.briverio.core.utils.formatPriceWithCurrency
import ru.briverio.core.utils.getPluralText
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.core.utils.roundToInt
import ru.briverio.core.utils.show
import ru.briverio.core.utils.hideView
import ru.briverio.core.views.InputCurrencyOldView
import ru.briverio.core.views.operationDetails.OperationDetailsView
import ru.briverio.service.R
import payment.model.AmountRange as MoneyTerm
import ru.briverio.service.common.presentation.MonthPeriodsAdapter
import brareNo.CardProtectedInsurance

/**
 * Acts as both the period adapter's callback and the view contract, so the adapter and the
 * listener side both work through this one instance; serviceDetailsViewListener and lifecycleOwner
 * are set from outside after construction.
 */
class ServiceDetailsOldView(
   context: Context,
   attrs: AttributeSet?,
) : ConstraintLayout(context, attrs, 0), MonthPeriodsAdapter.Callback, ServiceDetailsViewContract {

    /**
     * Assigned once in init from the looked-up child views; every method below reaches views only
     * through it.
     */
    var binding: OldOperationFormBinding
    /**
     * Stays false until showDetails reaches its end, and showAmount picks its branch by it: before
     * that it shows the loading layout, after it restores the input and footer.
     */
    private var ready = false
    /**
     * Read from the buttonTextResource attribute, empty when absent; used for the confirm button
     * and, lowercased, inside the consent sentence.
     */
    private var buttonText: String = ""
    /**
     * When false, the period label and list are hidden in init and showDetails skips filling the
     * period adapter.
     */
    private var periodsEnabled: Boolean = false
    /**
     * Only affects the non-Russian consent footer, where it decides whether the subtitle text is
     * appended.
     */
    private var showSubtitle: Boolean = false

    /**
     * Every call goes through ?., so input, confirm and period events are dropped while this is
     * null.
     */
    override var serviceDetailsViewListener: ServiceDetailsViewListener? = null

    /**
     * The setter reads binding, which init has already assigned, so it may be set at any time
     * after construction.
     */
    override var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value

            // Apply navigation bar window insets
            binding.actionButton.applyWindowInsetMargins(WindowInsetsCompat.Type.navigationBars())

            // setup spinner for action button
            value?.let {
                // Binds the progress spinner to the action button only when a non-null owner is
                // given; a null assignment skips binding and collection but still resets the
                // button text and click handler.
                it.bindProgressButton(binding.actionButton)
            }
            // Button text is reapplied from the attribute value after the progress button binding.
            binding.actionButton.text = buttonText

            // Replaces any earlier click listener, so repeated assignments leave a single
            // onConfirm handler.
            binding.actionButton.setOnClickListener {
                serviceDetailsViewListener?.onConfirm()
            }

            // observe the entered amount
            lifecycleOwner?.let {
                // Collection runs in the owner's lifecycleScope and ends when that scope is
                // cancelled; each assignment of a non-null owner launches one more collector on
                // the same input flow.
                it.lifecycleScope.launch {
                    binding.amountInput.getCurrencyInputFlow().collect { amount ->
                        serviceDetailsViewListener?.onCurrencyInput(amount.text, amount.isFocused)
                    }
                }
            }
        }


    init {
        // Inflates with this view as the parent, so the layout's children become direct
        // descendants that the lookups below can find.
        LayoutInflater.from(context).inflate(R.layout.operation_form_old, this)

        // Every child view of the layout is required
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

        // Each lookup throws a NullPointerException naming the resource when the view is missing,
        // so construction fails at once instead of later on first use.
        val promoOldPriceTextView = ViewLookup.findChildViewById<TextView>(this, 2131363871)
            ?: throw missingView(2131363871)
        val promoPriceImageView = ViewLookup.findChildViewById<ImageView>(this, 2131363872)
            ?: throw missingView(2131363872)
        val startText = ViewLookup.findChildViewById<AppCompatTextView>(this, 2131364159)
            ?: throw missingView(2131364159)
        val amountInput = ViewLookup.findChildViewById<InputCurrencyOldView>(this, 2131364160)
            ?: throw missingView(2131364160)
        val amountText = ViewLookup.findChildViewById<AppCompatTextView>(this, 2131364164)
            ?: throw missingView(2131364164)
        val endIcon = ViewLookup.findChildViewById<AppCompatImageView>(this, 2131364165)
            ?: throw missingView(2131364165)
        val serviceDetailsPeldeBexInsuranceMaterialCheckBox =
            ViewLookup.findChildViewById<MaterialCheckBox>(this, 2131364166)
                ?: throw missingView(2131364166)
        val actionButton = ViewLookup.findChildViewById<MaterialButton>(this, 2131364167)
            ?: throw missingView(2131364167)
        val statusText = ViewLookup.findChildViewById<AppCompatTextView>(this, 2131364168)
            ?: throw missingView(2131364168)
        val serviceDetailsInsuranceGroup = ViewLookup.findChildViewById<Group>(this, 2131364169)
            ?: throw missingView(2131364169)
        val statusIcon = ViewLookup.findChildViewById<AppCompatImageView>(this, 2131364170)
            ?: throw missingView(2131364170)
        val secondCheckBox = ViewLookup.findChildViewById<MaterialCheckBox>(this, 2131364171)
            ?: throw missingView(2131364171)
        val serviceDetailsLoadingRelativeLayout = ViewLookup.findChildViewById<RelativeLayout>(this, 2131364172)
            ?: throw missingView(2131364172)
        val animationView = ViewLookup.findChildViewById<LottieAnimationView>(this, 2131364173)
            ?: throw missingView(2131364173)
        val hintText = ViewLookup.findChildViewById<AppCompatTextView>(this, 2131364174)
            ?: throw missingView(2131364174)
        val serviceDetailsNotificationGroup = ViewLookup.findChildViewById<Group>(this, 2131364175)
            ?: throw missingView(2131364175)
        val thirdCheckBox = ViewLookup.findChildViewById<MaterialCheckBox>(this, 2131364176)
            ?: throw missingView(2131364176)
        val arrowIcon = ViewLookup.findChildViewById<AppCompatImageView>(this, 2131364177)
            ?: throw missingView(2131364177)
        val operationDetails = ViewLookup.findChildViewById<OperationDetailsView>(this, 2131364178)
            ?: throw missingView(2131364178)
        val serviceDetailsPeriodAppCompatTextView = ViewLookup.findChildViewById<AppCompatTextView>(this, 2131364179)
            ?: throw missingView(2131364179)
        val descriptionText = ViewLookup.findChildViewById<MaterialTextView>(this, 2131364180)
            ?: throw missingView(2131364180)
        val serviceDetailsPeriodsRecyclerView = ViewLookup.findChildViewById<RecyclerView>(this, 2131364181)
            ?: throw missingView(2131364181)
        // The result is not kept; the lookup only requires that the view exists in the layout.
        ViewLookup.findChildViewById<ProgressBar>(this, 2131364182)
            ?: throw missingView(2131364182)
        val serviceDetailsProcessingRelativeLayout = ViewLookup.findChildViewById<RelativeLayout>(this, 2131364183)
            ?: throw missingView(2131364183)
        val footerText = ViewLookup.findChildViewById<MaterialTextView>(this, 2131364184)
            ?: throw missingView(2131364184)
        val footerLabel = ViewLookup.findChildViewById<AppCompatTextView>(this, 2131364186)
            ?: throw missingView(2131364186)
        // Like the progress bar lookup above, this only checks that the view is present.
        ViewLookup.findChildViewById<AppCompatTextView>(this, 2131364187)
            ?: throw missingView(2131364187)

        // Arguments are positional, so their order must match the binding's constructor parameters
        // exactly; swapping two views of the same type would compile and silently mix them up.
        binding = OldOperationFormBinding(
            this, promoOldPriceTextView, promoPriceImageView, startText, amountInput, amountText,
            endIcon, serviceDetailsPeldeBexInsuranceMaterialCheckBox, actionButton, statusText,
            serviceDetailsInsuranceGroup, statusIcon, secondCheckBox, serviceDetailsLoadingRelativeLayout,
            animationView, hintText, serviceDetailsNotificationGroup, thirdCheckBox, arrowIcon,
            operationDetails, serviceDetailsPeriodAppCompatTextView, descriptionText,
            serviceDetailsPeriodsRecyclerView, serviceDetailsProcessingRelativeLayout, footerText,
            footerLabel
        )

        // Every styled attribute is read here, before recycle, with false or empty defaults when
        // the attribute is not set in XML.
        val a: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.ServiceDetailsView)
        periodsEnabled = a.getBoolean(R.styleable.ServiceDetailsView_enabledPeriods, false)
        buttonText = a.getString(R.styleable.ServiceDetailsView_buttonTextResource) ?: ""
        showSubtitle = a.getBoolean(R.styleable.ServiceDetailsView_showSubtitle, false)
        // Falls back to the generic transfer amount string when the layout gives no
        // inputTitleResource.
        val amountTitle = a.getString(R.styleable.ServiceDetailsView_inputTitleResource)
            ?: context.getString(R.string.transfer_amount)
        // The TypedArray must not be read after this call.
        a.recycle()

        /**
         * Amount title specific for each service
         */
        binding.startText.text = amountTitle

        // Tapping the details text flips the expanded state with animation, so each tap opens or
        // closes the fee breakdown.
        binding.operationDetails.apply {
            setupAdapter()
            setOnTextClickListener {
                binding.operationDetails.setExpandedWithAnimation(!binding.operationDetails.expanded)
            }
        }

        // Hides the period label and list once at construction; nothing here shows them again.
        if (periodsEnabled.not()) {
            binding.labelText.hideView(true)
            binding.recyclerView.hideView(true)
        }

        binding.recyclerView.apply {
            // Starts with an empty list that showDetails fills later; this view is passed as the
            // callback so taps arrive in onMonthSelected.
            adapter = MonthPeriodsAdapter<MoneyTerm>(arrayListOf(), lifecycleOwner?.lifecycle, this@ServiceDetailsOldView)
            addItemDecoration(ItemGapDecoration(resources.getDimensionPixelSize(R.dimen.period_item_divider)))
        }

        binding.footerLayout.setOnClickListener {
            // makes footer background non click-through
        }

        // Sets the button text straight away, so it shows even before lifecycleOwner is assigned.
        binding.actionButton.text = buttonText

        // ready is still false here, so this call shows the loading layout and starts the
        // animation.
        showAmount(null, null)
    }

    /**
     * Formats the plural day count into the period title, e.g. 3 picks the plural form for three
     * days and places it in period_title.
     */
    private fun setPeriod(paymentPeriod: Int) {
        binding.descriptionText.text = context.getString(
            R.string.period_title, context.getPluralText(R.plurals.days, paymentPeriod)
        )
    }

    /**
     * Before showDetails has run, only the loading state is shown and both arguments are ignored;
     * afterwards the last valid amount is written back into the input and the given period index
     * is selected.
     */
    override fun showAmount(scrollToIndex: Int?, lastValidAmount: BigDecimal?) {
        if (ready) {
            lastValidAmount?.let {
                binding.amountInput.setText(it.toString())
            }

            // The cast relies on the adapter set in init; any other adapter would throw
            // ClassCastException here.
            scrollToIndex?.let { position ->
                (binding.recyclerView.adapter as MonthPeriodsAdapter<MoneyTerm>).setSelectedId(position)
            }

            binding.footerLayout.show()
            // The confirm button stays disabled in this state until the next showDetails enables
            // it.
            binding.actionButton.isEnabled = false
            binding.bottomLayout.hideView(true)
        } else {
            binding.bottomLayout.show()
            binding.animationView.playAnimation()
        }
    }

    /**
     * Rebuilds every section on each call from serviceDetail, hiding the sections whose data is
     * absent, and finishes by enabling confirm and setting ready.
     */
    override fun showDetails(serviceDetail: TransferDetails, lang: Language, showDocuments: Boolean) {
        binding.footerLayout.hideView(true)
        binding.bottomLayout.hideView(true)

        // Prepare input amount field for service details
        val inputAmount = binding.amountInput
        // Makes the inner input field take focus on touch, then closes the keyboard so the
        // filled-in amount is seen without it.
        inputAmount.binding.inputField.enableFocusTouch()
        inputAmount.hideKeyboard()

        // Show term and amount of transfer to input field
        val term = serviceDetail.termId
        val amount = serviceDetail.amount
        // The amount is written as plain BigDecimal text, e.g. 1500.00 stays as 1500.00.
        inputAmount.setText(amount.toString())

        binding.operationDetails.setItems(serviceDetail.operationDetails)

        // The total is formatted for the given language before it goes into the total_pay string.
        binding.footerLabel.text = context.getString(
            R.string.total_pay,
            serviceDetail.totalPayment.formatDecimal(lang)
        )

        // Discount
        val discount = serviceDetail.discount
        // A discount shows the icon and the formatted price; a null discount hides both.
        if (discount != null) {
            binding.iconView.show()
            binding.titleText.text = discount.formatPriceWithCurrency(
                binding.titleText.context, lang
            )
            binding.titleText.show()
        } else {
            binding.iconView.hideView(true)
            binding.titleText.hideView(true)
        }

        // Payment period
        val dayMax = serviceDetail.maxDays
        // The description line always shows the maximum day count of this transfer.
        setPeriod(dayMax)

        // Express tax
        val isExpress = serviceDetail.isExpress
        val isScheduled = serviceDetail.isScheduled
        val tax = serviceDetail.tax

        // Express shows its group with the tariff text; the arrow is shown and clickable only for
        // non-Russian languages.
        if (isExpress) {
            binding.extraGroup.show()
            // isChecked is set before this call's listener is attached; on a repeated call the
            // listener from the previous call is still registered when the state changes.
            binding.thirdCheckBox.isChecked = isScheduled
            binding.thirdCheckBox.setOnCheckedChangeListener(OldViewCheckedListener(this))
            binding.hintText.text = context.getString(
                R.string.card_to_holder_tariff,
                tax?.formatDecimal(lang)
            )
            binding.arrowIcon.apply {
                if (lang != Language.RussianLanguage) {
                    show()
                    setOnClickListener(OldViewClickListener(this@ServiceDetailsOldView, 1))
                } else {
                    hideView(true)
                }
            }
        } else {
            binding.extraGroup.hideView(true)
        }

        // Card to account
        val recurrent = serviceDetail.isRecurring
        val isInstant = serviceDetail.isInstant
        val commission = serviceDetail.commission

        // The recurring group works like the express one, and its info icon passes the term id as
        // a string to its click listener.
        if (recurrent) {
            binding.detailsGroup.show()
            binding.secondCheckBox.isChecked = isInstant
            binding.secondCheckBox.setOnCheckedChangeListener(OldViewThirdCheckedListener(this))
            binding.statusText.text = context.getString(
                R.string.card_to_account_tariff,
                commission?.formatDecimal(lang)
            )
            binding.statusIcon.setOnClickListener(OldViewTagActionListener(this, term.toString()))
        } else {
            binding.detailsGroup.hideView(true)
        }

        // Protected  Insurance
        val peldeBex: CardProtectedInsurance? = serviceDetail.currencyLimits
        // Insurance has three cases: null data or disabled insurance hide the checkbox, the amount
        // and the info icon; only enabled insurance shows them.
        if (peldeBex != null) {
            val isApplied = peldeBex.flag
            val amountInsurance = peldeBex.amount
            if (peldeBex.enabled) {
                binding.firstCheckBox.show()
                binding.firstCheckBox.isChecked = isApplied
                binding.firstCheckBox.setOnCheckedChangeListener(
                    OldViewSecondCheckedListener(
                        this
                    )
                )
                binding.amountText.show()
                // A null amount or one equal to 0.0 is shown as the literal 0 instead of being
                // formatted.
                if (amountInsurance?.equals(0.0) == true || amountInsurance == null) {
                    binding.amountText.text = context.getString(
                        R.string.amount_compensation,
                        0.toString()
                    )
                } else {
                    binding.amountText.text = context.getString(
                        R.string.amount_compensation,
                        amountInsurance.formatDecimal(lang)
                    )
                }
                // The info icon is visible only with a non-empty description, although its click
                // listener is attached in both cases.
                if (peldeBex.description?.isNotEmpty() == true) {
                    binding.endIcon.show()
                } else {
                    binding.endIcon.hideView(true)
                }
                binding.endIcon.setOnClickListener(OldViewTagClickListener(this, term.toString()))
            } else {
                binding.firstCheckBox.hideView(true)
                binding.amountText.hideView(true)
                binding.endIcon.hideView(true)
            }
        } else {
            binding.firstCheckBox.hideView(true)
            binding.amountText.hideView(true)
            binding.endIcon.hideView(true)
        }

        // Show specific terms values
        val isRussian = lang == Language.RussianLanguage
        // Russian uses a footer with a single clickable span built from the document list; any
        // other language uses the URL-based footer below.
        if (isRussian) {
            val isExpress = serviceDetail.isExpress
            val isScheduled = serviceDetail.isScheduled
            val isRecurring = serviceDetail.isRecurring
            val isInstant = serviceDetail.isInstant
            val links: List<DocumentType>? = serviceDetail.extraItems
            val isSmsOnly = serviceDetail.isVerified

            // With no document list the footer text is left as it was.
            if (links != null) {
                val transferPart = context.getString(
                    R.string.continue_agree_transfer, buttonText.lowercase()
                )
                val agreePart = context.getString(R.string.agree)
                val resultString = transferPart + agreePart
                binding.footerText.text = SpannableString(resultString)
                    .apply {
                        // The span covers exactly the trailing agree part, e.g. a 20-character
                        // transfer part and an 8-character agree part give the range 20 to 28.
                        setSpan(
                            ServiceDetailsClickSpan(links, this@ServiceDetailsOldView, isExpress, isScheduled, isRecurring, isInstant, isSmsOnly, term.toString()),
                            resultString.length - agreePart.length,
                            resultString.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                binding.footerText.movementMethod = LinkMovementMethod.getInstance()
            }
        } else {
            // Without showDocuments the footer text is left unchanged for non-Russian languages.
            if (showDocuments) {
                val js = serviceDetail.documentUrl

                // isRussian is always false in this branch, so the first part is always built with
                // an empty argument instead of the button text.
                val firstPart = if(isRussian.not()) {
                    context.getString(R.string.continue_agree_transfer, "")
                } else {
                    context.getString(R.string.continue_agree_transfer, buttonText.lowercase())
                }

                val thirdPart = context.getString(R.string.agree)

                // The subtitle text is added only for non-Bulgarian languages when showSubtitle is
                // set; it sits between the agree part and the offer parts.
                val stringKeyFact = if(lang != Language.BulgarianLanguage && isRussian.not() && showSubtitle) {
                    context.getString(R.string.offer_conseils_alpha)
                } else {
                    ""
                }
                // Because isRussian is false here, stringKey1 is always the offer text in this
                // branch, so the last span below always has a non-empty range.
                val stringKey1  = if(showSubtitle || isRussian.not()) context.getText(R.string.offer) else ""
                val stringKey2  = if(lang == Language.BulgarianLanguage) context.getText(R.string.offer_BG) else ""
                // Order is first, agree, subtitle, Bulgarian offer, offer, and the span arithmetic
                // below depends on this exact order.
                val resultString = firstPart + thirdPart + stringKeyFact + stringKey2 + stringKey1

                val ss = SpannableString(resultString)

                // The first link covers only the agree part: with lengths first 10, agree 5,
                // subtitle 0, Bulgarian 0 and offer 6 the total is 21, so the span runs from 10 to
                // 15.
                if(js.isEmpty().not()) {
                    val linkPart1 = js[0]
                    ss.setSpan(
                        UrlTokenSpan(linkPart1.url, linkPart1.token),
                        resultString.length - thirdPart.length - stringKey2.length - stringKeyFact.length - stringKey1.length,
                        resultString.length - stringKeyFact.length - stringKey2.length - stringKey1.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // A second document links the trailing offer part, and without one that same range
                // gets a fixed URLSpan; in the example above that range is 15 to 21.
                if(js.size > 1) {
                    val linkPart2 = js[1]
                    ss.setSpan(
                        UrlTokenSpan(linkPart2.url, linkPart2.token),
                        resultString.length - stringKey1.length,
                        resultString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } else {
                    ss.setSpan(
                        URLSpan("https://docs.example/cc/assets/files/documents/transfer.pdf"),
                        resultString.length - stringKey1.length,
                        resultString.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                binding.footerText.text = ss
                binding.footerText.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        // The adapter's term list is replaced in place, so the adapter keeps its identity and the
        // casts elsewhere keep working.
        if (periodsEnabled) {
            val amounts = serviceDetail.availableTransferMoneyTerms
            val selectedId = serviceDetail.period
            (binding.recyclerView.adapter as MonthPeriodsAdapter<MoneyTerm>).apply {
                terms.clear()
                terms.addAll(amounts)
                // refresh the list on the adapter's own coroutine scope
                launch {
                    notifyDataSetChanged()
                }
                // Marks the period from the details as selected, then applies the limits of the
                // term with the same limitId; if no term matches, the min and max hints keep their
                // earlier text.
                setSelectedId(selectedId)

                amounts.firstOrNull { it.limitId == selectedId }?.let(::setTransferLimits)
            }
        }

        // Enabling confirm and setting ready come last, so showAmount only leaves the loading
        // state after every section has been filled.
        binding.actionButton.isEnabled = true
        ready = true
    }

    /**
     * Replaces the footer with a caller-built span and makes its links clickable; a later
     * showDetails may write its own footer over it.
     */
    fun setCustomInformation(span: SpannableString) {
        binding.footerText.text = span
        binding.footerText.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Selects the period locally first, then asks the listener for the chosen index.
     */
    override fun onMonthSelected(index: Int) {
        (binding.recyclerView.adapter as MonthPeriodsAdapter<MoneyTerm>).apply {
            setSelectedId(index)
        }

        serviceDetailsViewListener?.onRequestCode(index)
    }

    /**
     * The minimum is rounded with RoundingMode.UP and the maximum with RoundingMode.DOWN, so the
     * shown range stays inside the real limits, e.g. 10.2 to 500.9 shows as 11 to 500.
     */
    override fun setTransferLimits(transferMoneyTerm: AmountRange) {
        val minAmount = transferMoneyTerm.minAmount.roundToInt(RoundingMode.UP)
        val maxAmount = transferMoneyTerm.maxAmount.roundToInt(RoundingMode.DOWN)
        binding.amountInput.apply {
            binding.hintView.text = context.getString(R.string.min_transfer_amount, minAmount.toString())
            binding.labelView.text = context.getString(R.string.max_transfer_amount, maxAmount.toString())
        }
        (binding.recyclerView.adapter as MonthPeriodsAdapter<MoneyTerm>).setSelectedId(transferMoneyTerm.limitId)
    }

    /**
     * Gives all three checkboxes the same primary tint; it changes only their colour, not their
     * state or listeners.
     */
    fun applyTintColors() {
        binding.thirdCheckBox.buttonTintList =
            context.resources.getColorStateList(R.color.primary_checkbox)
        binding.firstCheckBox.buttonTintList =
            context.resources.getColorStateList(R.color.primary_checkbox)
        binding.secondCheckBox.buttonTintList =
            context.resources.getColorStateList(R.color.primary_checkbox)
    }

    companion object {
        const val stable = 0
    }
}
