// Stands in for the media cell of the Zendesk messaging UI (zendesk-ui, not served): a bubble in its rendering's fill
// and stroke colours that loads the image (its thumbnail first) into an image view (200 by 150 dp unless the state
// gives its size), shows a progress bar while the upload is pending and a dimmed overlay when it failed, one button
// per action item, and tells the rendering of a tap on the image or on an action.
package app.mediacell

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import com.bumptech.glide.Glide

class CellView(context: Context) : LinearLayout(context) {

    var rendering = MediaCellRendering()
        private set

    val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
    private val failedOverlay = View(context).apply { setBackgroundColor(Color.argb(128, 255, 255, 255)) }
    private val progress = ProgressBar(context)

    init {
        orientation = VERTICAL
        setPadding(6, 6, 6, 6)
        val width = (200 * resources.displayMetrics.density).toInt()
        val height = (150 * resources.displayMetrics.density).toInt()
        addView(FrameLayout(context).apply {
            addView(image, FrameLayout.LayoutParams(width, height))
            addView(failedOverlay, FrameLayout.LayoutParams(width, height))
            addView(progress, FrameLayout.LayoutParams(width / 4, width / 4, android.view.Gravity.CENTER))
        })
        image.setOnClickListener { rendering.state.imageUri?.let { rendering.onImageClicked(it.toString()) } }
    }

    fun render(renderingUpdate: (MediaCellRendering) -> MediaCellRendering) {
        rendering = renderingUpdate(rendering)
        val state = rendering.state
        image.layoutParams = image.layoutParams.apply {
            state.width?.let { width = it }
            state.height?.let { height = it }
        }
        image.contentDescription = state.contentDescription ?: state.fileName
        // Until the image is loaded, or when it can't be, its place is a grey shape.
        val placeholder = ColorDrawable(Color.GRAY)
        Glide.with(image).load(state.thumbnailUri ?: state.imageUri).placeholder(placeholder).error(placeholder).into(image)
        failedOverlay.visibility = if (state.isOverlayVisible) VISIBLE else GONE
        progress.visibility = if (state.isProgressVisible) VISIBLE else GONE
        background = GradientDrawable().apply {
            cornerRadius = 32f
            setColor(state.fillColor ?: Color.TRANSPARENT)
            state.strokeColor?.let { setStroke(3, it) }
        }
        removeViews(1, childCount - 1)
        state.messageActionButtons?.forEach { item ->
            addView(Button(context).apply {
                text = item.text
                isEnabled = item.uri != null && item.type != null
                setOnClickListener { rendering.onActionButtonClicked(item.uri.orEmpty(), item.type.orEmpty()) }
            })
        }
    }
}
