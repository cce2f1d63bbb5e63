/*
 * Declares the Retrofit endpoints for cities, traders, stores, coupons, favourite traders,
 * available services, the dashboard and the virtual card. Every call is a suspend function
 * returning an Either of an ErrorReason or the decoded body, so the Retrofit instance needs a call
 * adapter that yields Either.
 */
package app.shops.remote

import core.result.Either
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.promotion.PromotionNetwork
import ru.briverio.core.entity.suggestion.ServiceCategory
import ru.briverio.core.entity.trader.TraderNetwork
import ru.briverio.shops.data.entity.CityNetwork
import ru.briverio.shops.data.entity.DashboardNetwork
import ru.briverio.shops.data.entity.RequisitesNetwork
import ru.briverio.shops.data.entity.RequisitesRequest
import ru.briverio.shops.data.entity.VirtualCardNetwork
import ru.briverio.shops.data.source.remote.StoreNetwork

interface ShopsApi {
    @GET("cities")
    suspend fun getCities(): Either<out ErrorReason, List<CityNetwork>>

    @GET("traders/")
    suspend fun getTradersBySource(
        @Query("source") source: String,
    ): Either<out ErrorReason, List<TraderNetwork>>

    @GET("traders/{id}")
    suspend fun getTrader(@Path("id") id: String): Either<out ErrorReason, TraderNetwork>

    /**
     * Each id becomes its own trader_ids[] query pair, and Retrofit omits city_id entirely when
     * cityId is null.
     */
    @GET("stores")
    suspend fun getStores(
        @Query("trader_ids[]") ids: List<String>,
        @Query("city_id") cityId: Int?,
    ): Either<out ErrorReason, List<StoreNetwork>>

    @GET("stores")
    suspend fun getStoresByTraders(
        @Query("trader_ids[]") ids: List<String>
    ): Either<out ErrorReason, List<StoreNetwork>>

    @GET("coupons")
    suspend fun getAllCoupons(): Either<out ErrorReason, List<PromotionNetwork>>

    /**
     * With a null cityId, Retrofit drops the parameter, so this sends the same request as
     * getAllCoupons.
     */
    @GET("coupons")
    suspend fun getCoupons(@Query("city_id") cityId: Int?): Either<out ErrorReason, List<PromotionNetwork>>

    @GET("traders/favourites")
    suspend fun getAllFavouriteTraders(): Either<out ErrorReason, List<TraderNetwork>>

    @GET("traders/favourites")
    suspend fun getFavouriteTraders(@Query("city_id") cityId: Int?): Either<out ErrorReason, List<TraderNetwork>>

    /**
     * A leading slash makes Retrofit resolve the path from the host root, ignoring any path
     * segment in the base URL, unlike the relative paths used elsewhere.
     */
    @POST("/traders/{id}/like")
    suspend fun likeTrader(@Path("id") id: String): Either<out ErrorReason, Unit>

    @DELETE("/traders/{id}/like")
    suspend fun unlikeTrader(@Path("id") id: String): Either<out ErrorReason, Unit>

    @GET("traders/")
    suspend fun getTradersBySourceInCity(
        @Query("source") source: String,
        @Query("city_id") cityId: Int?,
    ): Either<out ErrorReason, List<TraderNetwork>>

    /**
     * Retrofit attaches these three headers to the request as-is, the same set used on both
     * virtual-card calls.
     */
    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @GET("available_services")
    suspend fun getAvailableServices(): Either<out ErrorReason, List<ServiceCategory>>

    @GET("dashboard")
    suspend fun getDashboard(): Either<out ErrorReason, DashboardNetwork>

    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @GET("products/virtual_card")
    suspend fun getVirtualCard(): Either<out ErrorReason, VirtualCardNetwork?>

    @Headers("CONNECT_TIMEOUT:120000", "READ_TIMEOUT:120000", "WRITE_TIMEOUT:120000")
    @POST("products/virtual_card/unblock")
    suspend fun unblockVirtualCard(): Either<out ErrorReason, VirtualCardNetwork?>

    /**
     * The request object is encoded as the body by the Retrofit converter, and the path again
     * resolves from the host root.
     */
    @POST("/products/virtual_card/requisites")
    suspend fun postRequisites(@Body requisitesRequest: RequisitesRequest): Either<out ErrorReason, RequisitesNetwork?>
}
