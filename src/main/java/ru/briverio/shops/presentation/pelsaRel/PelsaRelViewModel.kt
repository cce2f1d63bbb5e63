/*
 * Holds the trader page's state: a map of per-trader TraderState LiveData built by createLazyMap
 * from PelsaRelCallbacks, a coupon SharedFlow, and an isFromSearch flag that the fragment sets. It
 * also toggles a trader's like, maps a sale channel to its label and loads a promotion for a
 * coupon, turning a failed lookup into null.
 */
package ru.briverio.shops.presentation.pelsaRel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.ui.bridges.BaseViewModel
import com.squareup.moshi.Moshi
import app.coupon3.CouponUi
import shops.domain.CouponsUseCase
import shops.domain.ShopsUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.di.context.TraderDomainMapper
import app.navigation.Navigator
import core.result.Either
import ru.briverio.core.entity.trader.SaleChannel
import ru.briverio.core.utils.StringProvider
import ru.briverio.core.utils.TimerState
import ru.briverio.core.utils.createLazyMap
import app.trader.TraderUi as TraderAddress
import app.pelsarel.PelsaRelCallbacks
import pelsarel.PelsaRelItem
import app.loan2.UserProfileStore
import promotion.Model.Promotion

class PelsaRelViewModel(
    val shopsUseCase: ShopsUseCase,
    val traderUiMapper: TraderDomainMapper,
    private val userInfoRepository: UserProfileStore,
    val stringResolver: StringProvider,
    val navigator: Navigator,
    val moshi: Moshi,
    val couponsUseCase: CouponsUseCase
) : BaseViewModel() {
    val jobScope: TimerState = TimerState(this.viewModelScope)
    val stateChannel: MutableSharedFlow<CouponUi>
    val stateFlow: SharedFlow<CouponUi>
    val traderState: Map<String, LiveData<TraderState>>
    var isFromSearch: Boolean = false

    init {
        // A MutableSharedFlow with default settings has no replay or buffer, so values emitted
        // with no collector are lost and emit suspends until every collector takes the value;
        // stateFlow exposes it read-only.
        stateChannel = MutableSharedFlow()
        stateFlow = stateChannel.asSharedFlow()
        this.traderState = createLazyMap(PelsaRelCallbacks(0, this))
    }

    sealed class TraderState {
        class Loaded(
            val trader: TraderAddress,
            val traderDescription: List<PelsaRelItem>,
            isFromSearch: Boolean,
            val isActive: Boolean,
            val coupons: ArrayList<CouponUi>
        ) : TraderState()

        object Empty : TraderState()
    }

    /** Likes the trader when it was not liked, else takes the like back. */
    suspend fun onLikeClicked(trader: TraderAddress) = shopsUseCase.like(trader.id, trader.like != true)

    // The description string is chosen by the channel's ordinal
    fun getChannelName(channel: SaleChannel): String {
        // Ordinals 1, 2 and 3 each get their own string; ordinal 0 and any other ordinal fall to
        // the else string.
        return when (channel.ordinal) {
            3 -> stringResolver.getString(2132018727)
            1 -> stringResolver.getString(2132018726)
            2 -> stringResolver.getString(2132018725)
            else -> stringResolver.getString(2132018724)
        }
    }

    suspend fun loadTraderState(coupon: CouponUi, traderId: String): Promotion? {
        val promocode = coupon.promocode
        val uiState = shopsUseCase.getPromotion(promocode, traderId)
        // Failure maps to null and Success to its data; any other Either subtype reaches the
        // throw.
        if (uiState is Either.Failure) {
            return null
        }
        if (uiState is Either.Success) {
            return uiState.data
        }
        throw NoWhenBranchMatchedException()
    }
}
