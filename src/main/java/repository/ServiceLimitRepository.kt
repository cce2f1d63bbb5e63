package repository

import api2.ProductApi
import core.result.Either
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.limit.data.entity.LimitNetwork
import ru.briverio.service.limit.data.entity.ValmeTroRequests

/** The client's limit (GET dashboard) and the request to raise it (PATCH limit). */
class ServiceLimitRepository(private val api: ProductApi) {

    fun observeLimit(): Flow<Either<ErrorReason, LimitNetwork>> = flow { emit(api.getLimitInfo()) }

    suspend fun sendValmeTro(amount: BigDecimal): Either<ErrorReason, Unit> = api.valmeTro(ValmeTroRequests(amount))
}
