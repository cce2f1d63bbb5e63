/*
 * Fragment result listener that stores catalog_position, default 0, as the view model's selected
 * tab, then passes go_to_catalog to T().e.
 */
package app.giftcard.nav

import android.os.Bundle
import androidx.fragment.app.I_2
import ru.briverio.service.giftCard.presentation.GiftCardFragment

class CatalogResultListener(val fragment: GiftCardFragment) : I_2 {
    override fun b(result: Bundle, key: String) {
        fragment.viewModel.selectedTab = result.getInt("catalog_position", 0)
        fragment.T().e("go_to_catalog")
    }
}
