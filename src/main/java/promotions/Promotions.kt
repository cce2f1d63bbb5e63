package promotions

import android.net.Uri

/**
 * Holder of the promotion shown by PromotionView.
 */
class Promotions {
    data class Promotion(
        val title: String,
        val iconUri: Uri?,
        val backgroundUri: Uri?,
    )
}
