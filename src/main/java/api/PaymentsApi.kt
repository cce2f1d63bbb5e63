/*
 * Declares Retrofit suspend endpoints for the payments backend: dashboard, bank cards, payments,
 * billing schedule details, early repayment, the DorviRa calculate, agreement, create and finalize
 * calls, and raw document downloads. Every method returns c_2, the imported core.result.Either
 * alias, typed with ErrorReason and the expected network model. Several methods attach
 * CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT headers with per-call values.
 */
package api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import core.result.Either as c_2
import okhttp3.ResponseBody
import org.threeten.bp.LocalDate as e_2
import com.effective.payments.data.source.remote.models.BankCardNetwork
import com.effective.payments.data.source.remote.models.Base64Network
import com.effective.payments.data.source.remote.models.DorviRaFinalizeRequest
import com.effective.payments.data.source.remote.models.DorviRaNetwork
import com.effective.payments.data.source.remote.models.DocumentVariantRequest
import com.effective.payments.data.source.remote.models.PeldeRixIntentRequest
import com.effective.payments.data.source.remote.models.PeldeRixNetwork
import com.effective.payments.data.source.remote.models.PaymentConfirmationNetwork
import com.effective.payments.data.source.remote.models.PaymentDetailsNetwork
import com.effective.payments.data.source.remote.models.PaymentIntentNetwork
import com.effective.payments.data.source.remote.models.PaymentIntentRequest
import com.effective.payments.data.source.remote.models.PaymentIntentSavedCardRequest
import com.effective.payments.data.source.remote.models.PaymentServicesResponse
import com.effective.payments.data.source.remote.models.SaveBankCardRequest
import com.effective.payments.data.source.remote.models.SaveCardIntentNetwork
import com.effective.payments.data.source.remote.models.UpdateCardRequest
import com.effective.payments.data.source.remote.models.WalletNetwork
import ru.briverio.core.domain.model.StretchFinalizeRequest
import ru.briverio.core.domain.model.StretchFinalizeResponse
import ru.briverio.core.entity.ErrorReason

interface PaymentsApi {

    /**
     * These static headers are added to the request; this 300000 set is repeated on
     * calculateDorviRa, finalizeDorviRa and createPeldeRix, while finalizeStretch uses 120000.
     */
    @Headers(
        "CONNECT_TIMEOUT:300000",
        "READ_TIMEOUT:300000",
        "WRITE_TIMEOUT:300000"
    )
    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's path.
     * Slash-prefixed paths such as /bank_cards resolve from the host root instead. The same holds
     * for payments, early_repayment and bank_cards/{id}.
     */
    @GET("dashboard")
    suspend fun getDashboard(): c_2<ErrorReason, WalletNetwork>

    @Headers(
        "CONNECT_TIMEOUT:300000",
        "READ_TIMEOUT:300000",
        "WRITE_TIMEOUT:300000"
    )
    @POST("/client/billing_shift/calculate")
    suspend fun calculateDorviRa(): c_2<ErrorReason, DorviRaNetwork>

    @Headers(
        "CONNECT_TIMEOUT:120000",
        "READ_TIMEOUT:120000",
        "WRITE_TIMEOUT:120000"
    )
    /**
     * Takes and returns types from the core domain model package rather than network models, and
     * carries a shorter timeout set than the other long-running calls.
     */
    @POST("/client/stretch/finalize")
    suspend fun finalizeStretch(@Body request: StretchFinalizeRequest): c_2<ErrorReason, StretchFinalizeResponse>

    /**
     * orderId fills the {id} segment and Retrofit URL-encodes it; like dashboard, this path is
     * relative to the base URL.
     */
    @GET("payments/{id}")
    suspend fun getPaymentConfirmation(@Path("id") orderId: String): c_2<ErrorReason, PaymentConfirmationNetwork>

    /**
     * date and unified go out as query parameters; e_2 is org.threeten.bp.LocalDate, so its text
     * form comes from the Retrofit instance's string conversion.
     */
    @GET("/billing_schedule/details")
    suspend fun getBillingScheduleDetails(
        @Query("date") date: e_2,
        @Query("unified") unified: Boolean,
    ): c_2<ErrorReason, PaymentDetailsNetwork>

    @GET("/bank_cards")
    suspend fun getBankCards(): c_2<ErrorReason, List<BankCardNetwork>>

    /**
     * POST with no body; success carries Unit, so only the success or error outcome is returned.
     */
    @POST("/billing_shift")
    suspend fun createDorviRa(): c_2<ErrorReason, Unit>

    /**
     * Sends the chosen document variant and receives the agreement as a Base64Network body.
     */
    @POST("/client/billing_shift/agreement")
    suspend fun createDorviRaAgreement(
        @Body documentVariantRequest: DocumentVariantRequest
    ): c_2<ErrorReason, Base64Network>

    /**
     * cardId fills {id}, so the payment is created under that saved card's path. It uses its own
     * request type rather than createPayment's PaymentIntentRequest.
     */
    @POST("/bank_cards/{id}/payments")
    suspend fun createSavedCardPayment(
        @Path("id") cardId: Int,
        @Body productRequests: PaymentIntentSavedCardRequest
    ): c_2<ErrorReason, PaymentIntentNetwork>

    @POST("payments")
    suspend fun createPayment(
        @Body productRequests: PaymentIntentRequest
    ): c_2<ErrorReason, PaymentIntentNetwork>

    @Headers(
        "CONNECT_TIMEOUT:300000",
        "READ_TIMEOUT:300000",
        "WRITE_TIMEOUT:300000"
    )
    @POST("/client/billing_shift/finalize")
    suspend fun finalizeDorviRa(
        @Body dorviRaFinalizeRequest: DorviRaFinalizeRequest
    ): c_2<ErrorReason, Unit>

    /**
     * Both path values are substituted around a literal dot. For example, documentKind "offer" and
     * format "pdf" give /payments/services/documents/offer.pdf. The ResponseBody is returned
     * unparsed, so callers must read and close its stream.
     */
    @GET("/payments/services/documents/{document_kind}.{format}")
    suspend fun getServiceDocument(
        @Path("document_kind") documentKind: String,
        @Path("format") format: String
    ): c_2<ErrorReason, ResponseBody>

    @Headers(
        "CONNECT_TIMEOUT:300000",
        "READ_TIMEOUT:300000",
        "WRITE_TIMEOUT:300000"
    )
    @POST("early_repayment")
    suspend fun createPeldeRix(
        @Body productRequests: PeldeRixIntentRequest
    ): c_2<ErrorReason, PeldeRixNetwork>

    @GET("/payments/services")
    suspend fun getPaymentServices(): c_2<ErrorReason, PaymentServicesResponse>

    /**
     * Returns the raw billing shift document with no format segment in the path, unlike
     * getServiceDocument.
     */
    @GET("/legal_documents/downloads/billing_shift")
    suspend fun getDorviRaDocument(): c_2<ErrorReason, ResponseBody>

    /**
     * Returns the updated card as BankCardNetwork, the same model that getBankCards lists.
     */
    @PUT("bank_cards/{id}")
    suspend fun updateBankCard(
        @Path("id") cardId: Int,
        @Body updateCardRequest: UpdateCardRequest
    ): c_2<ErrorReason, BankCardNetwork>

    @DELETE("/bank_cards/{id}")
    suspend fun deleteBankCard(
        @Path("id") cardId: Int
    ): c_2<ErrorReason, Unit>

    /**
     * Returns a SaveCardIntentNetwork rather than a BankCardNetwork, so saving yields an intent
     * instead of the stored card.
     */
    @POST("/bank_cards")
    suspend fun saveBankCard(
        @Body saveBankCardRequest: SaveBankCardRequest
    ): c_2<ErrorReason, SaveCardIntentNetwork>
}
