/*
 * Shows one promotion as a card with a background image and either an icon or a lowercase title.
 * Construction inflates the layout, rounds the corners and adds a touch ripple. onMeasure makes
 * the height 1.15 times the width unless the parent fixes it. setup(promotion) fills the inflated
 * views, and a cover view stays visible over the background until the remote background image
 * finishes loading.
 */
package ru.briverio.core.views.promotion

import promotions.Promotions
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import com.google.android.material.textview.MaterialTextView
import imageloading.load
import androidx.core.content.ContextCompat
import ru.briverio.core.R
import ru.briverio.core.utils.hide
import ru.briverio.core.utils.setVisible
import java.util.Locale

class PromotionView(context: Context, attrs: AttributeSet?) : CardView(context, attrs, 0) {

    /**
     * Fixed at 1, so onMeasure always takes the 1.15 ratio branch.
     */
    private val layoutVariant = 1

    init {
        inflate(context, R.layout.view_promotion, this)
        cardElevation = 0f
        elevation = 0f
        isClickable = true
        isFocusable = true
        radius = resources.getDimension(R.dimen.grid_x1)
        TypedValue().apply {
            // Resolves the theme's borderless selectable background into this TypedValue; its
            // resourceId becomes the card's foreground so touches show feedback above the content.
            context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, this, true)
            foreground = ContextCompat.getDrawable(context, resourceId)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val measuredHeightMode = MeasureSpec.getMode(heightMeasureSpec)
        var measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
        // Unless the height is fixed, it follows the width
        if (measuredHeightMode != MeasureSpec.EXACTLY) {
            measuredHeight = when (layoutVariant) {
                // For example, a width of 200 px gives a height of 230 px.
                1 -> (measuredWidth * 1.15).toInt()
                else -> throw NullPointerException()
            }
        }
        // Both specs are passed as EXACTLY, so CardView lays itself and its children out at
        // exactly these sizes.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY)
        )
    }

    fun setup(promotion: Promotions.Promotion) {
        val backgroundCoverView = findViewById<View>(R.id.background_cover)
        // Reset to visible on every call; only the background load's onFinish callback hides it
        // again.
        backgroundCoverView.setVisible(true)
        val backgroundView = findViewById<AppCompatImageView>(R.id.promotion_background)
        promotion.backgroundUri?.let {
            backgroundView.load(
                    data = it,
                    drawableRes = R.drawable.placeholder_promotion,
                    colorFilterColorRes = R.color.grey_05_0,
                    onFinish = { backgroundCoverView.hide() }
            )
        } ?: run {
            // Without a URI the placeholder stays under a visible cover.
            backgroundView.setImageResource(R.drawable.placeholder_promotion)
            backgroundCoverView.setVisible(true)
        }
        val iconView = findViewById<AppCompatImageView>(R.id.promotion_icon)
        val titleView = findViewById<MaterialTextView>(R.id.promotion_name_tv)
        // Shared by the no-icon branch and the icon's error callback; the title is lowercased with
        // the device's default locale.
        fun showTitleText() {
            titleView.setVisible(true)
            titleView.text = promotion.title.lowercase(Locale.getDefault())
        }
        // Kept hidden until the icon load reports it has finished.
        iconView.setVisible(false)
        promotion.iconUri?.let {
            iconView.load(it, onFinish = {
                iconView.setVisible(true)
            }, onError = {
                showTitleText()
            })
            // The title view is made visible here at once, but its text is set only by
            // showTitleText.
            titleView.setVisible(true)
        } ?: run {
            showTitleText()
        }
    }
}
