/*
 * Binds each payment schedule row. It shows the amount, the day and month, colours, button
 * visibility and click listeners, chosen by the item's payment type. Views are recycled, so each
 * bind first resets colours and listeners and then applies only the branch for the current type.
 * Grace-period text is handled after the type branch, so it can override visibility set inside
 * that branch. The adapter-level hasPendingChange flag and the holder's language together decide
 * whether a FlagPayment row is payable.
 */
package pelderix.success

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.pelderix.PaymentScheduleUi
import app.pelderix.SchedulePaymentType as PaymentType
import app.profile.binding.ItemPaymentScheduleBinding as ProfileCardBinding
import cards.BankCardDomain
import cards.CardType
import com.google.android.material.textview.MaterialTextView
import core.storage.LocaleManager.Language
import java.math.BigDecimal
import java.util.Locale
import listeners.PaymentScheduleClickListener
import org.threeten.bp.format.DateTimeFormatter
import ru.briverio.core.utils.formatPriceWithCurrency
import ru.briverio.core.utils.showView
import ru.briverio.core.utils.visibleOrHidden
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsScheduleFragment

class PaymentScheduleAdapter(
    val items: ArrayList<PaymentScheduleUi>,
    val callback: PaymentsScheduleFragment,
    val multiLanguage: Language,
) : RecyclerView.Adapter<PaymentScheduleAdapter.PaymentScheduleViewHolder>() {

    /**
     * Read only while a row is being bound, in the FlagPayment branch when the language code is
     * "ru". Rows already on screen keep the old result until they are bound again.
     */
    var hasPendingChange = false

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentScheduleViewHolder {
        val binding = ProfileCardBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return PaymentScheduleViewHolder(
            binding,
            multiLanguage,
        )
    }

    /**
     * Visibility is not reset up front. Each type branch sets the views it depends on, so a new
     * branch must set every view whose state a recycled row could carry over.
     */
    override fun onBindViewHolder(holder: PaymentScheduleViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.itemBinding
        val amountText = binding.paymentScheduleAmountMaterialTextView
        val context = binding.root.context
        val payable = item.payable
        val cardView = binding.cardView
        val logoPaymentsSchedule = binding.actionContainer
        val btnTrade = binding.paymentSchedulePayMaterialButton
        val rightBtn = binding.paymentScheduleReschedulePayMaterialTextView
        val leftBtn = binding.paymentScheduleReschedulablePayMaterialButton
        val textAmount = binding.paymentScheduleGracePeriodTextView

        val paymentType = item.paymentType
        val date = item.date
        val amount = item.amount
        val haveGracePeriod = item.haveGracePeriod
        // setAmountText is an extension declared inside the holder, so it can only be called in
        // the holder's scope. The prefix rule: BNPL rows show minAmount with the minimum-payment
        // title, grace-period rows show amount with that title, and all other rows show the bare
        // amount.
        with(holder) {
            if (item.isBnpl) {
                amountText.setAmountText(item.minAmount, context.getText(R.string.payments_schedule_minimum_payment_title).toString())

            } else if (haveGracePeriod) {
                amountText.setAmountText(
                    amount,
                    context.getText(R.string.payments_schedule_minimum_payment_title).toString()
                )
            } else {
                amountText.setAmountText(amount, "")
            }
        }
        // Any period in the month abbreviation is removed, so a form such as "abc." is shown as
        // "abc".
        binding.secondaryText.text = date.format(DateTimeFormatter.ofPattern("MMM").withLocale(Locale.getDefault())).replace(".", "")
        binding.valueText.text = date.format(DateTimeFormatter.ofPattern("dd").withLocale(Locale.getDefault()))
        // Restores base colours first, because the FlagPayment, WalletPayment and bindStatus paths
        // repaint these views red, primary or background. Without this reset, a recycled row would
        // keep the previous item's colours.
        with(binding) {
            val baseColorId = R.color.color_text_base
            valueText.setTextColor(ContextCompat.getColor(context, baseColorId))
            cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_background))
            paymentScheduleAmountMaterialTextView.setTextColor(ContextCompat.getColor(context, baseColorId))
            subtitleText.setTextColor(ContextCompat.getColor(context, baseColorId))
            labelText.setTextColor(ContextCompat.getColor(context, baseColorId))
        }

        // Clears every listener so a recycled row never fires a listener that was built for
        // another item. Each branch below sets only the listeners it needs.
        cardView.setOnClickListener(null)
        leftBtn.setOnClickListener(null)
        rightBtn.setOnClickListener(null)

        when (paymentType) {
            is PaymentType.CardPayment -> {
                // A flag of false keeps the base colours. BankCardPayment passes true to paint the
                // card in the primary colour.
                holder.bindStatus(paymentType.autoPayBankCard, false)
            }
            is PaymentType.BankCardPayment -> {
                holder.bindStatus(paymentType.autoPayBankCard, true)
            }
            is PaymentType.PartialPayment -> {
                binding.paymentScheduleAutoPayConstraintLayout.visibleOrHidden(true)
                binding.paymentScheduleOverdueMaterialTextView.visibleOrHidden(true)
                btnTrade.visibleOrHidden(true)
                logoPaymentsSchedule.visibleOrHidden(true)
                textAmount.visibleOrHidden(true)
                binding.paymentSchedulePayedMaterialTextView.showView()
            }
            is PaymentType.FullPayment -> {
                binding.paymentScheduleAutoPayConstraintLayout.visibleOrHidden(true)
                binding.paymentSchedulePayedMaterialTextView.visibleOrHidden(true)
                btnTrade.visibleOrHidden(true)
                textAmount.visibleOrHidden(true)
                logoPaymentsSchedule.showView()
                binding.paymentScheduleOverdueMaterialTextView.showView()
                // The card click always goes to the reschedule listener. When the row is not
                // payable, the left button gets no listener and both buttons receive
                // visibleOrHidden(true).
                if (payable) {
                    leftBtn.setOnClickListener(ReschedulablePayClickListener(this, item))

                } else {
                    rightBtn.visibleOrHidden(true)
                    leftBtn.visibleOrHidden(true)
                }
                cardView.setOnClickListener(RescheduleClickListener(this, item))
            }
            is PaymentType.FlagPayment -> {
                binding.paymentScheduleAutoPayConstraintLayout.visibleOrHidden(true)
                binding.paymentScheduleOverdueMaterialTextView.visibleOrHidden(true)
                binding.paymentSchedulePayedMaterialTextView.visibleOrHidden(true)
                val textRedColor = R.color.color_text_red
                binding.valueText.setTextColor(ContextCompat.getColor(context, textRedColor))
                amountText.setTextColor(ContextCompat.getColor(context, textRedColor))
                // Other languages use item.payable as it is. For "ru", the row is payable if it is
                // BNPL or there is no pending change. Example: a non-BNPL row with
                // hasPendingChange true gives false, so the row keeps the base card colour and
                // gets no listeners.
                var payable2 = payable
                // For the Russian locale, payability depends on BNPL and pending changes
                if (holder.multiLanguage.code == "ru") {
                    payable2 = item.isBnpl || !hasPendingChange
                }
                if (payable2) {
                    with(binding) {
                        cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_primary))
                        paymentScheduleAmountMaterialTextView.setTextColor(ContextCompat.getColor(context, R.color.color_background))
                        actionContainer.showView()
                        // Enabled rows get the pay, card and index-1 schedule listeners. Disabled
                        // rows route the left button and the card to the reschedule listeners
                        // instead, and the right button gets no listener.
                        if (paymentType.enabled) {
                            paymentSchedulePayMaterialButton.visibleOrHidden(true)
                            actionContainer.showView()
                            rightBtn.setOnClickListener(PaymentScheduleClickListener(this@PaymentScheduleAdapter, 1, item))
                            leftBtn.setOnClickListener(PayClickListener(this@PaymentScheduleAdapter, item))
                            cardView.setOnClickListener(CardClickListener(this@PaymentScheduleAdapter, item))
                        } else {
                            actionContainer.showView()
                            paymentSchedulePayMaterialButton.visibleOrHidden(true)
                            rightBtn.visibleOrHidden(true)
                            leftBtn.setOnClickListener(ReschedulePayClickListener(this@PaymentScheduleAdapter, item))
                            cardView.setOnClickListener(RescheduleCardClickListener(this@PaymentScheduleAdapter, item))
                        }
                    }
                }
            }
            is PaymentType.WalletPayment -> {
                binding.paymentScheduleAutoPayConstraintLayout.visibleOrHidden(true)
                binding.paymentScheduleOverdueMaterialTextView.visibleOrHidden(true)
                binding.paymentSchedulePayedMaterialTextView.visibleOrHidden(true)
                logoPaymentsSchedule.visibleOrHidden(true)
                btnTrade.visibleOrHidden(true)
                textAmount.visibleOrHidden(true)
                with(binding) {
                    val textRedColor = R.color.color_text_red
                    paymentScheduleAmountMaterialTextView.setTextColor(ContextCompat.getColor(context, textRedColor))
                    valueText.setTextColor(ContextCompat.getColor(context, textRedColor))
                }
            }
            is PaymentType.DeferredPayment -> {
                val footerText = binding.paymentScheduleToBeShiftedMaterialTextView
                footerText.showView()
                binding.paymentScheduleAutoPayConstraintLayout.visibleOrHidden(true)
                binding.paymentScheduleOverdueMaterialTextView.visibleOrHidden(true)
                binding.paymentSchedulePayedMaterialTextView.visibleOrHidden(true)
                logoPaymentsSchedule.visibleOrHidden(true)
                btnTrade.visibleOrHidden(true)
            }
        }
        // Runs after the type branch, so its showView wins over the visibleOrHidden(true) that
        // bindStatus and several branches apply to this view. Nothing happens when
        // amountForGracePeriod is null.
        if (haveGracePeriod) {
            val amountForGracePeriod = item.amountForGracePeriod
            amountForGracePeriod?.let {
                textAmount.text = context.getString(
                    R.string.payments_schedule_grace_period_amount,
                    it.formatPriceWithCurrency(context, holder.multiLanguage)
                )
                // FlagPayment and BankCardPayment are the types whose branches can paint the card
                // in the primary colour, so the text uses the background colour there.
                val payType = if (paymentType is PaymentType.FlagPayment ||
                    paymentType is PaymentType.BankCardPayment) {
                    R.color.color_background
                } else {
                    R.color.color_text_base
                }
                textAmount.setTextColor(ContextCompat.getColor(context, payType))
                textAmount.showView()
            }
        }
    }

    /**
     * Inner, so it can reach adapter members. It keeps its own copy of the language, which is used
     * for price formatting and for the "ru" check.
     */
    inner class PaymentScheduleViewHolder(
        val itemBinding: ProfileCardBinding,
        val multiLanguage: Language,
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * The trim drops the space when one side is empty. Example: an empty prefix with a
         * formatted price "100" gives "100". A null amount gives just the prefix.
         */
        fun MaterialTextView.setAmountText(amount: BigDecimal?, secondText: String) {
            text = "$secondText ${amount?.formatPriceWithCurrency(itemView.context, multiLanguage).orEmpty()}".trim()
        }

        /**
         * Shows the autopay block with the card brand icon and masked number, and applies
         * visibleOrHidden(true) to the pay, paid, overdue, action and grace-period views. Only the
         * VISA, MASTER_CARD and MIR cases set an icon.
         */
        fun bindStatus(bankCard: BankCardDomain, flag: Boolean) = with(itemBinding) {
            val context = root.context
            if (flag) {
                cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_primary))
                paymentScheduleAmountMaterialTextView.setTextColor(ContextCompat.getColor(context, R.color.color_background))
                valueText.setTextColor(ContextCompat.getColor(context, R.color.color_text_red))
                subtitleText.setTextColor(ContextCompat.getColor(context, R.color.color_background))
                labelText.setTextColor(ContextCompat.getColor(context, R.color.color_background))
            }
            paymentSchedulePayedMaterialTextView.visibleOrHidden(true)
            paymentSchedulePayMaterialButton.visibleOrHidden(true)
            actionContainer.visibleOrHidden(true)
            paymentScheduleOverdueMaterialTextView.visibleOrHidden(true)
            paymentScheduleGracePeriodTextView.visibleOrHidden(true)
            paymentScheduleAutoPayConstraintLayout.showView()
            when (bankCard.cardType) {
                CardType.VISA -> iconImage.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.img_visa))
                CardType.MASTER_CARD -> iconImage.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.img_mastercard))
                CardType.MIR -> iconImage.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.img_mir))
            }
            // Example: "1234567812345678" gives "*5678". Numbers shorter than four characters are
            // used whole.
            subtitleText.text = "*" + bankCard.cardNumber.takeLast(4)
        }
    }
}
