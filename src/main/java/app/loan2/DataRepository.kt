/*
 * Contract for store and trader data: observable sets of stores, suspend loads, per-trader
 * LiveData streams, and a synchronous flag setter. Loads and lookups report failure on the left
 * side of Either and a value on the right.
 */
package app.loan2

import androidx.lifecycle.LiveData
import app.store.ErrorOutcome
import app.store.StoreDomain
import core.result.Either
import kotlinx.coroutines.flow.Flow
import promotion.Model
import ru.briverio.core.entity.ErrorReason

interface DataRepository {

    fun getUiState(): LiveData<Set<StoreDomain>>

    fun observeAll(): Flow<Set<StoreDomain>>

    suspend fun loadItem(siteId: Int?): Either<ErrorOutcome, List<Model.TraderDomain>>

    suspend fun loadPromotions(city: Int?): Either<ErrorOutcome, List<Model.Promotion>>

    suspend fun fetchData(id: String): Either<ErrorOutcome, Unit>

    fun observeItem(siteId: Int?, id: String): LiveData<Either<ErrorOutcome, Model.TraderDomain>>

    /**
     * Unlike the other lookups, this one types its failures as ErrorReason rather than
     * ErrorOutcome.
     */
    fun observeValue(siteId: Int?): LiveData<Either<ErrorReason, List<Model.TraderDomain>>>

    fun observeLabel(siteId: Int?, traderId: String): LiveData<Either<ErrorOutcome, Boolean>>

    /**
     * Returns its Boolean right away, unlike the suspend calls.
     */
    fun setFlag(id: String, isLiked: Boolean): Boolean

    fun observeStatus(status: String?): LiveData<Set<StoreDomain>>

    /** Fetches the trader's stores in the city into the stores seen so far; emits them with the trader. */
    fun getStores(cityId: Int?, traderId: String): LiveData<Pair<Set<StoreDomain>, Model.TraderDomain?>>

    suspend fun saveValue(id: String): Either<ErrorOutcome, Unit>
}
