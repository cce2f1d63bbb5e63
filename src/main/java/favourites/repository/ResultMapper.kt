package favourites.repository

import android.content.Intent
import android.view.View
import app.bootstrap.AppGlobals
import app.images.ImageLoadRequest
import app.preview.FilePreviewClickListener
import app.preview.FilePreviewItem
import app.ui.model.TraderCategory2
import com.zenviren.pyrusservicedesk._ref.ui_domain.screens.file_preview.FilePreviewActivity
import ru.briverio.core.utils.parseValidUrl
import ru.briverio.profile.favourites.data.entity.TraderCategoryNetwork
import ticket.effects.EffectScope
import ticket.feature.StateObserver
import ticket.feature.TicketEffect

/**
 * kind picks the handler and how target is cast. 0 maps categories with a FavouritesRepository. 1
 * renders a FilePreviewItem on a FilePreviewActivity. Anything else emits an open-url effect for a
 * StateObserver.Change.Item.
 */
class ResultMapper(val kind: Int, val target: Any): (Any?) -> Any? {

    private val currentRepository
        get() = target as FavouritesRepository

    private val filePreviewActivity
        get() = target as FilePreviewActivity

    private val stateChange
        get() = target as StateObserver.Change

    private fun mapCategories(value: Any?): List<TraderCategory2> {
        val entities = value as List<TraderCategoryNetwork>
        val categoryMapper = currentRepository.categoryMapper
        val convertedItems = entities.map {
            // The web image is only used when no regular image is present
            val image = it.image ?: it.imageWeb
            // A null name becomes an empty string and the id becomes a string. With neither image
            // present, the image URL is null.
            TraderCategory2(it.id.toString(), it.name.orEmpty(), it.like, image?.urlForDensity(categoryMapper.context)?.let { url -> parseValidUrl(url) })
        }
        // The order comes from TraderCategoryComparator, not from the response.
        return convertedItems.sortedWith(TraderCategoryComparator())
    }

    private fun filePreviewItemHandler(item: FilePreviewItem?) {
        // A null item leaves every view unchanged.
        if (item == null) return
        val uri = item.uri
        val isImage = item.isImage
        val isError = item.isError
        val isProcessing = item.isProcessing
        if (item.isLoading) {
            filePreviewActivity.binding.content.visibility = View.GONE
            filePreviewActivity.setViewVisible(R.id.loadingSpinner, isProcessing)
            // The error view shows only for a non-image item that is neither in error nor
            // processing.
            filePreviewActivity.setViewVisible(R.id.errorView, !isImage && !isError && !isProcessing)
            filePreviewActivity.setViewVisible(R.id.openButton, isError)
            if (isImage) {
                filePreviewActivity.binding.imageLayout.root.visibility = View.VISIBLE
                filePreviewActivity.binding.documentContainer.visibility = View.GONE
            } else {
                filePreviewActivity.binding.documentContainer.visibility = View.VISIBLE
                filePreviewActivity.binding.imageLayout.root.visibility = View.GONE
                // The document is loaded into documentContainer only while isLoadRequested is
                // false.
                if (!filePreviewActivity.isLoadRequested) {
                    val imageLoader = AppGlobals.getInstance().imageLoader
                    ImageLoadRequest(imageLoader, uri).into(filePreviewActivity.binding.documentContainer)
                }
            }
        } else {
            filePreviewActivity.binding.documentContainer.visibility = View.GONE
            filePreviewActivity.binding.content.visibility = View.VISIBLE
            filePreviewActivity.setViewVisible(R.id.loadingSpinner, isProcessing)
            filePreviewActivity.setViewVisible(R.id.errorView, !isImage && !isError && !isProcessing)
            filePreviewActivity.setViewVisible(R.id.openButton, isError)
            // The listener is set again on each non-loading update, so it always holds the current
            // item.
            filePreviewActivity.binding.openButton.setOnClickListener(FilePreviewClickListener(item, filePreviewActivity))
            if (isProcessing) {
                filePreviewActivity.binding.openButton.text = filePreviewActivity.resources.getString(R.string.chat_preview_prepare)
                filePreviewActivity.binding.openButton.isEnabled = false
                filePreviewActivity.binding.openButton.visibility = View.VISIBLE
                filePreviewActivity.binding.progress.visibility = View.GONE
            } else {
                if (isError) {
                    // Opening is offered only when an activity can handle ACTION_VIEW for this URI
                    // with the content resolver's MIME type. Otherwise the button is hidden and
                    // progress is shown.
                    val hasActivity = !(Intent(Intent.ACTION_VIEW).setDataAndType(uri, filePreviewActivity.contentResolver.getType(uri)).resolveActivity(filePreviewActivity.packageManager) == null)
                    if (hasActivity) {
                        filePreviewActivity.binding.openButton.visibility = View.VISIBLE
                        filePreviewActivity.binding.progress.visibility = View.GONE
                        filePreviewActivity.binding.openButton.isEnabled = true
                        filePreviewActivity.binding.openButton.text = filePreviewActivity.resources.getString(R.string.chat_preview_open)
                    } else {
                        filePreviewActivity.binding.openButton.visibility = View.GONE
                        filePreviewActivity.binding.progress.visibility = View.VISIBLE
                    }
                } else {
                    filePreviewActivity.binding.openButton.visibility = View.VISIBLE
                    filePreviewActivity.binding.openButton.text = filePreviewActivity.resources.getString(R.string.attachment_upload)
                    filePreviewActivity.binding.openButton.isEnabled = true
                    filePreviewActivity.binding.progress.visibility = View.GONE
                }
            }
        }
    }

    private fun openUrlHandler(value: Any?) {
        val change = stateChange
        val effects = value as EffectScope
        // The cast fails unless the change is an Item. The effect carries its url and value.
        val item = change as StateObserver.Change.Item
        effects.emit(TicketEffect.Action.OpenUrl(item.url, item.value))
    }

    override fun invoke(value: Any?) = when (kind) {
        0 -> mapCategories(value)
        // The value may be null, in which case the handler does nothing.
        1 -> filePreviewItemHandler(value as FilePreviewItem?)
        else -> openUrlHandler(value)
    }
}
