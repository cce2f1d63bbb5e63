package app.pelsarel

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import app.coupon2.CouponSection
import app.coupon3.CouponUi
import kotlinx.coroutines.launch
import ru.briverio.shops.presentation.pelsaRel.PelsaRelFragment

/** The trader's coupons on its page; a tapped coupon goes to the coupon sheet. */
@Composable
fun PelsaRelComposeContent(fragment: PelsaRelFragment, coupons: List<CouponUi>) {
    val viewModel = fragment.viewModel
    CouponSection(Modifier, rememberLazyListState(), coupons) { coupon ->
        viewModel.viewModelScope.launch { viewModel.stateChannel.emit(coupon) }
    }
}
