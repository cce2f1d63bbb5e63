package app.ui

import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Returns the last computed result again while both sizes and the direction are unchanged.
 */
class CachingMeasurePolicy(
	val delegate: PopupPositionProvider
) : RecomposeScopeImplKt {

	/**
	 * The three keys and the result are always written together after a miss, so only the latest
	 * call is cached.
	 */
	var cachedFirstKey: IntSize? = null
	var cachedSecondKey: IntSize? = null
	var cachedDirection: LayoutDirection? = null
	var cachedResult: IntOffset? = null

	override fun measure(bounds: IntRect, firstSize: Long, direction: LayoutDirection, secondSize: Long): Long {
		val cachedResult = this.cachedResult
		// Bounds take no part in the key, so a call that differs only in bounds returns the
		// earlier result.
		if (cachedResult != null
			&& cachedFirstKey?.let { key -> IntSize.equalsValue(key.packedValue, firstSize) } == true
			&& cachedDirection == direction
			&& cachedSecondKey?.let { sizeKey -> IntSize.equalsValue(sizeKey.packedValue, secondSize) } == true
		) {
			return cachedResult.packedValue
		}
		val result = delegate.measure(bounds, firstSize, direction, secondSize)
		cachedFirstKey = IntSize(firstSize)
		cachedDirection = direction
		cachedSecondKey = IntSize(secondSize)
		this.cachedResult = IntOffset(result)
		return result
	}
}
