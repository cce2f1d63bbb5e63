/*
 * Wraps a real PaymentHistoryApi and, while the "Add payment shift" flag is on, answers
 * fetchTransactionHistory with a fixed four-entry list instead of calling the server. Calls it
 * does not override go to the wrapped api through Kotlin class delegation. The flag is checked on
 * each call, so toggling it switches between canned and real data without rebuilding the object.
 * PaymentApiDelegate reads the same flag key, so one switch controls both the extra service
 * category and this data.
 */
package app.network.api

import core.result.Either
import ru.briverio.core.entity.ErrorReason
import ru.briverio.profile.loanHistory.data.entity.LoanHistoryEuMeta
import ru.briverio.profile.loanHistory.data.entity.LoanHistoryEuNetwork
import ru.briverio.profile.loanHistory.data.entity.LoanHistoryEuResponse
import ru.briverio.profile.main.data.entity.IncomeNetwork
import java.math.BigDecimal
import org.threeten.bp.LocalDate as e_2
import org.threeten.bp.Month as b_2
import app.common2.FeatureFlags

/**
 * api serves every delegated call, and it also serves the transaction history whenever the flag is
 * off. The flag key is a string literal both here and in PaymentApiDelegate, so renaming it in
 * only one place makes the two behaviours switch independently.
 */
class PaymentHistoryApiMock(
    private val api: PaymentHistoryApi
) : PaymentHistoryApi by api {

    override suspend fun fetchPaymentHistory(): Either<ErrorReason, List<IncomeNetwork>> =
        TODO("Stub")

    // Returns stub transactions while the payment shift feature is enabled
    override suspend fun fetchTransactionHistory(): Either<ErrorReason, LoanHistoryEuResponse> =
        if (
            FeatureFlags.isEnabled("Add payment shift")
        ) {
            // A new response is built on every call. The four entries run newest first and cover
            // the three operationType values used here. Two are "loan" debits whose meta carries
            // agreementCode with monthCount 6 and 3. One is a "payment" credit whose meta is null
            // apart from kind. One is a "wallet_fee" debit with kind billing_shift_fee and a
            // referenceCode. Code reading this data therefore meets null, empty and filled meta
            // fields. Dates are built through e_2, the imported alias of
            // org.threeten.bp.LocalDate.
            Either.Success(
                LoanHistoryEuResponse(
                    content = listOf(
                        LoanHistoryEuNetwork(
                            amount = BigDecimal(984.78),
                            date = e_2.G0(
                                "2024-07-29",
                                b_2.f_4
                            ),
                            operationType = "loan",
                            title = "Example Fashion",
                            paymentStatus = "debit",
                            bankCardId = null,
                            meta = LoanHistoryEuMeta(
                                kind = "b2b",
                                name = "",
                                description = "",
                                agreementCode = "667509",
                                status = "Terminat",
                                referenceCode = null,
                                monthCount = 6
                            )
                        ),
                        LoanHistoryEuNetwork(
                            amount = BigDecimal(483.25),
                            date = e_2.G0(
                                "2024-07-26",
                                b_2.f_4
                            ),
                            operationType = "payment",
                            title = "Plată card PayU",
                            paymentStatus = "credit",
                            bankCardId = null,
                            meta = LoanHistoryEuMeta(
                                kind = "Plată card PayU",
                                name = null,
                                description = null,
                                agreementCode = null,
                                status = null,
                                referenceCode = null,
                                monthCount = null
                            )
                        ),
                        LoanHistoryEuNetwork(
                            amount = BigDecimal(100.00),
                            operationType = "wallet_fee",
                            date = e_2.G0(
                                "2024-07-20",
                                b_2.f_4
                            ),
                            title = "Shift billing date",
                            paymentStatus = "debit",
                            bankCardId = null,
                            meta = LoanHistoryEuMeta(
                                kind = "billing_shift_fee",
                                name = null,
                                description = null,
                                agreementCode = null,
                                status = null,
                                referenceCode = "67890",
                                monthCount = null
                            )
                        ),
                        LoanHistoryEuNetwork(
                            amount = BigDecimal(1339.00),
                            date = e_2.G0(
                                "2024-06-13",
                                b_2.f_4
                            ),
                            operationType = "loan",
                            title = "Example Market",
                            paymentStatus = "debit",
                            bankCardId = null,
                            meta = LoanHistoryEuMeta(
                                kind = "b2b",
                                name = "",
                                description = "",
                                agreementCode = "653181",
                                status = "Terminat",
                                referenceCode = null,
                                monthCount = 3
                            )
                        )
                    )
                )
            )
        } else api.fetchTransactionHistory()
}
