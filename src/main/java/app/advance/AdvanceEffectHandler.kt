package app.advance

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Environment
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File
import ru.briverio.profile.advanceDetails.presentation.AdvanceDetailsViewModel.Effect

/** Carries out the advance details screen's effects: opens a link, or saves a document (PDF) and opens it in a viewer. */
class AdvanceEffectHandler(private val fragment: Fragment) {

    fun handle(effect: Effect) {
        val intent = when (effect) {
            is Effect.OpenUrl -> Intent(Intent.ACTION_VIEW, Uri.parse(effect.url))
            is Effect.ShowDocument -> {
                val context = fragment.requireContext()
                val file = File.createTempFile("advance", ".pdf",
                    context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS))
                effect.document.use { input -> file.outputStream().use { input.copyTo(it) } }
                Intent(Intent.ACTION_VIEW)
                    .setDataAndType(FileProvider.getUriForFile(context, context.packageName + ".provider", file),
                        "application/pdf")
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }
        try {
            fragment.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
        }
    }
}
