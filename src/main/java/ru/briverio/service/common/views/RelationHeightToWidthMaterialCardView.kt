/*
 * Measures a card so that its height follows its width by a configurable ratio.
 */
package ru.briverio.service.common.views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import ru.briverio.service.R

/**
 * Card whose height is its width multiplied by the ratio read from the first styled attribute (1 by default).
 */
class RelationHeightToWidthMaterialCardView @JvmOverloads constructor(
    context: Context, attr: AttributeSet
) : MaterialCardView(context, attr, 0) {
    private val aspectRatio: Float

    init {
        val obtainedAttributes = context.obtainStyledAttributes(attr, R.styleable.RelationHeightToWidthMaterialCardView)
        // When the attribute is unset the ratio is 1, which gives a square card.
        aspectRatio = obtainedAttributes.getFloat(0, 1f)
        obtainedAttributes.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Both specs are made EXACTLY whatever the incoming modes are. For example, a width of 300
        // with a ratio of 0.75 gives a height of 225, and toInt drops any fraction.
        val relationHeightValue = (parentWidth * aspectRatio).toInt()
        val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(relationHeightValue, MeasureSpec.EXACTLY)
        val newWidthMeasureSpec = MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.EXACTLY)
        super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec)
    }
}
