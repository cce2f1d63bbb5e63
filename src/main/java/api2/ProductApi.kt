/*
 * Declares the HTTP endpoints for product requests, virtual cards, gift cards, stretch
 * calculations, micro payments, home services and credit ratings as a Retrofit service interface,
 * where each suspend method becomes one request. Most methods return Either<ErrorReason, T>, a
 * type Retrofit cannot build by itself, so the Retrofit instance that creates this interface needs
 * a call adapter that maps success and failure into it. Exactly two methods, returning Response
 * and bare Unit, do not use that shape. Several methods share one URL and body type and differ
 * only in the model the reply is read into, so the caller picks the method whose type matches the
 * product kind. CONNECT_TIMEOUT, READ_TIMEOUT and WRITE_TIMEOUT are plain request headers to
 * Retrofit, and any timeout effect depends on the OkHttp client that reads them.
 */
package api2

import core.result.Either
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.briverio.core.domain.model.ContentRequest
import ru.briverio.core.domain.model.StretchFinalizeRequest
import ru.briverio.core.domain.model.StretchFinalizeResponse
import ru.briverio.core.entity.ConfirmationCode
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.SmsCodeRequest
import ru.briverio.otp.data.entity.OtpNetwork
import ru.briverio.core.entity.suggestion.ServiceCategory
import ru.briverio.core.referral.data.entity.DashboardNetwork
import ru.briverio.service.creditRating.entity.CreditRatingCostNetwork
import ru.briverio.service.creditRating.entity.CreditRatingDetailsNetwork
import ru.briverio.service.creditRating.entity.CreditRatingNetwork
import ru.briverio.service.creditRating.entity.CreditRatingPaymentRequest
import ru.briverio.service.gift.data.entity.GiftConfirmationNetwork
import ru.briverio.service.gift.data.entity.GiftPostcardNetwork
import ru.briverio.service.gift.data.entity.GiftProductNetwork
import ru.briverio.service.gift.data.entity.GiftProductRequest
import ru.briverio.service.giftCard.data.model.CardAvailable
import ru.briverio.service.giftCard.data.model.CertUpdate
import ru.briverio.service.giftCard.data.model.CertUrl
import ru.briverio.service.giftCard.data.model.GiftCategory
import ru.briverio.service.giftCard.data.model.MyCert
import ru.briverio.service.home.data.entity.HomeProductMetaInfoRequest
import ru.briverio.service.home.data.entity.MetaInfo
import ru.briverio.service.home.data.entity.ProviderNetwork
import ru.briverio.service.home.data.entity.ServiceCategoryNetwork
import ru.briverio.service.limit.data.entity.ValmeTroRequests
import ru.briverio.service.limit.data.entity.LimitNetwork
import ru.briverio.service.phone.data.entity.MobileExtendedMetaInfo
import ru.briverio.service.phone.data.entity.ProductMetaInfoRequest
import ru.briverio.service.phone.data.entity.ProductRequest
import ru.briverio.service.phone.data.entity.ProductServiceNetwork
import ru.briverio.service.stretch.data.entity.ContentResponse
import ru.briverio.service.stretch.data.entity.StretchHeadersRequest
import ru.briverio.service.stretch.data.entity.StretchInfoResponse
import ru.briverio.service.transferMoney.data.entity.CreateMicroPaymentResponse
import ru.briverio.service.transferMoney.data.entity.MicroPaymentRequest
import ru.briverio.service.transferMoney.data.entity.MicroPaymentTokenNetwork
import ru.briverio.service.transferMoney.data.entity.ProductInfoRequest
import ru.briverio.service.transferMoney.data.entity.ProductNetwork
import ru.briverio.service.transferMoney.data.entity.SbpBanksNetwork
import ru.briverio.service.transferMoney.data.entity.SbpPrecheckNetwork
import ru.briverio.service.transferMoney.data.entity.SbpPrecheckRequest
import ru.briverio.service.transferMoney.data.source.remote.ProductRequests
import ru.briverio.service.virtualCard.data.entity.ChangeEPinRequests
import ru.briverio.service.virtualCard.data.entity.DaDataNetwork
import ru.briverio.service.virtualCard.data.entity.EPinRequests
import ru.briverio.service.virtualCard.data.entity.GoogleWalletNetwork
import ru.briverio.service.virtualCard.data.entity.RequisitesNetwork
import ru.briverio.service.virtualCard.data.entity.RequisitesRequest
import ru.briverio.service.virtualCard.data.entity.VirtualCardAsProductNetwork
import ru.briverio.service.virtualCard.data.entity.VirtualCardAvailableTermsNetwork
import ru.briverio.service.virtualCard.data.entity.VirtualCardClientStateNetwork
import ru.briverio.service.virtualCard.data.entity.VirtualCardInfoRequest
import ru.briverio.service.virtualCard.data.entity.VirtualCardLimitRequest
import ru.briverio.service.virtualCard.data.entity.VirtualCardLimitsNetwork
import ru.briverio.service.virtualCard.data.entity.VirtualCardNetwork
import ru.briverio.service.virtualCard.data.entity.VirtualCardPopupNetwork
import ru.briverio.service.virtualCard.data.entity.VirtualCardTermDomain
import ru.briverio.service.virtualCard.data.entity.VirtualCardTermRequest
import ru.briverio.service.virtualCard.data.entity.WalletPayloadRequest

interface ProductApi {

    /**
     * Posts a ProductRequests body and parses the reply as ProductNetwork. The next five methods
     * post to the same path with the same body type, so choosing among them changes only how the
     * JSON reply is parsed, not what is sent.
     */
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @POST("product_requests")
    suspend fun createProductRequest(@Body productRequests: ProductRequests): Either<ErrorReason, ProductNetwork>

    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @POST("product_requests")
    suspend fun createProductRequestForHome(@Body productRequests: ProductRequests): Either<ErrorReason, ProductServiceNetwork<MetaInfo>>

    /**
     * This method and createExtendedProductRequest are identical in path, body type, headers and
     * result type.
     */
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @POST("product_requests")
    suspend fun createMobileProductRequest(@Body productRequests: ProductRequests): Either<ErrorReason, ProductServiceNetwork<MobileExtendedMetaInfo>>

    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @POST("product_requests")
    suspend fun createVirtualCardProductRequest(@Body productRequests: ProductRequests): Either<ErrorReason, VirtualCardAsProductNetwork>

    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @POST("product_requests")
    suspend fun createExtendedProductRequest(@Body productRequests: ProductRequests): Either<ErrorReason, ProductServiceNetwork<MobileExtendedMetaInfo>>

    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @POST("product_requests")
    suspend fun createGiftProductRequest(@Body productRequests: ProductRequests): Either<ErrorReason, GiftProductNetwork>

    /**
     * Partially updates product request id, and the id is placed into the path, so id 42 produces
     * PATCH product_requests/42. patchExtendedProductRequest and patchMobileProductRequest below
     * send and parse the same MobileExtendedMetaInfo shapes as each other.
     */
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @PATCH("product_requests/{id}")
    suspend fun patchHomeProductRequest(
        @Path("id") id: Int,
        @Body homeProductRequest: ProductRequest<MetaInfo>,
    ): Either<ErrorReason, ProductServiceNetwork<MetaInfo>>

    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @PATCH("product_requests/{id}")
    suspend fun patchExtendedProductRequest(
        @Path("id") id: Int,
        @Body homeProductRequest: ProductRequest<MobileExtendedMetaInfo>,
    ): Either<ErrorReason, ProductServiceNetwork<MobileExtendedMetaInfo>>

    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @PATCH("product_requests/{id}")
    suspend fun patchMobileProductRequest(
        @Path("id") id: Int,
        @Body homeProductRequest: ProductRequest<MobileExtendedMetaInfo>,
    ): Either<ErrorReason, ProductServiceNetwork<MobileExtendedMetaInfo>>

    @GET("products/virtual_card")
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    suspend fun getVirtualCard(): Either<ErrorReason, VirtualCardNetwork>

    /**
     * Unlike the other PATCH calls on product requests, this path starts with a slash, so it
     * resolves from the host root. It also carries the 30000 header values instead of 120000.
     */
    @Headers("CONNECT_TIMEOUT:30000", "READ_TIMEOUT:30000", "WRITE_TIMEOUT:30000")
    @PATCH("/product_requests/{id}")
    suspend fun patchGiftCert(
        @Path("id") productId: Int,
        @Body certUpdate: CertUpdate,
    ): Either<ErrorReason, ProductNetwork>

    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @PATCH("product_requests/{id}")
    suspend fun patchProductMetaInfo(
        @Path("id") id: Int,
        @Body productMetaInfoRequest: ProductMetaInfoRequest<MobileExtendedMetaInfo>,
    ): Either<ErrorReason, ProductServiceNetwork<MobileExtendedMetaInfo>>

    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @PATCH("product_requests/{id}")
    suspend fun patchHomeProductMetaInfo(
        @Path("id") id: Int,
        @Body homeProductMetaInfoRequest: HomeProductMetaInfoRequest,
    ): Either<ErrorReason, ProductServiceNetwork<MetaInfo>>

    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @PATCH("product_requests/{id}")
    suspend fun patchGiftProduct(
        @Path("id") id: Int,
        @Body productRequests: GiftProductRequest,
    ): Either<ErrorReason, GiftProductNetwork>

    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @POST("/client/stretch/finalize")
    suspend fun finalizeStretch(
        @Body request: StretchFinalizeRequest,
    ): Either<ErrorReason, StretchFinalizeResponse>

    @Headers("CONNECT_TIMEOUT:30000", "READ_TIMEOUT:30000", "WRITE_TIMEOUT:30000")
    @POST("/client/stretch/calculate")
    suspend fun calculateStretch(): Either<ErrorReason, StretchInfoResponse>

    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @POST("/client/stretch/calculate")
    suspend fun calculateStretchWithHeaders(
        @Body request: StretchHeadersRequest,
    ): Either<ErrorReason, StretchInfoResponse>

    /**
     * Returns Retrofit's Response instead of Either, so a non-2xx status does not throw. The
     * caller must check isSuccessful: on failure body() is null and the error payload is only in
     * errorBody(). Network failures still throw from the suspend call.
     */
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @POST("/client/stretch/agreement")
    suspend fun getStretchAgreement(
        @Body request: ContentRequest,
    ): Response<ContentResponse>

    /**
     * The only PUT in the interface, and it has no timeout headers. patchProductRequest below
     * sends the same ProductInfoRequest type as a PATCH on the relative path.
     */
    @PUT("/product_requests/{id}")
    suspend fun updateProductInfo(
        @Path("id") id: Int,
        @Body productInfoRequest: ProductInfoRequest,
    ): Either<ErrorReason, ProductNetwork>

    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @PATCH("product_requests/{id}")
    suspend fun patchProductRequest(
        @Path("id") id: Int,
        @Body productRequests: ProductInfoRequest,
    ): Either<ErrorReason, ProductNetwork>

    /**
     * Confirms with an SMS code on the unversioned confirmation path. The next five methods post
     * to the v2 path instead and differ in the body they attach and the result they parse.
     */
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @POST("product_requests/{id}/confirmation")
    suspend fun confirmProductWithSms(
        @Path("id") id: Int,
        @Body smsCodeRequest: SmsCodeRequest,
    ): Either<ErrorReason, Unit>

    /**
     * Sends no body, so the POST goes out with an empty request body. Success carries only Unit.
     */
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @POST("v2/product_requests/{id}/confirmation")
    suspend fun confirmProduct(@Path("id") id: Int): Either<ErrorReason, Unit>

    /**
     * Hits the same v2 confirmation path as confirmProduct but returns nothing and is not wrapped
     * in Either. The only way a failure reaches the caller is as an exception thrown from the
     * suspend call.
     */
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @POST("v2/product_requests/{id}/confirmation")
    suspend fun finalizeProductRequest(@Path("id") id: Int)

    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @POST("v2/product_requests/{id}/confirmation")
    suspend fun confirmProductWithEPin(
        @Path("id") id: Int,
        @Body ePin: EPinRequests,
    ): Either<ErrorReason, Unit>

    /**
     * Two overloads share this name. This one posts an empty body, and the next one attaches an
     * OtpNetwork code. Kotlin picks between them by argument count, and both parse
     * GiftConfirmationNetwork.
     */
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @POST("v2/product_requests/{id}/confirmation")
    suspend fun confirmGiftProduct(
        @Path("id") id: Int,
    ): Either<ErrorReason, GiftConfirmationNetwork>

    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @POST("v2/product_requests/{id}/confirmation")
    suspend fun confirmGiftProduct(
        @Path("id") id: Int,
        @Body otpCode: OtpNetwork,
    ): Either<ErrorReason, GiftConfirmationNetwork>

    /**
     * This method and requestSmsConfirmationCode post to the same confirmation_code path and
     * differ only in the body type: ConfirmationCode versus SmsCodeRequest.
     */
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @POST("product_requests/{id}/confirmation_code")
    suspend fun submitConfirmationCode(
        @Path("id") id: Int,
        @Body confirmationCode: ConfirmationCode,
    ): Either<ErrorReason, Unit>

    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @POST("product_requests/{id}/confirmation_code")
    suspend fun requestSmsConfirmationCode(
        @Path("id") id: Int,
        @Body smsCodeRequest: SmsCodeRequest,
    ): Either<ErrorReason, Unit>

    /**
     * Prechecks an SBP payment for product request id using the shorter header values, and returns
     * SbpPrecheckNetwork.
     */
    @Headers("CONNECT_TIMEOUT:30000", "READ_TIMEOUT:30000", "WRITE_TIMEOUT:30000")
    @POST("product_requests/{id}/precheck")
    suspend fun precheckSbpPayment(
        @Path("id") id: Int,
        @Body precheckRequest: SbpPrecheckRequest,
    ): Either<ErrorReason, SbpPrecheckNetwork>

    /**
     * Posts to the host-root product_payments path with no timeout headers, and success returns
     * only Unit.
     */
    @POST("/product_payments")
    suspend fun createCreditRatingPayment(@Body creditRatingPaymentRequest: CreditRatingPaymentRequest): Either<ErrorReason, Unit>

    @GET("/gift_cards/available")
    suspend fun getAvailableGiftCards(): Either<ErrorReason, List<CardAvailable>>

    /**
     * GET and POST share this micro_payments path. The GET reads a token, and the POST below
     * creates a payment from a MicroPaymentRequest and returns CreateMicroPaymentResponse.
     */
    @GET("/product_requests/{id}/micro_payments")
    suspend fun getMicroPaymentToken(@Path("id") id: Int): Either<ErrorReason, MicroPaymentTokenNetwork>

    @POST("/product_requests/{id}/micro_payments")
    suspend fun createMicroPayment(
        @Path("id") id: Int,
        @Body microPaymentRequest: MicroPaymentRequest,
    ): Either<ErrorReason, CreateMicroPaymentResponse>

    /**
     * Block, unblock and reactivate each post an empty body and return the card as
     * VirtualCardNetwork. reissueVirtualCard below returns only Unit and uses a slash-rooted path.
     */
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @POST("products/virtual_card/block")
    suspend fun blockVirtualCard(): Either<ErrorReason, VirtualCardNetwork>

    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @POST("products/virtual_card/unblock")
    suspend fun unblockVirtualCard(): Either<ErrorReason, VirtualCardNetwork>

    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @POST("products/virtual_card/reactivate")
    suspend fun reactivateVirtualCard(): Either<ErrorReason, VirtualCardNetwork>

    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @POST("/products/virtual_card/reissue")
    suspend fun reissueVirtualCard(): Either<ErrorReason, Unit>

    /**
     * Posts a ChangeEPinRequests body to the epin path with no timeout headers.
     */
    @POST("products/virtual_card/epin")
    suspend fun changeBraleRex(@Body ePin: ChangeEPinRequests): Either<ErrorReason, Unit>

    /**
     * This method and updateVirtualCardTerm patch card-level paths that carry no id, unlike the
     * product_requests patches, and return only Unit.
     */
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @PATCH("products/virtual_card/limit")
    suspend fun updateVirtualCardLimit(@Body virtualCardLimitRequest: VirtualCardLimitRequest): Either<ErrorReason, Unit>

    /**
     * Sends a ValmeTroRequests body as PATCH to the limit path, which is relative to the base URL.
     */
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @PATCH("limit")
    suspend fun valmeTro(@Body valmeTro: ValmeTroRequests): Either<ErrorReason, Unit>

    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @PATCH("products/virtual_card/term")
    suspend fun updateVirtualCardTerm(@Body virtualCardTermRequest: VirtualCardTermRequest): Either<ErrorReason, Unit>

    /**
     * Patches product request id with a VirtualCardTermDomain body and parses
     * VirtualCardAsProductNetwork. patchProductInfo below does the same with a
     * VirtualCardInfoRequest body.
     */
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @PATCH("product_requests/{id}")
    suspend fun patchVirtualCardTerm(
        @Path("id") id: Int,
        @Body virtualCardTermDomain: VirtualCardTermDomain,
    ): Either<ErrorReason, VirtualCardAsProductNetwork>

    @POST("/products/virtual_card/requisites")
    suspend fun createVirtualCardRequisites(@Body requisitesRequest: RequisitesRequest): Either<ErrorReason, RequisitesNetwork>

    @POST("/products/virtual_card/wallet/google")
    suspend fun requestGoogleWallet(@Body walletPayloadRequest: WalletPayloadRequest): Either<ErrorReason, GoogleWalletNetwork>

    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @PATCH("product_requests/{id}")
    suspend fun patchProductInfo(
        @Path("id") id: Int,
        @Body virtualCardInfoRequest: VirtualCardInfoRequest,
    ): Either<ErrorReason, VirtualCardAsProductNetwork>

    @GET("/gift_cards/categories")
    suspend fun getGiftCategories(): Either<ErrorReason, List<GiftCategory>>

    @GET("products/mobile/providers")
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    suspend fun getMobileProviders(): Either<ErrorReason, List<ProviderNetwork>>

    /**
     * certId is a String path value that Retrofit URL-encodes. An id such as 'a/b' is therefore
     * sent as a%2Fb inside one path segment, not as two segments.
     */
    @POST("/gift_cards/{id}/send")
    suspend fun sendGiftCard(@Path("id") certId: String): Either<ErrorReason, CertUrl>

    @GET("products/gift/postcards")
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    suspend fun getGiftPostcards(): Either<ErrorReason, List<GiftPostcardNetwork>>

    @GET("/gift_cards")
    suspend fun getMyGiftCards(): Either<ErrorReason, List<MyCert>>

    @GET("products/home/providers")
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    suspend fun getHomeProvidersByCategory(@Query("category_id") id: Int): Either<ErrorReason, List<ProviderNetwork>>

    @GET("products/home/categories")
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    suspend fun getHomeServiceCategories(): Either<ErrorReason, List<ServiceCategoryNetwork>>

    /**
     * product is a non-null String, so the query parameter is always sent. An empty string sends
     * product= with no value.
     */
    @GET("/products/popups")
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    suspend fun getVirtualCardPopups(@Query("product") product: String): Either<ErrorReason, List<VirtualCardPopupNetwork>>

    /**
     * Retrofit URL-encodes the search text into q. An empty string still sends q= rather than
     * omitting the parameter.
     */
    @GET("products/home/providers/search")
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    suspend fun searchHomeProviders(@Query("q") search: String): Either<ErrorReason, List<ProviderNetwork>>

    @GET("/products/virtual_card/terms")
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    suspend fun getVirtualCardTerms(): Either<ErrorReason, List<VirtualCardAvailableTermsNetwork>>

    /**
     * This method and getDashboard request the same dashboard path and read the reply into
     * different models: LimitNetwork and DashboardNetwork.
     */
    @GET("dashboard")
    suspend fun getLimitInfo(): Either<ErrorReason, LimitNetwork>

    @GET("dashboard")
    suspend fun getDashboard(): Either<ErrorReason, DashboardNetwork>

    @GET("sbp_banks")
    @Headers("CONNECT_TIMEOUT:30000", "READ_TIMEOUT:30000", "WRITE_TIMEOUT:30000")
    suspend fun getSbpBanks(): Either<ErrorReason, SbpBanksNetwork>

    @GET("products/virtual_card/address")
    suspend fun getAddressSuggestions(@Query("address") address: String): Either<ErrorReason, DaDataNetwork>

    @POST("products/virtual_card/address")
    suspend fun setVirtualCardAddress(@Query("address") address: String): Either<ErrorReason, Unit>

    @GET("/products/virtual_card/client_state")
    suspend fun getVirtualCardClientState(): Either<ErrorReason, VirtualCardClientStateNetwork>

    @GET("available_services")
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    suspend fun getAvailableServices(): Either<ErrorReason, List<ServiceCategory>>

    @GET("products/virtual_card/validation_rules")
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    suspend fun getVirtualCardLimits(): Either<ErrorReason, VirtualCardLimitsNetwork>

    @GET("/product_terms/credit_rating")
    suspend fun getCreditRatingCost(): Either<ErrorReason, CreditRatingCostNetwork>

    @GET("/products/credit_ratings")
    suspend fun getCreditRatings(): Either<ErrorReason, CreditRatingNetwork>

    /**
     * The id is placed into the path, so id 3 requests /products/credit_ratings/3 from the host
     * root.
     */
    @GET("/products/credit_ratings/{id}")
    suspend fun getCreditRatingDetails(@Path("id") id: Int): Either<ErrorReason, CreditRatingDetailsNetwork>

    @GET("/legal_documents/downloads/credit_score")
    suspend fun getCreditScoreDocument(): Either<ErrorReason, ResponseBody>

    @GET("/products/credit_ratings/{id}/document ")
    suspend fun getCreditRatingDocument(@Path("id") id: Int): Either<ErrorReason, ResponseBody>

    /**
     * Posts to the slash-rooted /product_requests with the shorter header values.
     * createProductRequest above posts the same ProductRequests type to the relative path with the
     * larger values, and both parse ProductNetwork.
     */
    @Headers("CONNECT_TIMEOUT:30000", "READ_TIMEOUT:30000", "WRITE_TIMEOUT:30000")
    @POST("/product_requests")
    suspend fun createProduct(@Body product: ProductRequests): Either<ErrorReason, ProductNetwork>

}
