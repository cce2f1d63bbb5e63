package app.traders

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
// import app.callbacks.NavigationClickListener (the RO payment renderer below, kept out)
import java.math.BigDecimal
import loan.history.AdvancesViewModel
import loan.history.LoanAdvancesAdapter
import loan.history.LoanHistoryAdvancesFragment
// import payment.actions.LinkClickListener (the RO payment renderer below, kept out)
import payment.actions.PayButtonClickListener
import payment.actions.PaymentUnifiedToggleListener
import ru.briverio.core.utils.colorAndBoldSpan
import ru.briverio.core.utils.formatDateLong
import ru.briverio.core.utils.formatDecimal
import ru.briverio.core.utils.setAmountText
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.countryselect.data.entity.ViewIdNetwork
import ru.briverio.paymentsrou.presentation.TelvaVexFragment
import ru.briverio.paymentsrou.presentation.TelvaVexViewModel
import ru.briverio.shops.R
import visit.VisitSession
// import w2.ColorUtils (the RO payment renderer below, kept out)

/** Applies an emitted value to its screen; [kind] selects which screen [target] is. */
class StateRenderer(
   val kind: Int,
   val target: Any
) : Function1<Any, Any> {

   /**
    * kind 0 renders the traders limit, 1 updates a VisitSession, 2 renders loan advances, and any
    * other value is treated as the payment screen. target and value must have the matching types,
    * or the casts throw ClassCastException.
    */
   override operator fun invoke(value: Any): Any {
      when (kind) {
         0 -> {
            val fragment = target as TradersListFragment
            val state = value as TradersViewModel.LimitState
            when (state) {
               is TradersViewModel.LimitState.FixedLimit -> {
                  val limit = state.limit
                  fragment.binding.limitTextView.text =
                     limit.formatDecimal(fragment.multiLanguage.getLanguage()).toString() + " " +
                        fragment.getString(R.string.points_currency)
                  // The formatted text, with its unit, is stored so that Unlimited and
                  // NoLimitState can show the last fixed value. It is saved already localized, so
                  // after a language switch the old formatting stays until the next FixedLimit
                  // arrives. apply() writes asynchronously.
                  val editor = fragment.sharedPreferences.edit()
                  editor.putString(
                     "limit",
                     limit.formatDecimal(fragment.multiLanguage.getLanguage()).toString() + " " +
                        fragment.getString(R.string.points_currency)
                  )
                  editor.apply()
               }

               is TradersViewModel.LimitState.Unlimited -> {
                  // Until a FixedLimit has been stored, this shows an empty string.
                  fragment.binding.limitTextView.text = fragment.sharedPreferences.getString("limit", "")
               }

               is TradersViewModel.LimitState.NoLimitState -> {
                  fragment.binding.limitTextView.text = fragment.sharedPreferences.getString("limit", "")
               }
            }
            return Unit
         }
         1 -> {
            val viewModel = target as VisitSession
            // clientId is assigned before loading is raised so that anything reacting to loading
            // reads the new id.
            viewModel.clientId = (value as ViewIdNetwork).viewId
            viewModel.loading.value = true
            // This case returns a fresh Any() rather than Unit; the other cases return Unit.
            return Any()
         }
         2 -> {
            val fragment = target as LoanHistoryAdvancesFragment
            val state = value as AdvancesViewModel.AdvancesState

            when (state) {
               is AdvancesViewModel.AdvancesState.Loading -> {
                  fragment.binding.apply {
                     loanHistoryAdvancesEmptyMaterialTextView.setViewVisibleOrHidden(true)
                     loanHistoryAdvancesErrorStateView.setViewVisibleOrHidden(true)
                     loanHistoryAdvancesRecyclerView.setViewVisibleOrHidden(true)
                     loanHistoryAdvancesLottieAnimationView.apply {
                        showView()
                        playAnimation()
                     }
                  }
               }

               is AdvancesViewModel.AdvancesState.Loaded -> {
                  val advances = state.advances
                  fragment.binding.apply {
                     if (advances.isEmpty()) {
                        loanHistoryAdvancesEmptyMaterialTextView.showView()
                        loanHistoryAdvancesRecyclerView.setViewVisibleOrHidden(true)
                     } else {
                        loanHistoryAdvancesEmptyMaterialTextView.setViewVisibleOrHidden(true)
                        loanHistoryAdvancesRecyclerView.showView()
                     }
                     loanHistoryAdvancesErrorStateView.setViewVisibleOrHidden(true)
                     loanHistoryAdvancesLottieAnimationView.setViewVisibleOrHidden(true)
                     loanHistoryAdvancesRecyclerView.apply {
                        // Every Loaded state builds a new adapter from the full list; the previous
                        // adapter's contents are not reused.
                        if (adapter == null) {
                           adapter = LoanAdvancesAdapter(
                              items = advances,
                              callback = fragment,
                              multiLanguage = fragment.languageManager.getLanguage()
                           )
                        } else {
                           adapter = (
                              LoanAdvancesAdapter(
                                 items = advances,
                                 callback = fragment,
                                 multiLanguage = fragment.languageManager.getLanguage()
                              )
                           )
                        }
                     }

                  }
               }

               is AdvancesViewModel.AdvancesState.Failed -> {
                  // The message text comes from the error carried by the state.
                  val error = state.error.message()
                  fragment.binding.apply {
                     loanHistoryAdvancesEmptyMaterialTextView.setViewVisibleOrHidden(true)
                     loanHistoryAdvancesLottieAnimationView.setViewVisibleOrHidden(true)
                     loanHistoryAdvancesErrorStateView.apply {
                        showView()
                        errorDetailsText = error
                     }
                  }

               }
            }
            return Unit
         }
         else -> {
            // Another version's renderer of the RO payment page, which no screen registers: it reads a TelvaVexFragment
            // with args.paymentParams, selectedIndex, multiLanguage and a binding of telvaVex* views (status error view,
            // data scroll view, loading frame, currencyInput, monthly/already-paid/pay-at-least texts, operation details)
            // and TelvaVexViewModel.PaymentState, where the build's TelvaVexFragment binds FragmentPaymentRouBinding
            // (toolbar, detailsView, amountInput, options, primaryButton, errorView) and renders its own state; kept as
            // written, out of the build's code:
/*
            val fragment = target as TelvaVexFragment
            val state = value as TelvaVexViewModel.PaymentState

            when (state) {
               is TelvaVexViewModel.PaymentState.Loading -> {
                  fragment.binding.apply {
                     telvaVexStatusErrorStateView.setViewVisibleOrHidden(true)
                     telvaVexDataNestedScrollView.setViewVisibleOrHidden(true)
                     telvaVexLoadingFrameLayout.showView()
                     animationView.e()
                  }
               }

               is TelvaVexViewModel.PaymentState.Data -> {
                  val payment = state.payment
                  fragment.binding.apply {
                     telvaVexStatusErrorStateView.setViewVisibleOrHidden(true)
                     telvaVexLoadingFrameLayout.setViewVisibleOrHidden(true)
                     telvaVexDataNestedScrollView.showView()

                     val params = fragment.args.paymentParams
                     // BNPL without a grace amount: only the minimal payment, its date and the total are shown
                     if (params != null && params.isBnpl() && !payment.showGraceAmount) {
                        val cachedDate = payment.date
                        val minPaid = payment.minPaid
                        // In this branch the input is prefilled with minPaid, or with "0" when
                        // minPaid is null.
                        currencyInput.setText((minPaid ?: BigDecimal.ZERO).toString())
                        telvaVexMonthlyPaymentMaterialTextView.setViewVisibleOrHidden(true)
                        telvaVexAlreadyPaidMaterialTextView.setViewVisibleOrHidden(true)
                        // The "pay at least" text needs amountToPay, date and minPaid. If any of
                        // them is null, the view is hidden.
                        if (payment.amountToPay != null && cachedDate != null && minPaid != null) {
                           telvaVexPayAtLeastMaterialTextView.showView()
                           val paidString = fragment.getString(
                              R.string.tenge_symbol,
                              formatDecimal(
                                 minPaid,
                                 fragment.multiLanguage.getLanguage()
                              )
                           )
                           val formattedDate = cachedDate.formatDateLong()
                           val totalString = fragment.getString(
                              R.string.tenge_symbol,
                              formatDecimal(
                                 payment.totalAmount!!,
                                 fragment.multiLanguage.getLanguage()
                              )
                           )
                           val valueString =
                              fragment.getString(2132017343, paidString, formattedDate, totalString)
                           val spannable = SpannableString(valueString)
                           // indexOf returns the first match, so if the formatted amount also
                           // appears earlier in the template, the colour and bold land there
                           // instead. If the amount is absent, the start is -1 and setSpan throws
                           // IndexOutOfBoundsException. The same rule holds for dateStart below.
                           val paidStart = valueString.indexOf(paidString)
                           spannable.setSpan(
                              ForegroundColorSpan(ColorUtils.getColor(2131100403, fragment.requireContext())),
                              paidStart,
                              paidString.length + paidStart,
                              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                           )
                           spannable.setSpan(
                              StyleSpan(Typeface.BOLD),
                              paidStart,
                              paidString.length + paidStart,
                              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                           )
                           val dateStart = valueString.indexOf(formattedDate)
                           spannable.setSpan(
                              ForegroundColorSpan(ColorUtils.getColor(2131100403, fragment.requireContext())),
                              dateStart,
                              formattedDate.length + dateStart,
                              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                           )
                           spannable.setSpan(
                              StyleSpan(Typeface.BOLD),
                              dateStart,
                              formattedDate.length + dateStart,
                              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                           )
                           telvaVexPayAtLeastMaterialTextView.text = spannable
                        } else {
                           telvaVexPayAtLeastMaterialTextView.setViewVisibleOrHidden(true)
                        }
                     } else {
                        // Prefill rule: BNPL and unified uses minPaid, every other case uses
                        // amountToPay, and a null amount becomes "0" from BigDecimal.ZERO.
                        currencyInput.setText(
                           (
                              (if (params != null) {
                                 if (params.isBnpl()) {
                                    if (payment.isUnified) payment.minPaid else payment.amountToPay
                                 } else {
                                    payment.amountToPay
                                 }
                              } else {
                                 payment.amountToPay
                              })
                                 ?: BigDecimal.ZERO
                              ).toString()
                        )
                        // This repeats the choice made for the input above. Both must change
                        // together, or the label and the prefilled amount will disagree.
                        val cachedMonthlyPayment =
                           fragment.args.paymentParams.let {
                              if (it != null && it.isBnpl()) {
                                 if (payment.isUnified) payment.minPaid else payment.amountToPay
                              } else {
                                 payment.amountToPay
                              }
                           }
                        if (cachedMonthlyPayment != null) {
                           telvaVexMonthlyPaymentMaterialTextView.showView()
                           val minMonthlyPaymentString =
                              fragment.getString(
                                 R.string.tenge_symbol,
                                 formatDecimal(
                                    cachedMonthlyPayment,
                                    fragment.multiLanguage.getLanguage()
                                 )
                              )
                           val labelString =
                              fragment.getString(R.string.min_monthly_amount, minMonthlyPaymentString)
                           // The span covers the last characters of the label, so the template
                           // must put the amount at its end. For a 20-character label with a
                           // 7-character amount, characters 13 to 20 are styled.
                           telvaVexMonthlyPaymentMaterialTextView.text = colorAndBoldSpan(
                              fragment.requireContext(),
                              labelString,
                              labelString.length - minMonthlyPaymentString.count(),
                              labelString.length
                           )
                        } else {
                           telvaVexMonthlyPaymentMaterialTextView.setViewVisibleOrHidden(true)
                        }

                        val cachedAlreadyPaidAmount = payment.alreadyPaid
                        if (cachedAlreadyPaidAmount != null) {
                           telvaVexAlreadyPaidMaterialTextView.showView()
                           val paidString = fragment.getString(
                              R.string.tenge_symbol,
                              formatDecimal(
                                 cachedAlreadyPaidAmount,
                                 fragment.multiLanguage.getLanguage()
                              )
                           )
                           val titleString = fragment.getString(R.string.already_paid, paidString)
                           telvaVexAlreadyPaidMaterialTextView.text = colorAndBoldSpan(
                              fragment.requireContext(),
                              titleString,
                              titleString.length - paidString.count(),
                              titleString.length
                           )
                        } else {
                           telvaVexAlreadyPaidMaterialTextView.setViewVisibleOrHidden(true)
                        }

                        val cachedDate = payment.date
                        // The line is shown only when both an amount and a date exist; otherwise
                        // the view is hidden.
                        if (cachedMonthlyPayment != null && cachedDate != null) {
                           telvaVexPayAtLeastMaterialTextView.showView()
                           val paidString = fragment.getString(
                              R.string.tenge_symbol,
                              formatDecimal(
                                 cachedMonthlyPayment,
                                 fragment.multiLanguage.getLanguage()
                              )
                           )
                           val formattedDate = cachedDate.formatDateLong()
                           val valueString =
                              fragment.getString(R.string.already_paid_value, paidString, formattedDate)
                           val spannable = SpannableString(valueString)
                           val paidStart = valueString.indexOf(paidString)
                           spannable.setSpan(
                              ForegroundColorSpan(ColorUtils.getColor(2131100403, fragment.requireContext())),
                              paidStart,
                              paidString.length + paidStart,
                              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                           )
                           spannable.setSpan(
                              StyleSpan(Typeface.BOLD),
                              paidStart,
                              paidString.length + paidStart,
                              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                           )
                           val dateStart = valueString.indexOf(formattedDate)
                           spannable.setSpan(
                              ForegroundColorSpan(ColorUtils.getColor(2131100403, fragment.requireContext())),
                              dateStart,
                              formattedDate.length + dateStart,
                              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                           )
                           spannable.setSpan(
                              StyleSpan(Typeface.BOLD),
                              dateStart,
                              formattedDate.length + dateStart,
                              Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                           )
                           telvaVexPayAtLeastMaterialTextView.text = spannable
                        } else {
                           telvaVexPayAtLeastMaterialTextView.setViewVisibleOrHidden(true)
                        }
                     }

                     val services = payment.services
                     val payServices = payment.payServices
                     // When operationDetails is null, the details view is hidden.
                     payment.operationDetails?.let {
                        telvaVexOperationDetailsView.showView()
                        telvaVexOperationDetailsView.setItems(it)
                     } ?: telvaVexOperationDetailsView.setViewVisibleOrHidden(true)

                     // An empty services list leaves the notification group and the checkbox
                     // untouched.
                     if (services.isNotEmpty()) {
                        val service =
                           services.find { it.type == "additional_notifications" }
                        if (service != null) {
                           if (service.active) {
                              paymentsDetailsNotificationGroup.setViewVisibleOrHidden(true)
                           } else {
                              // The toggle listener is attached before isChecked is assigned
                              // below, so restoring the saved choice calls it whenever the
                              // checkbox state actually changes. CompoundButton does not call it
                              // when the assigned value equals the current one.
                              agreeCheckBox.setOnCheckedChangeListener(
                                 PaymentUnifiedToggleListener(
                                    fragment
                                 )
                              )
                              hintText.text = service.title
                              iconView.setOnClickListener(
                                 ClickListener(
                                    fragment,
                                    1,
                                    service
                                 )
                              )
                              paymentsDetailsNotificationGroup.showView()
                              agreeCheckBox.isChecked = payment.isAdditionalNotificationsChecked
                           }
                        } else {
                           // If there is no "additional_notifications" service, the checkbox state
                           // is still synced, but this path attaches no listener.
                           agreeCheckBox.isChecked = payment.isAdditionalNotificationsChecked
                        }
                     }

                     if (!payServices.isNullOrEmpty()) {
                        // Only the first three entries get a label; any further entries are
                        // ignored.
                        payServices.forEachIndexed { index, value ->
                           when (index) {
                              0 -> {
                                 optionOne.text = value.description
                              }

                              1 -> {
                                 paymentsRadioButtonTwo.text = value.description
                              }

                              2 -> {
                                 paymentsRadioButtonThree.text = value.description
                              }
                           }
                        }

                        // One entry hides options two and three, two entries hide option three,
                        // and three or more leave all options shown.
                        when (payServices.size) {
                           1 -> {
                              paymentsRadioButtonTwo.setViewVisibleOrHidden(true)
                              paymentsRadioButtonTwoView.setViewVisibleOrHidden(true)
                              paymentsRadioButtonThree.setViewVisibleOrHidden(true)
                              paymentsRadioButtonThreeView.setViewVisibleOrHidden(true)
                           }

                           2 -> {
                              paymentsRadioButtonThree.setViewVisibleOrHidden(true)
                              paymentsRadioButtonThreeView.setViewVisibleOrHidden(true)
                           }
                        }

                        // selectedIndex is set to 0 before the enable check, so the first option
                        // counts as chosen and the pay button starts enabled.
                        fragment.selectedIndex = 0
                        paymentsRadioGroup.check(optionOne.id)
                        primaryButton.isEnabled = fragment.selectedIndex != -1
                     } else {
                        paymentsRadioGroup.setViewVisibleOrHidden(true)
                     }

                     val fullAmount = payment.fullAmount

                     // The grace line needs both the flag and a non-null fullAmount; if either is
                     // missing, it is hidden.
                     if (payment.showGraceAmount && fullAmount != null) {
                        telvaVexGraceAmountTextView.setAmountText(
                           fragment.requireContext(),
                           fragment.multiLanguage,
                           fullAmount,
                           R.string.payment_graced_amount_use_full_amount_link,
                           LinkClickListener(fragment)
                        )
                        // Without LinkMovementMethod, link spans in the text set above would not
                        // react to taps.
                        telvaVexGraceAmountTextView.movementMethod = LinkMovementMethod.getInstance()
                     } else {
                        telvaVexGraceAmountTextView.setViewVisibleOrHidden(true)
                     }

                     primaryButton.showView().apply {
                        // A new listener is created for every Data state, so a tap always acts on
                        // the most recent payment.
                        setOnClickListener(PayButtonClickListener(fragment, payment))
                     }

                     secondaryButton.apply {
                        // The secondary button is offered only for reschedulable payments.
                        if (payment.reschedulable) {
                           showView().apply {
                              setOnClickListener(NavigationClickListener(2, fragment))
                           }
                        } else {
                           setViewVisibleOrHidden(true)
                        }
                     }
                  }
               }

               is TelvaVexViewModel.PaymentState.Error -> {
                  fragment.binding.apply {
                     // Both error texts are fixed resource strings; nothing from the state is
                     // shown.
                     telvaVexStatusErrorStateView.showView().apply {
                        setErrorDetailsText(fragment.getString(R.string.generic_error_details))
                        setErrorText(fragment.getString(R.string.service_error))
                     }
                     telvaVexDataNestedScrollView.setViewVisibleOrHidden(true)
                     telvaVexLoadingFrameLayout.setViewVisibleOrHidden(true)
                  }
               }
            }
            return Unit
*/
            return Unit
         }
      }
   }
}
