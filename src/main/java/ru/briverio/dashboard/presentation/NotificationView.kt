/*
 * Draws a notification icon with a round count badge in its bottom-right corner, rebuilding the
 * image each time the count changes. The constructor reads the required colors and icon drawable
 * and the sizes from XML attributes, then passes the XML count to setNotificationCount; later
 * updates go through the same method. That method paints the badge onto its own bitmap and draws
 * the icon onto a larger transparent bitmap with padding on every side. It then shows the padded
 * icon alone when the count is zero or less, or stacks the badge over it in a LayerDrawable inset
 * to the corner.
 */
package ru.briverio.dashboard.presentation

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet

import androidx.annotation.ColorRes
import androidx.annotation.StyleableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.toDrawable

import androidx.core.graphics.drawable.toBitmap
import colors.getColor
import drawables.getDrawable
import ru.briverio.core.utils.GmsValueSupplier
import ru.briverio.core.utils.dpToPx
import ru.briverio.core.utils.getColorFromRes
import ru.briverio.dashboard.R

class NotificationView : AppCompatImageView {
    /**
     * Defaults for the three sizes; the constructor always overwrites them, using 0 for any size
     * attribute missing from XML.
     */
    private var imageSize: Int = 100
    private var circleSize: Int = 20
    private var circleOffset: Int = 8

    @ColorRes
    private var borderColorRes : Int = 0
    @ColorRes
    private var circleColorRes : Int = 0
    @ColorRes
    private var textColorRes : Int = 0
    /**
     * Loaded once in the constructor; when null, setNotificationCount returns before setting any
     * image.
     */
    private val notificationDrawable : Drawable?

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        clipToOutline = true
        val styledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.NotificationView)

        // Turns a missing required attribute into a RuntimeException at inflation, naming the
        // field, so every color and the icon must be set in XML.
        fun TypedArray.getResourceIdOrThrow(@StyleableRes index : Int, fieldName : String) : Int {
            if (!hasValue(index)) {
                throw RuntimeException("Required attribute $fieldName")
            }
            return getResourceId(index, 0)
        }
        borderColorRes = styledAttributes.getResourceIdOrThrow(R.styleable.NotificationView_nv_borderColor,"borderColor")
        circleColorRes = styledAttributes.getResourceIdOrThrow(R.styleable.NotificationView_nv_circleColor, "circleColor")

        textColorRes = styledAttributes.getResourceIdOrThrow(R.styleable.NotificationView_nv_notification_text_color, "notificationTextColor")
        notificationDrawable = styledAttributes.getResourceIdOrThrow(R.styleable.NotificationView_nv_notification_drawable, "notificationDrawable").getDrawable(context)

        circleSize = styledAttributes.getDimensionPixelSize(R.styleable.NotificationView_nv_circleSize, 0)
        circleOffset = styledAttributes.getDimensionPixelSize(R.styleable.NotificationView_nv_circleOffset, 0)
        imageSize = styledAttributes.getDimensionPixelSize(R.styleable.NotificationView_nv_imageSize, 0)
        val count = styledAttributes.getInt(R.styleable.NotificationView_nv_notification_count, 0)


        // Must run after every field above is assigned and before recycle(), since it reads those
        // fields.
        setNotificationCount(count)
        styledAttributes.recycle()
    }

    fun setNotificationCount(notificationCount: Int) {
        val context = context
        val auth = GmsValueSupplier()

        // Any count of 10 or more is shown as "9+".
        val isLimitExceeded = notificationCount > 9
        val count = notificationCount.toString()

        // The text size divisor is chosen from the raw count's length: 20px circle gives 20/1.3 ≈
        // 15.4px text for one digit and 20/1.5 ≈ 13.3px for "9+".
        val lengthDiff = when(count.length) {
            1 -> 1.3f
            else -> 1.5f
        }

        val countStr = when {
            isLimitExceeded -> "9+"
            else -> count
        }

        val textColor = context.getColorFromRes(textColorRes)
        val borderColor = borderColorRes.getColor(context)
        val circleColor = circleColorRes.getColor(context)

        // The badge bitmap is square; with circleSize 20 and circleOffset 8 it is 28x28.
        val totalSize = circleSize + circleOffset

        val bmp = Bitmap.createBitmap(totalSize, totalSize, Bitmap.Config.ARGB_8888)

        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = circleSize / lengthDiff
            color = textColor
            isFakeBoldText = true
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }

        val borderCirclePaint = Paint().apply {
            style = Paint.Style.FILL
            color = borderColor
            isAntiAlias = true
            isDither = true
        }

        val circlePaint = Paint().apply {
            style = Paint.Style.FILL
            color = circleColor
            isAntiAlias = true
            isDither = true
        }

        val textBounds = Rect()
        textPaint.getTextBounds(countStr, 0, countStr.length, textBounds)

        // With those sizes, the border circle has radius 14 at (14,14), and the inner circle also
        // sits at 8/2 + 10 = 14 with radius 10, leaving a 4px ring of border color.
        val halfWidth = (totalSize / 2).toFloat()
        val textHeight = textBounds.height().toFloat()
        val circleRadius = (circleSize / 2).toFloat()
        val middleOfOffset = circleOffset / 2 + circleRadius
        val textWidth = textPaint.measureText(countStr)
        val textHalfWidth = textWidth / 2f
        Canvas(bmp).apply {
            drawCircle(halfWidth, halfWidth, halfWidth, borderCirclePaint)
            drawCircle(middleOfOffset, middleOfOffset, circleRadius, circlePaint)
            // Text is centered horizontally by its measured width; adding half the text height to
            // the center puts the baseline so the glyphs sit roughly in the middle.
            drawText(
                countStr,
                middleOfOffset - textHalfWidth,
                middleOfOffset + textHeight / 2f,
                textPaint
            )
        }

        // Zero or negative counts show the icon without a badge.
        val shouldHideCountCircle = notificationCount <= 0

        val notificationDrawable = notificationDrawable ?: return

        val countCircleDrawable = BitmapDrawable(resources, bmp)
        val iconBmp = notificationDrawable.toBitmap()
        val ctx = context
        val res = resources
        val padding = ctx.dpToPx(3)
        val config = iconBmp.config ?: Bitmap.Config.ARGB_8888
        // The icon is drawn at (padding, padding) on a bitmap grown by padding on both sides,
        // keeping a transparent margin around it.
        val enlargedImageSize = imageSize + (padding * 2)
        val centerBitmap = createBitmap(enlargedImageSize, enlargedImageSize, config).apply {
            val imageCanvas = Canvas(this)
            imageCanvas.drawColor(Color.TRANSPARENT)
            imageCanvas.drawBitmap(iconBmp, padding.toFloat(), padding.toFloat(), null)
        }
        val centerIconDrawable = centerBitmap.toDrawable(res)

        if (shouldHideCountCircle) {
            setImageDrawable(centerIconDrawable)
            return
        }

        // Combine layers
        val layers = arrayOf(centerIconDrawable, countCircleDrawable)
        val layerDrawable = LayerDrawable(layers)

        // Both insets are the icon bitmap size minus the badge size, so the badge is pinned to the
        // bottom-right; a 118px icon bitmap and 28px badge give left and top insets of 90.
        val top = ((layers[0] as? BitmapDrawable)?.bitmap?.height ?: 0) -
                ((layers[1] as? BitmapDrawable)?.bitmap?.width ?: 0)
        val left = ((layers[0] as? BitmapDrawable)?.bitmap?.width ?: 0) -
                ((layers[1] as? BitmapDrawable)?.bitmap?.width ?: 0)
        val right = 0
        val bottom = 0

        // Set offsets (positions)
        layerDrawable.setLayerInset(1, left, top, right, bottom)
        setImageDrawable(layerDrawable)
    }
}
