/*
 * Defines the data contract for service categories, providers, product confirmation and related
 * documents. Suspend functions run one request and return an Outcome, with the failure type first
 * and the success value second. The observe functions expose Flows of home state, categories,
 * providers, errors and loading, which callers collect for updates. Callers such as the home use
 * case combine the two styles.
 */
package app.di.providers3

import app.error.AppError.ReasonFailure
import app.store.Outcome
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import payment.model.ProductDomain
import ru.briverio.core.domain.DocumentUrl
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.home.data.entity.MetaInfo
import ru.briverio.service.home.domain.model.Provider
import ru.briverio.service.phone.data.entity.MobileExtendedMetaInfo

interface ServiceCategoriesRepository {

  suspend fun resendCode(productId: Int): Outcome<ErrorReason, Unit>

  /**
   * A failure pairs the reason with an untyped extra value; the success value carries no data.
   */
  suspend fun confirmCode(productId: Int, code: String): Outcome<Pair<ReasonFailure, Any?>, Unit>

  suspend fun submitMobilePayment(amountTermId: Int, extendedMetaInfo: MobileExtendedMetaInfo, amount: BigDecimal?, phone: String?): Outcome<ReasonFailure, Unit>

  suspend fun submitRequest(amountTermId: Int, metaInfo: MetaInfo): Outcome<ReasonFailure, Unit>

  fun observeHomeState(): Flow<HomeDetailsState>

  fun observeCategories(): Flow<List<Category>>

  /**
   * Emits the providers for the given search text; callers restart collection when the text
   * changes.
   */
  fun observeProviders(searchContent: String): Flow<List<Provider>>

  /**
   * Emits null while no provider with this id is available.
   */
  fun observeProviderById(id: Int): Flow<Provider?>

  fun observeErrors(): Flow<List<ReasonFailure>>

  /**
   * The refresh flag is passed to the repository as the loading-state request.
   */
  fun observeLoading(refresh: Boolean): Flow<Boolean>

  /**
   * Not suspending, so callers can get the URL without a coroutine; the product id may be null.
   */
  fun getDocumentUrl(productId: Int?): DocumentUrl

  suspend fun loadServiceCategory(parentServiceId: ParentServiceId, productType: ProductDomain): Outcome<ReasonFailure, List<Category>>

  suspend fun loadAgreement(aliasId: AliasId?): Outcome<ReasonFailure, ResourceUrl>

  suspend fun loadConditions(aliasId: AliasId?): Outcome<ReasonFailure, ResourceUrl>

  suspend fun loadProviders(aliasId: AliasId, productType: ProductDomain): Outcome<ReasonFailure, List<Provider>>

  suspend fun loadProvider(serviceId: ServiceId): Outcome<ReasonFailure, Provider>

  suspend fun loadOptions(serviceId: ServiceId, productType: ProductDomain): Outcome<ReasonFailure, Options>

  /**
   * Success carries no value, so callers read the loaded terms through the observe flows.
   */
  suspend fun loadTerms(productId: Int?): Outcome<ReasonFailure, Unit>
}
