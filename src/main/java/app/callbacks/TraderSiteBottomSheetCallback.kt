package app.callbacks

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStore

public class TraderSiteBottomSheetCallback(public val store: TraderWebSiteStore) : BottomSheetBehavior.d_2() {
  public override fun b(bottomSheet: View): Unit {
  }

  public override fun c(bottomSheet: View, newState: Int): Unit {
    // Only newState 4 triggers the badgeCount call; every other state is ignored, and b does
    // nothing.
    if (newState == 4) store.viewModel.badgeCount.l(5)
  }
}
