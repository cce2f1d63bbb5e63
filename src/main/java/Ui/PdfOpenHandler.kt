/*
 * Reacts to a DocumentSource, and every branch returns Unit. A NullSource shows progress, and an
 * EmptySource hides it and shows a message dialog. A StreamSource writes its bytes to a temporary
 * PDF and asks another app to open it. A value that is not a DocumentSource throws
 * ClassCastException.
 */
package Ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Environment
import android.view.View
import androidx.core.content.FileProvider
import app.document.DocumentSource
import app.logging.Logger
import java.io.File
import ru.briverio.core.utils.copyStreamToFile
import ru.briverio.core.utils.showMessageDialog
import ru.briverio.login.presentation.recovery.RecoveryNewPhoneCodeVerificationFragment
import ui.binding.DialogActionHandler

class PdfOpenHandler(
  private val fragment: RecoveryNewPhoneCodeVerificationFragment,
) : Function1<Any?, Any?> {


  override fun invoke(value: Any?): Any {
    when (val source = value as DocumentSource) {
      DocumentSource.EmptySource -> {

        fragment.binding.progressView.visibility = View.GONE

        fragment.showMessageDialog(
          title = fragment.getString(2132018628),
          message = fragment.getString(2132018798),
          positiveButton = fragment.getString(2132018256),
          onPositiveClickListener = DialogActionHandler(1)
        )

      }

      DocumentSource.NullSource -> fragment.binding.progressView.visibility = View.VISIBLE

      is DocumentSource.StreamSource -> {
        val streamBytes = source.stream

        fragment.binding.progressView.visibility = View.GONE

        // createTempFile inserts a unique part between prefix and suffix, so repeated opens do not
        // overwrite earlier files.
        val file = File.createTempFile(
          "PDF_ACME",  /* prefix */
          ".pdf",  /* suffix */
          fragment.E0().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) // directory.
        )

        copyStreamToFile(file, streamBytes)

        Intent(Intent.ACTION_VIEW)
          .apply {
            // The authority is the package name plus ".provider" and must match a FileProvider
            // declared in the manifest, or getUriForFile throws IllegalArgumentException.
            val uri = FileProvider.getUriForFile(
              fragment.E0(), fragment.E0().packageName + ".provider",
              file
            )

            setDataAndType(uri, "application/pdf")
            // NO_HISTORY keeps the viewer out of the back stack once the user leaves it. The read
            // grant lets the chosen app open the content URI.
            flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_GRANT_READ_URI_PERMISSION
          }
          .apply {
            val chooser = Intent.createChooser(this, "Open File")

            try {
              fragment.startActivity(chooser)
            } catch (e: ActivityNotFoundException) {
              // If no app can view PDFs, this is only logged and the user sees no message.
              Logger.error("Error: pdf was not opened")
            }
          }
      }
    }

    return Unit
  }
}
