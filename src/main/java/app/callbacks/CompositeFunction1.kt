/*
 * Handles one callback result, chosen by kind, and returns Unit from each branch. Kind 0 wraps the
 * CardInfo in TraderSiteState.CardLoaded and passes it to the trader-site view model's state. Any
 * other kind reacts to a DocumentSource for the SMS code verification screen. While loading it
 * shows the progress bar, and on error it shows a message dialog. On success it writes the stream
 * to a temporary PDF and offers it to a viewer through a chooser.
 */
package app.callbacks

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Environment
import android.view.View
import androidx.core.content.FileProvider
import card.model.CardInfo
import app.document.DocumentSource
import java.io.File
import logging.Logger
import app.registration2.EmptyRegistrationAction
import ru.briverio.core.utils.copyStreamToFile
import ru.briverio.core.utils.showMessageDialog
import ru.briverio.login.presentation.signUp.registration.SmsCodeVerificationFragment2
import ru.briverio.shops.presentation.traderSiteStore.TraderSiteState
import ru.briverio.shops.presentation.traderSiteStore.TraderWebSiteStoreViewModel

class CompositeFunction1(private val kind: Int, private val target: Any?) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val viewModel = target as TraderWebSiteStoreViewModel
            val cardInfo = p1 as CardInfo
            viewModel.state.j(TraderSiteState.CardLoaded(cardInfo))
            Unit
        }
        else -> {
            val fragment = target as SmsCodeVerificationFragment2
            // The when covers the three DocumentSource cases: Error and Loading are matched by
            // equality, and Loaded is matched by type so that its stream can be read.
            when (val source = p1 as DocumentSource) {
                DocumentSource.Error -> {
                    fragment.binding.progressBar.visibility = View.GONE
                    val title = fragment.getString(2132018628)
                    val message = fragment.getString(2132018798)
                    val buttonText = fragment.getString(2132018256)
                    fragment.showMessageDialog(title, message, null, buttonText, EmptyRegistrationAction())
                }
                DocumentSource.Loading -> fragment.binding.progressBar.visibility = View.VISIBLE
                is DocumentSource.Loaded -> {
                    val stream = source.stream
                    fragment.binding.progressBar.visibility = View.GONE
                    // createTempFile puts a unique part between the PDF_EXAMPLE prefix and the
                    // .pdf suffix, so each load writes a new file; if getExternalFilesDir returns
                    // null, the system temp directory is used instead.
                    val file = File.createTempFile(
                        "PDF_EXAMPLE",
                        ".pdf",
                        fragment.requireContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS),
                    )
                    file.copyStreamToFile(stream)
                    val intent = Intent(Intent.ACTION_VIEW)
                    // The authority is the package name plus .provider, and getUriForFile throws
                    // IllegalArgumentException when no FileProvider with that authority covers the
                    // file's directory.
                    val uri = FileProvider.getUriForFile(
                        fragment.requireContext(),
                        fragment.requireContext().packageName + ".provider",
                        file,
                    )
                    intent.setDataAndType(uri, "application/pdf")
                    // The viewer gets read access to the shared file and stays out of the history
                    intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
                    val chooser = Intent.createChooser(intent, "Open File")
                    try {
                        fragment.startActivity(chooser)
                    } catch (e: ActivityNotFoundException) {
                        Logger.d("Error: pdf was not opened")
                    }
                }
            }
            Unit
        }
    }
}
