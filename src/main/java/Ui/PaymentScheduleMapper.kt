package Ui

/**
 * Three callbacks share this class, chosen by constantArgument2. field holds the object each one
 * acts on, and a wrong type makes the cast throw.
 */
class PaymentScheduleMapper(
    val constantArgument2: Int,
    val field: Any
) : (Any?) -> Any {
    override fun invoke(text: Any?): Any {
        when (constantArgument2) {
            0 -> {
                val fragment = field as BaseEmailRecoveryFragment
                val text1 = text as String
                // The error is cleared before onEmailChanged. Passing true means state is re-sent
                // only when form validity flips.
                fragment.binding.signInNoAccessToPhoneEmailTextInputLayout.error = null
                fragment.getViewModel().onEmailChanged(text1, true)
            }

            1 -> {
                // Another version's card error page (VirtualCardErrorFragment.showLoading over the conditions' TermsState; the build's error page has neither): kept as a comment.
                // val fragment = field as VirtualCardErrorFragment
                // val it = text as ConditionsVirtualCardViewModel.TermsState
                // fragment.showLoading(it == ConditionsVirtualCardViewModel.TermsState.Loading)
            }

            else -> {
                // Another version's payment-schedule models (PaymentDomain(isBnpl, isGraceUnified, linkedGuid, ...), PaymentSchedule(installments, recalculationDate, preliminary); the build's take other fields): kept as a comment.
                // val response = text as BillingScheduleNetwork
                // val result = mutableListOf<PaymentDomain>()
                // response.installments.map {
                //     // isBnplRu is checked first. For example, isBnplRu=true takes graceAmount even
                //     // when unified and isBnpl are also true. A null flag counts as false.
                //     val amount: BigDecimal? =
                //         when {
                //             it.isBnplRu == true -> it.graceAmount
                //             it.unified == true && it.isBnpl == true -> it.fullAmount
                //             else -> null
                //         }
                //
                //     result.add(
                //         PaymentDomain(
                //             date = it.date,
                //             amount = it.amount,
                //             status = it.status,
                //             isBnpl = it.isBnpl == true,
                //             isGraceUnified = amount != null,
                //             linkedGuid = it.details?.get(0)?.guid,
                //             minAmount = it.minAmount,
                //             graceAmount = amount,
                //             isOverdueDebt = it.unified ?: false,
                //             isPayable = it.payable ?: false
                //         )
                //     )
                // }
                // return PaymentSchedule(
                //     installments = result,
                //     recalculationDate = response.recalculationDate,
                //     preliminary = response.preliminary
                // )
            }
        }
        // Cases 0 and 1 return Unit. Only the schedule case returns a PaymentSchedule.
        return Unit
    }
}
