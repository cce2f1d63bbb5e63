/*
 * Computes an item's pixel width and height from the parent width, one margin dimension and the
 * kind's aspect ratio.
 */
package app.ui.click

import android.content.Context
import app.ui.click.ImageSizeSpec.ImageSizeKind

fun ImageSizeKind.calculateItemSize(
    parentWidth: Int,
    context: Context,
): Pair<Int, Int> {
    // With parentWidth 1000 and a 20px margin, LARGE gives 1000 - 40 = 960. Other kinds split the
    // width into two columns with three gaps, (1000 - 60) / 2 = 470.
    val itemWidth: Int = if (this == ImageSizeKind.LARGE) {
        parentWidth - 2 * context.resources.getDimension(2131165823).toInt()
    } else {
        (parentWidth - 3 * context.resources.getDimension(2131165823)).toInt() / 2
    }
    return itemWidth to (itemWidth * aspectRatio).toInt()
}
