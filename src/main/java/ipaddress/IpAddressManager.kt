package ipaddress

import app.network.ip.IpInfoApi
import com.squareup.moshi.Moshi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.concurrent.CancellationException

object IpAddressManager {
    val ipifyService: IpInfoApi = Retrofit.Builder()
        .baseUrl(System.getProperty("stub.server.url") ?: "https://api64.ipify.org")
        .client(OkHttpClient())
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build())) // Moshi для разбора JSON
        .build()
        .create(IpInfoApi::class.java)

    suspend fun getIp(): String {
        val externalIp = fetchExternalIp()
        // The ipify answer wins; an empty string means that request failed, since fetchExternalIp
        // turns any exception other than cancellation into "".
        if (externalIp.isNotEmpty()) return externalIp // возвращаем IP

        // запасной вариант: первый IPv4-адрес сетевого интерфейса, кроме loopback
        NetworkInterface.getNetworkInterfaces()?.toList()?.forEach {
            val ip = it.inetAddresses?.toList()?.find { address ->
                !address.isLoopbackAddress && address is Inet4Address
            }
            // This returns from getIp itself, so the first interface with a non-loopback IPv4
            // address decides the result.
            if (ip != null) return ip.hostAddress
        }

        // Empty when both the external lookup and the interface scan fail; callers must treat ""
        // as unknown.
        return ""
    }

    suspend fun fetchExternalIp(): String {
        return try {
            ipifyService.getIpInfo().ip
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ""
        }
    }

}
