/*
 * Renders one lazy-row item, a fixed-height, clickable and clipped banner for the coupon at the
 * given index, loaded by Glide. A GlideRequestConfigurer attaches a listener that sets the
 * remembered loaded state when the request ends, whether it succeeds or fails. The key on that
 * state then rebuilds the item.
 */
package app.coupon2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.coupon3.CouponUi
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import android.graphics.drawable.ColorDrawable

/**
 * Helper для CouponRowBuilder
 * контент элемента
 *
 * @property coupons
 * @property spacing
 * @property onClick
 */
class CouponItemContent (
    private val coupons : List<CouponUi>,
    private val spacing: Float,
    private val onClick: (CouponUi) -> Unit
) {

    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    operator fun invoke(item : LazyItemScope, index: Int) {

        // Throws if index falls outside coupons; CouponRowBuilder declares exactly coupons.size
        // items.
        val coupon = coupons[index]
        // Lives outside the key block, so it survives the rebuild. Only ImageLoadedFlag writes it,
        // always with true, so the key changes at most once.
        val loaded = remember { mutableStateOf(false) }
        // Смена ключа пересоздаёт изображение после завершения загрузки
        key(loaded.value) {
            // Rebuilt only when the handler or the coupon changes, so clicks always report the
            // current coupon.
            val clickAction = remember(onClick, coupon) { CouponClickAction(onClick, coupon) }
            // The spacing value is read as dp and used as the item width, and the 8.dp horizontal
            // padding falls inside it.
            val modifier = Modifier
                .height(150.dp)
                .width(spacing.dp)
                .padding(horizontal = 8.dp)
                .clickable(onClick = clickAction)
                .clip(MaterialTheme.shapes.large)
            val requestConfigurer = remember { GlideRequestConfigurer(loaded) }
            GlideImage(
                model = coupon.bannerUrl,
                contentDescription = null,
                modifier = modifier,
                contentScale = ContentScale.FillBounds,
                loading = placeholder(ColorDrawable(0xFFE0E0E0.toInt())),
                failure = placeholder(ColorDrawable(0xFFE0E0E0.toInt())),
                requestBuilderTransform = requestConfigurer
            )
        }
    }
}
