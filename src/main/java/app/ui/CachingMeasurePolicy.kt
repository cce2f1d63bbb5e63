package app.ui

import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Returns the last computed result again while the bounds, both sizes and the direction are unchanged.
 */
class CachingMeasurePolicy(
	val delegate: PopupPositionProvider
) : PopupPositionProvider {

	/**
	 * The four keys and the result are always written together after a miss, so only the latest
	 * call is cached.
	 */
	var cachedBounds: IntRect? = null
	var cachedFirstKey: IntSize? = null
	var cachedSecondKey: IntSize? = null
	var cachedDirection: LayoutDirection? = null
	var cachedResult: IntOffset? = null

	override fun calculatePosition(bounds: IntRect, firstSize: IntSize, direction: LayoutDirection, secondSize: IntSize): IntOffset {
		val cachedResult = this.cachedResult
		if (cachedResult != null
			&& cachedBounds == bounds
			&& cachedFirstKey?.let { key -> key == firstSize } == true
			&& cachedDirection == direction
			&& cachedSecondKey?.let { sizeKey -> sizeKey == secondSize } == true
		) {
			return cachedResult
		}
		val result = delegate.calculatePosition(bounds, firstSize, direction, secondSize)
		cachedBounds = bounds
		cachedFirstKey = firstSize
		cachedDirection = direction
		cachedSecondKey = secondSize
		this.cachedResult = result
		return result
	}
}
