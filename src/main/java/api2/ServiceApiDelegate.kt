/*
 * Wraps a ProductApi and implements the same interface by handing each call straight to the
 * wrapped instance. Only getAvailableServices changes a result: it reads a feature flag on every
 * call and may append one category to a successful list. Every other method returns the wrapped
 * call's value unchanged. The class holds no state beyond the wrapped api, so no call order is
 * required. Each override also declares an HTTP verb and path, and many declare timeout header
 * entries. Nothing in this class reads those annotations.
 */
package api2

import app.common2.FeatureFlags
import retrofit2.Response as G_2
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import core.result.Either
import okhttp3.ResponseBody as I_2
import promotion.ProductKind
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

class ServiceApiDelegate(@JvmField val api: ProductApi) : ProductApi {

    /**
     * The product string is sent as the "product" query parameter, which Retrofit URL-encodes.
     * Under Retrofit's URL resolution, a path that starts with "/" replaces any path part of the
     * base URL instead of being appended to it. That difference applies to every leading-slash
     * path here.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    @GET("/products/popups")
    override suspend fun getVirtualCardPopups(@Query("product") product: String): Either<ErrorReason, List<VirtualCardPopupNetwork>> {
        return api.getVirtualCardPopups(product)
    }

    /**
     * POST product_requests is shared with createProductRequestForHome, createGiftProductRequest,
     * createExtendedProductRequest, createVirtualCardProductRequest and createProductRequest. They
     * all send ProductRequests and differ only in the type the response is read into.
     * createExtendedProductRequest declares the same response type as this one.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    @POST("product_requests")
    override suspend fun createMobileProductRequest(@Body requests: ProductRequests): Either<ErrorReason, ProductServiceNetwork<MobileExtendedMetaInfo>> {
        return api.createMobileProductRequest(requests)
    }

    /**
     * Takes the same body and response types as patchProductRequest, but uses PUT instead of PATCH
     * and a leading-slash path. It declares no timeout header entries.
     */
    @PUT("/product_requests/{id}")
    override suspend fun updateProductInfo(
        @Path("id") requestId: Int,
        @Body request: ProductInfoRequest
    ): Either<ErrorReason, ProductNetwork> {
        return api.updateProductInfo(requestId, request)
    }

    /**
     * Declares no timeout header entries, unlike blockVirtualCard, getVirtualCard and several
     * other virtual card calls.
     */
    @POST("/products/virtual_card/wallet/google")
    override suspend fun requestGoogleWallet(@Body request: WalletPayloadRequest): Either<ErrorReason, GoogleWalletNetwork> {
        return api.requestGoogleWallet(request)
    }

    /**
     * One of nine methods that PATCH the relative path product_requests/{id}; patchGiftCert uses
     * the same path with a leading slash. The request id travels in the path, and the body type
     * decides what is sent. This one sends ProductRequest<MetaInfo>, the same response type as
     * patchHomeProductMetaInfo.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    @PATCH("product_requests/{id}")
    override suspend fun patchHomeProductRequest(
        @Path("id") requestId: Int,
        @Body requests: ProductRequest<MetaInfo>
    ): Either<ErrorReason, ProductServiceNetwork<MetaInfo>> {
        return api.patchHomeProductRequest(requestId, requests)
    }

    /**
     * The search text goes into the "q" query parameter. Because the parameter is non-null, an
     * empty string is still sent, as q with no value.
     */
    @GET("products/home/providers/search")
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    override suspend fun searchHomeProviders(@Query("q") query: String): Either<ErrorReason, List<ProviderNetwork>> {
        return api.searchHomeProviders(query)
    }

    /**
     * Uses the 30_000 timeout values. Only createProduct, patchGiftCert, calculateStretch and
     * getSbpBanks do the same; every other header block here uses 120_000.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${30_000}",
            "READ_TIMEOUT:${30_000}",
            "WRITE_TIMEOUT:${30_000}",
        ]
    )
    @POST("product_requests/{id}/precheck")
    override suspend fun precheckSbpPayment(@Path("id") requestId: Int, @Body request: SbpPrecheckRequest): Either<ErrorReason, SbpPrecheckNetwork> {
        return api.precheckSbpPayment(requestId, request)
    }

    /**
     * Sends VirtualCardTermDomain to product_requests/{id}. By contrast, updateVirtualCardTerm
     * PATCHes products/virtual_card/term without an id and returns Unit. This call returns the
     * same VirtualCardAsProductNetwork as patchProductInfo.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    @PATCH("product_requests/{id}")
    override suspend fun patchVirtualCardTerm(@Path("id") requestId: Int, @Body domain: VirtualCardTermDomain): Either<ErrorReason, VirtualCardAsProductNetwork> {
        return api.patchVirtualCardTerm(requestId, domain)
    }

    /**
     * Same verb, path, body type and response type as patchExtendedProductRequest. The two differ
     * only in which method of the wrapped api they reach.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    @PATCH("product_requests/{id}")
    override suspend fun patchMobileProductRequest(
        @Path("id") requestId: Int,
        @Body request: ProductRequest<MobileExtendedMetaInfo>
    ): Either<ErrorReason, ProductServiceNetwork<MobileExtendedMetaInfo>> {
        return api.patchMobileProductRequest(requestId, request)
    }

    /**
     * Returns the raw OkHttp ResponseBody. Under OkHttp's rules the caller must consume or close
     * it, or the connection is not released.
     */
    @GET("/products/credit_ratings/{id}/document ")
    override suspend fun getCreditRatingDocument(@Path("id") id: Int): Either<ErrorReason, I_2> {
        return api.getCreditRatingDocument(id)
    }

    /**
     * Also yields a raw ResponseBody that the caller must close. Unlike getCreditRatingDocument it
     * takes no id.
     */
    @GET("/legal_documents/downloads/credit_score")
    override suspend fun getCreditScoreDocument(): Either<ErrorReason, I_2> {
        return api.getCreditScoreDocument()
    }

    /**
     * Success carries Unit, so the caller learns only whether the call succeeded, not any payment
     * data.
     */
    @POST("/product_payments")
    override suspend fun createCreditRatingPayment(@Body request: CreditRatingPaymentRequest): Either<ErrorReason, Unit> {
        return api.createCreditRatingPayment(request)
    }

    /**
     * Declares no id in the path, so only the VirtualCardLimitRequest body says what changes.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    @PATCH("products/virtual_card/limit")
    override suspend fun updateVirtualCardLimit(@Body request: VirtualCardLimitRequest): Either<ErrorReason, Unit> {
        return api.updateVirtualCardLimit(request)
    }

    /**
     * Shares the /products/credit_ratings prefix with getCreditRatingDetails, which adds an id
     * segment.
     */
    @GET("/products/credit_ratings")
    override suspend fun getCreditRatings(): Either<ErrorReason, CreditRatingNetwork> {
        return api.getCreditRatings()
    }

    /**
     * The Int id fills the {id} segment.
     */
    @GET("/products/credit_ratings/{id}")
    override suspend fun getCreditRatingDetails(@Path("id") id: Int): Either<ErrorReason, CreditRatingDetailsNetwork> {
        return api.getCreditRatingDetails(id)
    }

    /**
     * Shares v2/product_requests/{id}/confirmation with confirmProductWithEPin, confirmProduct and
     * both confirmGiftProduct overloads, and sends no body. It returns plain Unit rather than
     * Either, so there is no ErrorReason value to branch on; whatever the wrapped api does on
     * failure reaches the caller directly.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    @POST("v2/product_requests/{id}/confirmation")
    override suspend fun finalizeProductRequest(@Path("id") requestId: Int) {
        return api.finalizeProductRequest(requestId)
    }

    /**
     * Posts RequisitesRequest and returns RequisitesNetwork, with no timeout header entries.
     */
    @POST("/products/virtual_card/requisites")
    override suspend fun createVirtualCardRequisites(@Body request: RequisitesRequest): Either<ErrorReason, RequisitesNetwork> {
        return api.createVirtualCardRequisites(request)
    }

    /**
     * blockVirtualCard, unblockVirtualCard and reactivateVirtualCard each POST with no body. Each
     * returns the card as VirtualCardNetwork, the same type getVirtualCard yields.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    @POST("products/virtual_card/block")
    override suspend fun blockVirtualCard(): Either<ErrorReason, VirtualCardNetwork> {
        return api.blockVirtualCard()
    }

    /**
     * The gift_cards endpoints here all use leading-slash paths.
     */
    @GET("/gift_cards/categories")
    override suspend fun getGiftCategories(): Either<ErrorReason, List<GiftCategory>> {
        return api.getGiftCategories()
    }

    /**
     * Yields the same ProviderNetwork type as searchHomeProviders and getHomeProvidersByCategory.
     */
    @GET("products/mobile/providers")
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    override suspend fun getMobileProviders(): Either<ErrorReason, List<ProviderNetwork>> {
        return api.getMobileProviders()
    }

    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    @PATCH("product_requests/{id}")
    override suspend fun patchProductRequest(
        @Path("id") id: Int,
        @Body requests: ProductInfoRequest
    ): Either<ErrorReason, ProductNetwork> {
        return api.patchProductRequest(id, requests)
    }

    /**
     * Returns a list with no paging parameters.
     */
    @GET("/gift_cards/available")
    override suspend fun getAvailableGiftCards(): Either<ErrorReason, List<CardAvailable>> {
        return api.getAvailableGiftCards()
    }

    /**
     * GET and POST share /product_requests/{id}/micro_payments. This GET reads a
     * MicroPaymentTokenNetwork; createMicroPayment posts a MicroPaymentRequest to the same id.
     */
    @GET("/product_requests/{id}/micro_payments")
    override suspend fun getMicroPaymentToken(@Path("id") id: Int): Either<ErrorReason, MicroPaymentTokenNetwork> {
        return api.getMicroPaymentToken(id)
    }

    /**
     * Same path as getMicroPaymentToken, but a POST with a body, returning
     * CreateMicroPaymentResponse.
     */
    @POST("/product_requests/{id}/micro_payments")
    override suspend fun createMicroPayment(
        @Path("id") id: Int,
        @Body requests: MicroPaymentRequest
    ): Either<ErrorReason, CreateMicroPaymentResponse> {
        return api.createMicroPayment(id, requests)
    }

    /**
     * The path ends in validation_rules while the result type is VirtualCardLimitsNetwork. Keep
     * both as they stand when changing either side.
     */
    @GET("products/virtual_card/validation_rules")
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    override suspend fun getVirtualCardLimits(): Either<ErrorReason, VirtualCardLimitsNetwork> {
        return api.getVirtualCardLimits()
    }

    /**
     * getLimitInfo and getDashboard both GET "dashboard". The same endpoint is read into
     * LimitNetwork here and into DashboardNetwork there, so calling both issues two requests.
     */
    @GET("dashboard")
    override suspend fun getLimitInfo(): Either<ErrorReason, LimitNetwork> {
        return api.getLimitInfo()
    }

    @GET("dashboard")
    override suspend fun getDashboard(): Either<ErrorReason, DashboardNetwork> {
        return api.getDashboard()
    }

    /**
     * Returns a list of VirtualCardAvailableTermsNetwork. The leading slash sets it apart from the
     * other virtual card paths here, which are relative.
     */
    @GET("/products/virtual_card/terms")
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    override suspend fun getVirtualCardTerms(): Either<ErrorReason, List<VirtualCardAvailableTermsNetwork>> {
        return api.getVirtualCardTerms()
    }

    // Appends the billing shift category when the "Add payment shift" flag is on.
    override suspend fun getAvailableServices(): Either<ErrorReason, List<ServiceCategory>> {
        // This override has no HTTP annotations of its own. A Failure is returned as the same
        // object without the flag being read. A Success is rebuilt as a new Success, so the caller
        // never gets the original wrapper.
        return when (val result = api.getAvailableServices()) {
            is Either.Failure -> result
            is Either.Success -> Either.Success(
                if(FeatureFlags.isEnabled("Add payment shift")) {
                    // Kotlin's List plus returns a new list with the extra category last and
                    // leaves result.data untouched. For example, two categories from the api and
                    // the flag on give three, with ServiceCategory(ProductKind.BILLING_SHIFT,
                    // false) third. There is no check for an existing entry, so a response that
                    // already holds that kind ends up with it twice.
                    result.data + ServiceCategory(ProductKind.BILLING_SHIFT, false)
                } else {
                    // With the flag off, the original list is passed through, so an empty list
                    // stays empty.
                    result.data
                }
            )
        }
    }

    /**
     * Differs from createProductRequest only in the leading slash on the path and the 30_000
     * timeouts. Both send ProductRequests and return ProductNetwork.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${30_000}",
            "READ_TIMEOUT:${30_000}",
            "WRITE_TIMEOUT:${30_000}",
        ]
    )
    @POST("/product_requests")
    override suspend fun createProduct(
        @Body requests: ProductRequests
    ): Either<ErrorReason, ProductNetwork> {
        return api.createProduct(requests)
    }

    /**
     * Sends StretchFinalizeRequest and returns StretchFinalizeResponse in an Either, unlike
     * getStretchAgreement, which returns a Retrofit Response.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    @POST("/client/stretch/finalize")
    override suspend fun finalizeStretch(@Body request: StretchFinalizeRequest): Either<ErrorReason, StretchFinalizeResponse> {
        return api.finalizeStretch(request)
    }

    /**
     * PATCHes the same relative path as the other product request patches, with
     * GiftProductRequest. It returns GiftProductNetwork, the type createGiftProductRequest also
     * yields.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    @PATCH("product_requests/{id}")
    override suspend fun patchGiftProduct(@Path("id") requestId: Int, @Body request: GiftProductRequest): Either<ErrorReason, GiftProductNetwork> {
        return api.patchGiftProduct(requestId, request)
    }

    /**
     * Takes no parameters. The card is whichever one the endpoint returns for the current session.
     */
    @GET("products/virtual_card")
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    override suspend fun getVirtualCard(): Either<ErrorReason, VirtualCardNetwork> {
        return api.getVirtualCard()
    }

    /**
     * The Int is turned into text for the query, so categoryId 5 becomes category_id=5.
     */
    @GET("products/home/providers")
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    override suspend fun getHomeProvidersByCategory(@Query("category_id") categoryId: Int): Either<ErrorReason, List<ProviderNetwork>> {
        return api.getHomeProvidersByCategory(categoryId)
    }

    /**
     * The only PATCH on product_requests/{id} that has a leading slash and the 30_000 timeouts. It
     * sends CertUpdate and reads ProductNetwork.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${30_000}",
            "READ_TIMEOUT:${30_000}",
            "WRITE_TIMEOUT:${30_000}",
        ]
    )
    @PATCH("/product_requests/{id}")
    override suspend fun patchGiftCert(@Path("id") id: Int, @Body update: CertUpdate): Either<ErrorReason, ProductNetwork> {
        return api.patchGiftCert(id, update)
    }

    /**
     * Reads the POST product_requests response as ProductServiceNetwork<MetaInfo>, the
     * home-flavoured result type.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    @POST("product_requests")
    override suspend fun createProductRequestForHome(
        @Body requests: ProductRequests
    ): Either<ErrorReason, ProductServiceNetwork<MetaInfo>> {
        return api.createProductRequestForHome(requests)
    }

    /**
     * The reverse of blockVirtualCard, with the same response type and timeouts.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    @POST("products/virtual_card/unblock")
    override suspend fun unblockVirtualCard(): Either<ErrorReason, VirtualCardNetwork> {
        return api.unblockVirtualCard()
    }

    /**
     * Posts ChangeEPinRequests to products/virtual_card/epin. Success carries Unit, and no timeout
     * header entries are declared.
     */
    @POST("products/virtual_card/epin")
    override suspend fun changeBraleRex(@Body requests: ChangeEPinRequests): Either<ErrorReason, Unit> {
        return api.changeBraleRex(requests)
    }

    /**
     * The id is a String here, while other ids are Int. Retrofit percent-encodes path values, so a
     * "/" inside the id does not split the path.
     */
    @POST("/gift_cards/{id}/send")
    override suspend fun sendGiftCard(@Path("id") id: String): Either<ErrorReason, CertUrl> {
        return api.sendGiftCard(id)
    }

    /**
     * Returns a list of GiftPostcardNetwork.
     */
    @GET("products/gift/postcards")
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    override suspend fun getGiftPostcards(): Either<ErrorReason, List<GiftPostcardNetwork>> {
        return api.getGiftPostcards()
    }

    /**
     * Unlike block, unblock and reactivate, success carries Unit, so the caller must call
     * getVirtualCard to see the resulting card.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    @POST("/products/virtual_card/reissue")
    override suspend fun reissueVirtualCard(): Either<ErrorReason, Unit> {
        return api.reissueVirtualCard()
    }

    /**
     * Reads the shared POST product_requests response as GiftProductNetwork.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    @POST("product_requests")
    override suspend fun createGiftProductRequest(@Body requests: ProductRequests): Either<ErrorReason, GiftProductNetwork> {
        return api.createGiftProductRequest(requests)
    }

    /**
     * Sends VirtualCardInfoRequest to product_requests/{id}. It reads VirtualCardAsProductNetwork,
     * as patchVirtualCardTerm does.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    @PATCH("product_requests/{id}")
    override suspend fun patchProductInfo(
        @Path("id") requestId: Int,
        @Body request: VirtualCardInfoRequest,
    ): Either<ErrorReason, VirtualCardAsProductNetwork> {
        return api.patchProductInfo(requestId,request)
    }


    /**
     * Posts to /client/stretch/calculate with no body and the 30_000 timeouts.
     * calculateStretchWithHeaders posts a body to the same path with 120_000.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${30_000}",
            "READ_TIMEOUT:${30_000}",
            "WRITE_TIMEOUT:${30_000}",
        ]
    )
    @POST("/client/stretch/calculate")
    override suspend fun calculateStretch(): Either<ErrorReason, StretchInfoResponse> {
        return api.calculateStretch()
    }

    /**
     * Carries no id; the VirtualCardTermRequest body alone describes the change.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    @PATCH("products/virtual_card/term")
    override suspend fun updateVirtualCardTerm(@Body request: VirtualCardTermRequest): Either<ErrorReason, Unit> {
        return api.updateVirtualCardTerm(request)
    }

    /**
     * Lists the caller's certificates as MyCert.
     */
    @GET("/gift_cards")
    override suspend fun getMyGiftCards(): Either<ErrorReason, List<MyCert>> {
        return api.getMyGiftCards()
    }

    /**
     * Returns the same ProductServiceNetwork<MetaInfo> as patchHomeProductRequest, but sends
     * HomeProductMetaInfoRequest as the body.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    @PATCH("product_requests/{id}")
    override suspend fun patchHomeProductMetaInfo(
        @Path("id") requestId: Int,
        @Body request: HomeProductMetaInfoRequest
    ): Either<ErrorReason, ProductServiceNetwork<MetaInfo>> {
        return api.patchHomeProductMetaInfo(requestId, request)
    }

    /**
     * Same path as calculateStretch, but sends a StretchHeadersRequest body and waits with the
     * longer timeouts.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    @POST("/client/stretch/calculate")
    override suspend fun calculateStretchWithHeaders(
        @Body request: StretchHeadersRequest
    ): Either<ErrorReason, StretchInfoResponse> {
        return api.calculateStretchWithHeaders(request)
    }

    /**
     * The body is ProductMetaInfoRequest<MobileExtendedMetaInfo>, in contrast to the
     * ProductRequest body that patchMobileProductRequest sends.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    @PATCH("product_requests/{id}")
    override suspend fun patchProductMetaInfo(
        @Path("id") requestId: Int,
        @Body request: ProductMetaInfoRequest<MobileExtendedMetaInfo>
    ): Either<ErrorReason, ProductServiceNetwork<MobileExtendedMetaInfo>> {
        return api.patchProductMetaInfo(requestId, request)
    }

    /**
     * The address goes into the URL query, not the body, even though this is a POST.
     * getAddressSuggestions uses the same parameter name on a GET to the same path.
     */
    @POST("products/virtual_card/address")
    override suspend fun setVirtualCardAddress(@Query("address") address: String): Either<ErrorReason, Unit> {
        return api.setVirtualCardAddress(address)
    }

    /**
     * Takes no parameters and returns VirtualCardClientStateNetwork.
     */
    @GET("/products/virtual_card/client_state")
    override suspend fun getVirtualCardClientState(): Either<ErrorReason, VirtualCardClientStateNetwork> {
        return api.getVirtualCardClientState()
    }

    /**
     * Declares exactly what patchMobileProductRequest declares and differs only in which wrapped
     * method it calls.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    @PATCH("product_requests/{id}")
    override suspend fun patchExtendedProductRequest(
        @Path("id") requestId: Int,
        @Body request: ProductRequest<MobileExtendedMetaInfo>
    ): Either<ErrorReason, ProductServiceNetwork<MobileExtendedMetaInfo>> {
        return api.patchExtendedProductRequest(requestId, request)
    }

    @PATCH("limit")
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    override suspend fun valmeTro(@Body requests: ValmeTroRequests): Either<ErrorReason, Unit> {
        return api.valmeTro(requests)
    }

    /**
     * Reads from the /product_terms prefix rather than /products.
     */
    @GET("/product_terms/credit_rating")
    override suspend fun getCreditRatingCost(): Either<ErrorReason, CreditRatingCostNetwork> {
        return api.getCreditRatingCost()
    }

    /**
     * Shares product_requests/{id}/confirmation_code with submitConfirmationCode. This one sends
     * SmsCodeRequest, and that one sends ConfirmationCode.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    @POST("product_requests/{id}/confirmation_code")
    override suspend fun requestSmsConfirmationCode(
        @Path("id") productRequestId: Int,
        @Body request: SmsCodeRequest
    ): Either<ErrorReason, Unit> {
        return api.requestSmsConfirmationCode(productRequestId, request)
    }

    /**
     * Returns ServiceCategoryNetwork, a different type from the ServiceCategory list built by
     * getAvailableServices.
     */
    @GET("products/home/categories")
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    override suspend fun getHomeServiceCategories(): Either<ErrorReason, List<ServiceCategoryNetwork>> {
        return api.getHomeServiceCategories()
    }

    /**
     * Same shape as blockVirtualCard and unblockVirtualCard.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    @POST("products/virtual_card/reactivate")
    override suspend fun reactivateVirtualCard(): Either<ErrorReason, VirtualCardNetwork> {
        return api.reactivateVirtualCard()
    }

    /**
     * Reads the shared create response as ProductServiceNetwork<MobileExtendedMetaInfo>, like
     * createMobileProductRequest.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    @POST("product_requests")
    override suspend fun createExtendedProductRequest(
        @Body requests: ProductRequests
    ): Either<ErrorReason, ProductServiceNetwork<MobileExtendedMetaInfo>> {
        return api.createExtendedProductRequest(requests)
    }

    /**
     * Posts SmsCodeRequest to the confirmation path without the v2 prefix. The v2 variants take an
     * EPinRequests body, an OtpNetwork body or no body.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    @POST("product_requests/{id}/confirmation")
    override suspend fun confirmProductWithSms(
        @Path("id") productRequestId: Int,
        @Body request: SmsCodeRequest
    ): Either<ErrorReason, Unit> {
        return api.confirmProductWithSms(productRequestId, request)
    }

    /**
     * Sends EPinRequests to the v2 confirmation path for the given request id.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    @POST("v2/product_requests/{id}/confirmation")
    override suspend fun confirmProductWithEPin(
        @Path("id") productRequestId: Int,
        @Body requests: EPinRequests
    ): Either<ErrorReason, Unit> {
        return api.confirmProductWithEPin(productRequestId, requests)
    }

    /**
     * Overloaded: this form sends no body, and the next sends an OtpNetwork. Kotlin picks the form
     * by argument count.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    @POST("v2/product_requests/{id}/confirmation")
    override suspend fun confirmGiftProduct(@Path("id") requestId: Int): Either<ErrorReason, GiftConfirmationNetwork> {
        return api.confirmGiftProduct(requestId)
    }

    /**
     * Same path and response type as the body-less overload, with the OtpNetwork body added.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    @POST("v2/product_requests/{id}/confirmation")
    override suspend fun confirmGiftProduct(@Path("id") requestId: Int, @Body otpCode: OtpNetwork): Either<ErrorReason, GiftConfirmationNetwork> {
        return api.confirmGiftProduct(requestId, otpCode)
    }

    /**
     * Reuses the "address" query name of setVirtualCardAddress and returns DaDataNetwork.
     */
    @GET("products/virtual_card/address")
    override suspend fun getAddressSuggestions(@Query("address") address: String): Either<ErrorReason, DaDataNetwork> {
        return api.getAddressSuggestions(address)
    }

    /**
     * Same path and empty body as finalizeProductRequest, but the result is wrapped in Either.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    @POST("v2/product_requests/{id}/confirmation")
    override suspend fun confirmProduct(@Path("id") productRequestId: Int): Either<ErrorReason, Unit> {
        return api.confirmProduct(productRequestId)
    }

    /**
     * Uses the relative path and 120_000 timeouts; createProduct uses the leading-slash form with
     * 30_000.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    @POST("product_requests")
    override suspend fun createProductRequest(
        @Body requests: ProductRequests
    ): Either<ErrorReason, ProductNetwork> {
        return api.createProductRequest(requests)
    }

    /**
     * Uses the 30_000 timeouts.
     */
    @GET("sbp_banks")
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${30_000}",
            "READ_TIMEOUT:${30_000}",
            "WRITE_TIMEOUT:${30_000}",
        ]
    )
    override suspend fun getSbpBanks(): Either<ErrorReason, SbpBanksNetwork> {
        return api.getSbpBanks()
    }

    /**
     * Reads the shared create response as VirtualCardAsProductNetwork.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    @POST("product_requests")
    override suspend fun createVirtualCardProductRequest(
        @Body requests: ProductRequests
    ): Either<ErrorReason, VirtualCardAsProductNetwork> {
        return api.createVirtualCardProductRequest(requests)
    }

    /**
     * Shares its path with requestSmsConfirmationCode but sends a ConfirmationCode body.
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    @POST("product_requests/{id}/confirmation_code")
    override suspend fun submitConfirmationCode(
        @Path("id") productRequestId: Int,
        @Body code: ConfirmationCode
    ): Either<ErrorReason, Unit> {
        return api.submitConfirmationCode(productRequestId, code)
    }

    /**
     * Returns Retrofit's Response, not Either, so the caller checks the status itself. For a
     * non-2xx status, Retrofit's body() is null and the error content is in errorBody().
     */
    @Headers(
        value = [
            "CONNECT_TIMEOUT:${120_000}",
            "READ_TIMEOUT:${120_000}",
            "WRITE_TIMEOUT:${120_000}",
        ]
    )
    @POST("/client/stretch/agreement")
    override suspend fun getStretchAgreement(@Body request: ContentRequest): G_2<ContentResponse> {
        return api.getStretchAgreement(request)
    }
}
