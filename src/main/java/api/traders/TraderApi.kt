/*
 * Declares the Retrofit endpoints for liking and unliking traders and trader categories, and for
 * listing traders, categories and favourites. Each call suspends and returns an Either with
 * ErrorReason on the left. Every list call also sends the same three timeout headers.
 */
package api.traders

import retrofit2.http.DELETE as b_2
import retrofit2.http.GET as f_2
import retrofit2.http.Headers as k_2
import retrofit2.http.POST as o_2
import retrofit2.http.Path as s_2
import retrofit2.http.Query as t_2
import core.result.Either
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.trader.TraderNetwork
import ru.briverio.profile.favourites.data.entity.TraderCategoryNetwork

interface TraderApi {

    /**
     * o_2, b_2, f_2, s_2, t_2 and k_2 alias Retrofit's POST, DELETE, GET, Path, Query and Headers.
     * Like and unlike use the same path and differ only by POST versus DELETE.
     */
    @o_2("/traders/{id}/like")
    suspend fun likeTrader(@s_2("id") id: String): Either<ErrorReason, Unit>

    @b_2("/traders/{id}/like")
    suspend fun unlikeTrader(@s_2("id") id: String): Either<ErrorReason, Unit>

    /**
     * Retrofit leaves out a Query parameter whose value is null, so a null cityId sends the
     * request with no city_id filter.
     */
    @f_2("traders/favourites")
    @k_2("CONNECT_TIMEOUT:30000", "READ_TIMEOUT:30000", "WRITE_TIMEOUT:30000")
    suspend fun getFavouriteTraders(@t_2("city_id") cityId: Int?): Either<ErrorReason, List<TraderNetwork>>

    @f_2("trader_categories")
    @k_2("CONNECT_TIMEOUT:30000", "READ_TIMEOUT:30000", "WRITE_TIMEOUT:30000")
    suspend fun getTraderCategories(): Either<ErrorReason, List<TraderCategoryNetwork>>

    @o_2("/trader_categories/{id}/like")
    suspend fun likeTraderCategory(@s_2("id") id: String): Either<ErrorReason, Unit>

    @b_2("/trader_categories/{id}/like")
    suspend fun unlikeTraderCategory(@s_2("id") id: String): Either<ErrorReason, Unit>

    @f_2("trader_categories/favourites")
    @k_2("CONNECT_TIMEOUT:30000", "READ_TIMEOUT:30000", "WRITE_TIMEOUT:30000")
    suspend fun getFavouriteTraderCategories(): Either<ErrorReason, List<TraderCategoryNetwork>>

    @f_2("traders")
    @k_2("CONNECT_TIMEOUT:30000", "READ_TIMEOUT:30000", "WRITE_TIMEOUT:30000")
    suspend fun getTraders(
        @t_2("city_id") cityId: Int?,
        @t_2("source") source: String
    ): Either<ErrorReason, List<TraderNetwork>>
}
