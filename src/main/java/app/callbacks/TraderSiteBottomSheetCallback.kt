/*
 * Reacts to bottom sheet state changes for the trader site store. Reaching state 4 sets badgeCount
 * to 5, and sliding does nothing.
 */
package app.callbacks

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStore

internal class TraderSiteBottomSheetCallback(public val store: TraderWebSiteStore) : BottomSheetBehavior.BottomSheetCallback() {
  public override fun onSlide(bottomSheet: View, slideOffset: Float): Unit {
  }

  public override fun onStateChanged(bottomSheet: View, newState: Int): Unit {
    if (newState == 4) store.viewModel.badgeCount.value = 5
  }
}
