package auth

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.PUT
import ru.briverio.core.entity.SessionNetworkResponse
import ru.ixtero.authentication.data.entity.RefreshTokenRequest
import ru.ixtero.authentication.data.entity.RefreshTokenRequestWithDeviceToken

/**
 * Token refresh calls, made synchronously from the OkHttp authenticators on a 401.
 */
interface AccessTokenProvider {

    @PUT("/v2/auth/refresh")
    fun refreshToken(@Body request: RefreshTokenRequest): Call<SessionNetworkResponse>

    @PUT("/v2/auth/refresh")
    fun refreshTokenWithDeviceToken(@Body request: RefreshTokenRequestWithDeviceToken): Call<SessionNetworkResponse>
}
