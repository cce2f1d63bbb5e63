package api

import core.result.Either
import retrofit2.http.Body
import retrofit2.http.POST
import ru.briverio.core.entity.ErrorReason
import ru.briverio.countryselect.seon.data.entity.SeonInitNetwork
import ru.briverio.countryselect.seon.data.entity.SeonInitRequest

/**
 * Hands the anti-fraud SDK's device fingerprint to the server, which answers with the guid of its
 * session.
 */
interface SeonApi {
    @POST("v2/seon/init")
    suspend fun initSeon(@Body request: SeonInitRequest): Either<ErrorReason, SeonInitNetwork>
}
