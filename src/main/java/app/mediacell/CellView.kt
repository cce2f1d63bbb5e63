// Stands in for the media cell of the Zendesk messaging UI (zendesk-ui, not served): a bubble in its rendering's fill
// and stroke colours that loads the image (its thumbnail first) into an image view of the given size, shows a
// progress bar while the upload is pending and a dimmed overlay when it failed, one button per action item, and tells
// the rendering of a tap on the image or on an action.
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
        addView(FrameLayout(context).apply {
            addView(image, FrameLayout.LayoutParams(480, 360))
            addView(failedOverlay, FrameLayout.LayoutParams(480, 360))
            addView(progress, FrameLayout.LayoutParams(96, 96, android.view.Gravity.CENTER))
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
        val placeholder = ColorDrawable(state.strokeColor ?: Color.LTGRAY)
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
