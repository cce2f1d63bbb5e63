/*
 * Reports whether the virtual card is active: a success yields true only for the exact state
 * "active", so null data or state gives false.
 */
package dashboard.data

import app.dashboard2.VirtualCardRepository
import core.result.Either
import dashboard4.DashboardApi

internal class VirtualCardRepositoryImpl(private val api: DashboardApi) : VirtualCardRepository {
    override suspend fun isVirtualCardActive(): Either<*, Boolean> {
        // A failure is returned as it is, which is why the error type is left as a wildcard.
        return when (val response = api.getVirtualCard()) {
            is Either.Success -> {
                Either.Success(
                    response.data?.state == "active"
                )
            }
            is Either.Failure -> response
        }
    }
}
