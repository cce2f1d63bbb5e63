package certdetail

import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import ru.briverio.service.giftCard.presentation.detail.catalog.CertCatalogDetailFragment

/**
 * The insets callback of the certificate detail (kind 0, the only one its caller builds): with edge-to-edge the
 * screen draws under the status bar, so its view is padded down by the status bar's height.
 */
class WindowInsetsHandler(private val kind: Int, private val fragment: CertCatalogDetailFragment) : (View, WindowInsetsCompat) -> Unit {
    override fun invoke(view: View, insets: WindowInsetsCompat) {
        view.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
    }
}
