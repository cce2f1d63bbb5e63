/*
 * Retrofit endpoint that requests the base URL with a format=json query and decodes the response
 * body into IpInfo, suspending until it completes.
 */
package app.network.ip

import retrofit2.http.GET
import ru.briverio.userdata.domain.IpInfo

interface IpInfoApi
{
    @GET( "?format=json" )
    suspend fun getIpInfo(): IpInfo
}
