/*
 * Fetches and submits mobile, extended mobile and home product data through ProductApi, turning
 * responses into domain models with injected mappers. Three load methods first check an in-memory
 * map for their product kind and call the API only on a miss, storing the mapped result under that
 * result's own productId. Request-update methods map a ProductDomain or meta info into a request
 * body, send it under a requestId and map the response together with that same requestId. Code
 * confirmation and document lookups hand straight off to the API and the URL resolver.
 */
package repository.serviceCategories

import app.di.providers3.HomeConstants
import app.di.providers3.HomeProductMapper
import app.di.providers3.ProviderMapper
import app.di.providers3.ServiceCategoriesRepository
import app.di.providers3.ServiceCategoryConstants
import api2.ProductApi
import app.loan2.DocumentLink
import app.loan2.DocumentUrlResolver
import core.result.Either
import core.result.map
import core.result.mapError
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import payment.model.PaymentDetails
import payment.model.ProductDomain
import phone.ProductRequestMapper
import promotion.ProductKind
import ru.briverio.core.domain.DocumentUrl
import ru.briverio.core.entity.ConfirmationCode
import ru.briverio.core.entity.SmsCodeRequest
import ru.briverio.core.utils.roundToInt
import ru.briverio.service.home.data.entity.HomeProductMetaInfoRequest
import ru.briverio.service.home.data.entity.MetaInfo
import ru.briverio.service.phone.data.entity.MobileExtendedMetaInfo
import ru.briverio.service.phone.data.entity.ProductMetaInfoRequest
import ru.briverio.service.phone.data.entity.ProductRequest
import ru.briverio.service.transferMoney.data.source.remote.ProductRequests
import java.math.BigDecimal
import java.math.RoundingMode

class ServiceCategoriesRepositoryImpl(
    internal val serviceApi: ProductApi,
    private val serviceCategoryMapper: ServiceCategoryConstants,
    private val documentLinkProvider: DocumentUrlResolver,
    private val providerMapper: ProviderMapper,
    internal val homeProductDomainMapper: HomeProductMapper,
    private val phoneProductRequestMapper: ProductRequestMapper,
    private val homeProductRequestMapper: HomeConstants
) : ServiceCategoriesRepository {

    /**
     * Each cache is written by one loader only: this one by loadConditions, mobileCategoryCache by
     * loadTerms and homeCategoryCache by loadAgreement. Nothing in this class removes entries, so
     * they last as long as the repository.
     */
    internal val mobileExtendedCategoryCache: MutableMap<Int?, PaymentDetails> = mutableMapOf()
    internal val mobileCategoryCache: MutableMap<Int?, PaymentDetails> = mutableMapOf()
    internal val homeCategoryCache: MutableMap<Int?, PaymentDetails> = mutableMapOf()

    override fun observeCategories(): Flow<Either<Throwable, List<Category>>> = flow {
    }

    override fun observeLoading(extendedLoading: Boolean): Flow<Either<Throwable, Int>> = flow {
    }

    override fun observeErrors(): Flow<Either<Throwable, List<PrepaidProduct>>> = flow {
    }

    override fun observeProvider(categoryId: Int): Flow<Either<Throwable, List<Provider>>> = flow {
    }

    override fun observeHomeState(): Flow<Either<Throwable, CruiseState>> = flow {
    }

    /**
     * The response is discarded, so only success or failure is reported. Any exception thrown by
     * the call, except cancellation, ends up in the failed Result instead of propagating.
     */
    override suspend fun loadProvider(requestId: Int): Result<Unit> {
        return runCatching {
            serviceApi.loadProvider(requestId)
            Unit
        }.onFailure { if (it is CancellationException) throw it }
    }

    override suspend fun loadTerms(productId: Int?): Either<Throwable, PaymentDetails> {
        // The lookup uses the requested productId, but the store below uses the mapped result's
        // productId. If the mapper returns productId 5, the next loadTerms(5) is served from the
        // cache. If it returns productId 7, every loadTerms(5) fetches again. A null productId is
        // an ordinary key.
        mobileCategoryCache[productId]?.let { return Either.Right(it) }
        // The request asks for all MOBILE products whatever the productId; the id only chooses the
        // cache entry.
        return serviceApi.loadMobileProducts(ProductRequests(ProductKind.MOBILE))
            .map { products -> serviceCategoryMapper.map(products).also { mobileCategoryCache[it.productId] = it } }
    }

    override suspend fun loadServiceCategory(
        requestId: Int,
        memberId: ProductDomain
    ): Either<Throwable, ServiceResponseBody<ProductRequestResponse>> {
        // Differs from loadProviders only in calling updateMyPayPhoneProductRequest instead of
        // updatePayPhoneProductRequest. The requestId also goes to providerMapper, so the mapped
        // body is tied to the request it updated.
        val request = phoneProductRequestMapper.map(memberId)
        return serviceApi.updateMyPayPhoneProductRequest(requestId, request)
            .map { response -> providerMapper.map(requestId, response) }
    }

    override suspend fun confirmCode(requestId: Int, code: String): Either<Throwable, Unit> {
        return serviceApi.confirmSmsCode(requestId, SmsCodeRequest(code))
            .mapError { error -> error }
    }

    override suspend fun loadConditions(productId: Int?): Either<Throwable, PaymentDetails> {
        // Same cache-then-fetch steps as loadTerms, but for MOBILE_EXTENDED products and with
        // their own map.
        mobileExtendedCategoryCache[productId]?.let { return Either.Right(it) }
        return serviceApi.loadMobileExtendedProducts(ProductRequests(ProductKind.MOBILE_EXTENDED))
            .map { products -> serviceCategoryMapper.map(products).also { mobileExtendedCategoryCache[it.productId] = it } }
    }

    override suspend fun loadProviders(
        requestId: Int,
        userInfo: ProductDomain
    ): Either<Throwable, ServiceResponseBody<ProductRequestResponse>> {
        val request = phoneProductRequestMapper.map(userInfo)
        return serviceApi.updatePayPhoneProductRequest(requestId, request)
            .map { response -> providerMapper.map(requestId, response) }
    }

    override suspend fun submitMobilePayment(productId: Int, countryInfo: MobileExtendedMetaInfo, mobileNumber: BigDecimal?, deliveryNumber: String?): Either<Throwable, ServiceResponseBody<ProductRequestResponse>> {
        // Arguments follow the ProductMetaInfoRequest constructor order: number, delivery number,
        // then country info. Null values are passed on without any check here.
        val request = ProductMetaInfoRequest(mobileNumber, deliveryNumber, countryInfo)
        return serviceApi.updateMyPayPhoneMetaInfo(productId, request)
            .map { response -> providerMapper.map(productId, response) }
    }

    override suspend fun loadAgreement(productId: Int?): Either<Throwable, PaymentDetails> {
        // Same cache-then-fetch steps as loadTerms, but for HOME products and homeCategoryCache.
        homeCategoryCache[productId]?.let { return Either.Right(it) }
        return serviceApi.loadHomeProducts(ProductRequests(ProductKind.HOME))
            .map { products -> serviceCategoryMapper.map(products).also { homeCategoryCache[it.productId] = it } }
    }

    /**
     * Because of the safe call, a null amount stays null, while 1999.99 is sent as 1999. Term,
     * provider, account and meta info are passed as they are.
     */
    override suspend fun loadOptions(
        requestId: Int,
        options: ProductDomain
    ): Either<Throwable, ServiceResponseBody<ProductRequestResponse>> {
        // The amount is sent as a whole number, rounded down
        val request = ProductRequest(
            options.amount?.roundToInt(RoundingMode.FLOOR),
            options.term,
            options.providerId,
            options.account,
            options.metaInfo
        )
        // Home responses are mapped by homeProductDomainMapper, whereas the phone methods use
        // providerMapper.
        return serviceApi.updateHomeProductRequest(requestId, request)
            .map { response -> homeProductDomainMapper.map(requestId, response) }
    }

    override fun observeProviders(
        searchString: String
    ): Flow<Either<Throwable, List<PrepaidProduct>>> = flow {
    }

    /**
     * A null documentId is wrapped as it is, and DocumentUrlResolver decides how to resolve it.
     */
    override fun getDocumentUrl(documentId: Int?): DocumentUrl {
        return documentLinkProvider.getDocumentUrl(DocumentLink.Product(documentId))
    }

    override suspend fun submitRequest(
        requestId: Int,
        request: MetaInfo
    ): Either<Throwable, ServiceResponseBody<ProductRequestResponse>> {
        // The MetaInfo is wrapped in HomeProductMetaInfoRequest, and the response is mapped the
        // same way as in loadOptions.
        return serviceApi.updateHomeProductMetaInfo(requestId, HomeProductMetaInfoRequest(request))
            .map { response -> homeProductDomainMapper.map(requestId, response) }
    }

    override suspend fun resendCode(requestId: Int): Either<Throwable, Unit> {
        // The API result is returned directly, with no mapping.
        return serviceApi.sendConfirmationCode(requestId, ConfirmationCode("1234"))
    }
}
