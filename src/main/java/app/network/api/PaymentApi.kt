/*
 * Retrofit interface for payment and loan endpoints: histories, bank cards, early repayment and
 * raw files such as statements and receipts. I_2 is okhttp3.ResponseBody, so the three @Url calls
 * return the unparsed body for the caller to read. PaymentApiDelegate wraps this interface and
 * changes only the available-services result.
 */
package app.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url
import okhttp3.ResponseBody as I_2
import com.effective.payments.data.source.remote.models.BankCardNetwork
import com.effective.payments.data.source.remote.models.PaymentServicesResponse
import core.result.Either
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.suggestion.ServiceCategory
import ru.briverio.profile.advanceDetails.data.entity.AdvanceNetwork
import ru.briverio.profile.loanHistory.data.entity.LoanHistoryNetwork
import ru.briverio.profile.main.data.entity.PeldeRixFromWallet
import ru.briverio.profile.main.data.entity.PeldeRixFromWalletRequest
import ru.briverio.profile.main.data.entity.PeldeRixNetwork
import ru.briverio.profile.main.data.entity.IncomeNetwork
import ru.briverio.profile.paymentsSchedule.data.entity.IsAvailableStatusesNetwork

interface PaymentApi {

    // Получаем историю оплат
    @GET("/payment_history")
    suspend fun fetchPaymentHistory():
        Either<ErrorReason, List<IncomeNetwork>>

    // Получаем кредитную историю
    @GET("loan_history")
    @Headers(
        "CONNECT_TIMEOUT:120000",
        "READ_TIMEOUT:120000",
        "WRITE_TIMEOUT:120000"
    )
    suspend fun fetchLoanHistory():
        Either<ErrorReason, List<LoanHistoryNetwork>>

    /**
     * The leading slash makes this root-relative, so any path segment in the base URL is dropped.
     */
    @GET("/payments/services")
    suspend fun fetchPaymentServices():
        Either<ErrorReason, PaymentServicesResponse>

    @GET
    suspend fun fetchLinkedDocument(
        @Url link: String
    ): Either<ErrorReason, I_2>

    @GET("/early_repayment/info")
    @Headers(
        "CONNECT_TIMEOUT:120000",
        "READ_TIMEOUT:120000",
        "WRITE_TIMEOUT:120000"
    )
    suspend fun fetchPeldeRixInfo():
        Either<ErrorReason, PeldeRixNetwork>

    @GET("/bank_cards")
    @Headers(
        "CONNECT_TIMEOUT:120000",
        "READ_TIMEOUT:120000",
        "WRITE_TIMEOUT:120000"
    )
    suspend fun fetchBankCards():
        Either<ErrorReason, List<BankCardNetwork>>

    /**
     * This is the same endpoint, with the same headers, as DashboardApi.fetchAvailableServices.
     */
    @GET("available_services")
    @Headers(
        "CONNECT_TIMEOUT:120000",
        "READ_TIMEOUT:120000",
        "WRITE_TIMEOUT:120000"
    )
    suspend fun fetchAvailableServices():
        Either<ErrorReason, List<ServiceCategory>>

    /**
     * productRequests is serialised as the request body by the configured converter.
     */
    @POST("early_repayment")
    @Headers(
        "CONNECT_TIMEOUT:120000",
        "READ_TIMEOUT:120000",
        "WRITE_TIMEOUT:120000"
    )
    suspend fun postPeldeRix(
        @Body productRequests: PeldeRixFromWalletRequest
    ): Either<ErrorReason, PeldeRixFromWallet>

    @GET("hold_loans/info")
    suspend fun fetchHoldLoansInfo():
        Either<ErrorReason, IsAvailableStatusesNetwork>

    /**
     * Despite its name, id is used as the whole URL, so pass an address. A plain value is resolved
     * as a path relative to the base URL.
     */
    @GET
    suspend fun fetchStatement(
        @Url id: String
    ): Either<ErrorReason, I_2>

    @GET
    suspend fun fetchReceipt(
        @Url id: String
    ): Either<ErrorReason, I_2>

    /**
     * {id} is replaced by the URL-encoded id and appended to the base URL path, since there is no
     * leading slash.
     */
    @GET("loan_history/{id}")
    suspend fun fetchAdvanceDetails(
        @Path("id") id: String
    ): Either<ErrorReason, AdvanceNetwork>
}
