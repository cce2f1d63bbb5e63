/*
 * Reacts to one-shot effects from the credit rating screen by acting on the fragment's views,
 * adapter and context. Report lists go to the fragment's adapter, and an error scrolls the
 * container to the reports list. A PDF effect writes the stream to a file and offers it to an
 * outside viewer through a chooser.
 */
package app.creditrating

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Environment
import android.view.View
import android.view.ViewParent
import androidx.core.content.FileProvider
import java.io.File
import logging.Logger
import ru.briverio.core.utils.copyStreamToFile
import ru.briverio.core.utils.setViewVisibleOrHidden
import ru.briverio.core.utils.showView
import ru.briverio.service.creditRating.presentation.CreditRatingEffect
import ru.briverio.service.creditRating.presentation.CreditRatingFragment

class CreditRatingStateObserver(
    private val receiver: CreditRatingFragment
) : (CreditRatingEffect) -> Unit {

    override fun invoke(effect: CreditRatingEffect) {
        val binding = receiver.binding

        when (effect) {
            is CreditRatingEffect.ShowReports -> {
                // If the fragment has no adapter yet, these reports are dropped.
                receiver.adapter?.submitList(effect.reports)
            }

            CreditRatingEffect.ShowLoading -> {
                binding.showMoreRatingReportsMaterialTextView.showView()
            }

            CreditRatingEffect.ShowOnboarding -> {
                binding.creditRatingReportTitleTextView.setViewVisibleOrHidden(true)
            }

            CreditRatingEffect.ShowError -> {
                val contentScroll = binding.creditRatingContainer
                val itemList = binding.creditRatingListReportsRecyclerView

                // Offset of the list inside the scroll container, summed over at most 10 parents
                var offset = itemList.top
                var parent: ViewParent? = itemList.parent
                // For example, with the list at top 40 inside a card at top 100 whose parent is
                // the container, offset becomes 140. The scroll then moves by (-scrollX, 140 -
                // scrollY) and ends at x 0, y 140.
                for (i in 0 until 10) {
                    val view = parent as View
                    if (view === contentScroll) {
                        break
                    }
                    offset += view.top
                    parent = view.parent
                }
                contentScroll.smoothScrollBy(
                    -contentScroll.scrollX,
                    offset - contentScroll.scrollY
                )
            }

            is CreditRatingEffect.OpenPdf -> {
                val stream = effect.pdf

                // createTempFile adds a unique part to the name, so each effect writes a new file
                // in the app's external documents directory.
                val file = File.createTempFile("PDF_REPORT", ".pdf", receiver.requireContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS))
                file.copyStreamToFile(stream)

                val intent = Intent(Intent.ACTION_VIEW)
                val uri = FileProvider.getUriForFile(
                    receiver.requireContext(),
                    "${receiver.requireContext().packageName}.provider",
                    file
                )
                intent.setDataAndType(uri, "application/pdf")
                // The read grant lets the chosen app open the content URI, and NO_HISTORY keeps
                // that activity off the back stack once the user leaves it.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NO_HISTORY

                val intentShareFile = Intent.createChooser(intent, "Open File")
                try {
                    receiver.startActivity(intentShareFile)
                } catch (e: ActivityNotFoundException) {
                    Logger.d("Error: pdf was not opened")
                }
            }
            is CreditRatingEffect.ShowReportsList -> {
                receiver.adapter?.submitList(effect.reportsList)
            }
        }
    }
}
