/*
 * Handles three callbacks chosen by id: storing trader requisites, converting card limits into
 * VirtualCardLimitsNetwork2, and applying a scroll delta with a carried fractional remainder. Only
 * the limits case and the scroll case return values.
 */
package app.callbacks

import androidx.compose.foundation.ScrollState
import ru.briverio.service.virtualCard.data.entity.VirtualCardLimitsNetwork
import ru.briverio.shops.presentation.models.Requisites
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStoreViewModel
import virtualcard.repository.VirtualCardRepositoryImpl
import virtualcard.entity.VirtualCardLimitsNetwork2

public class MultiCaseLambdaY(
  public val id: Int,
  public val self: Any
) : Function1<Any?, Any?> {
  public override fun invoke(it: Any?): Any? = when (id) {
      0 -> {
        with(self as TraderWebSiteStoreViewModel) {
          val traderData: Requisites? = (it as Requisites?)
          // Loading is set to true before the requisites, which may be null, are passed on.
          _isLoading.j(true)
          _requisites.j(traderData)
        }
        Unit
      }
      1 -> {
        with(self as VirtualCardRepositoryImpl) {
          val dto: VirtualCardLimitsNetwork = (it as VirtualCardLimitsNetwork)
          // A null isEnabled becomes false, and the three limits are copied unchanged.
          VirtualCardLimitsNetwork2(dto.dailyLimit, dto.monthlyLimit, dto.transactionLimit, dto.isEnabled ?: false)
        }
      }
      else -> {
        with(self as ScrollState) {
          val delta: Float = (it as Float)
          val scrollState = a
          val target: Float = scrollState.l() + delta + e
          // Keep the new position within [0, max]
          val newScrollState = target.coerceIn(0.0f, d.l().toFloat())
          val clamped = target != newScrollState
          val consumed: Float = newScrollState - scrollState.l()
          val roundScroll: Int = Math.round(consumed)
          scrollState.d(scrollState.l() + roundScroll)
          // Carry the fractional remainder over to the next delta
          e = consumed - roundScroll
          // Example: if scrollState.l() gives 10, e is 0, the bound is 100 and delta is 2.7, then
          // 3 is applied and e becomes -0.3, and the full delta is returned. A target of 105 would
          // be clamped, so only the consumed 90 is returned.
          if (clamped) consumed else delta
        }
      }
  }
}
