/*
 * Sizes the second and third placeholder containers of the shimmer layout from the content
 * layout's current width. Both containers get the width of the large item size and the height of
 * the small item size. calculateItemSize derives each pair from the same available width.
 */
package app.favourites.ui

import android.content.Context
import app.profile.binding.ShimmerListBinding
import app.ui.click.ImageSizeSpec
import app.ui.click.calculateItemSize
import ru.briverio.core.utils.setViewSize

class ShimmerPlaceholderBinder(
    private val binding: ShimmerListBinding,
    private val context: Context
) : () -> Unit {
    override operator fun invoke() {
        // A view's width is 0 until it has been laid out, so calling this before layout sizes the
        // items from zero.
        val availableWidth = binding.contentLayout.width
        val largeSize = ImageSizeSpec.ImageSizeKind.LARGE.calculateItemSize(
            availableWidth,
            context
        )
        val smallSize = ImageSizeSpec.ImageSizeKind.SMALL.calculateItemSize(
            availableWidth,
            context
        )
        with(binding.placeholder) {
            secondContainer.setViewSize(
                largeSize.first to smallSize.second
            )
            thirdContainer.setViewSize(
                largeSize.first to smallSize.second
            )
        }
    }
}
