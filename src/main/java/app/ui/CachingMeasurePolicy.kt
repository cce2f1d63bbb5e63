package app.ui

import anchor.AnchorMeasurer
import Hb.ComposeStateHelper
import unit.Direction
import unit.IntBounds
import unit.PackedOffset
import unit.PackedSize

/**
 * Returns the last computed result again while both sizes and the direction are unchanged.
 */
class CachingMeasurePolicy(
	val delegate: AnchorMeasurer
) : ComposeStateHelper {

	/**
	 * The three keys and the result are always written together after a miss, so only the latest
	 * call is cached.
	 */
	var cachedFirstKey: PackedSize? = null
	var cachedSecondKey: PackedSize? = null
	var cachedDirection: Direction? = null
	var cachedResult: PackedOffset? = null

	override fun measure(bounds: IntBounds, firstSize: Long, direction: Direction, secondSize: Long): Long {
		val cachedResult = this.cachedResult
		// Bounds take no part in the key, so a call that differs only in bounds returns the
		// earlier result.
		if (cachedResult != null
			&& cachedFirstKey?.let { key -> PackedSize.equalsValue(key.packedValue, firstSize) } == true
			&& cachedDirection == direction
			&& cachedSecondKey?.let { sizeKey -> PackedSize.equalsValue(sizeKey.packedValue, secondSize) } == true
		) {
			return cachedResult.packedValue
		}
		val result = delegate.measure(bounds, firstSize, direction, secondSize)
		cachedFirstKey = PackedSize(firstSize)
		cachedDirection = direction
		cachedSecondKey = PackedSize(secondSize)
		this.cachedResult = PackedOffset(result)
		return result
	}
}
