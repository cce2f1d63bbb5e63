package certdetail

import android.view.View
import androidx.navigation.fragment.findNavController
import ru.briverio.service.giftCard.presentation.detail.catalog.CertCatalogDetailFragment

/** The close button of the certificate detail: back to the screen that opened it. */
class ImageCellClickHandler(private val fragment: CertCatalogDetailFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.findNavController().navigateUp()
    }
}
