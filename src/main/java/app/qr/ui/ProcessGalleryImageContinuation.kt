/*
 * Analyzes a picked gallery image by its Uri and hands the result to bind.
 */
package app.qr.ui

import android.net.Uri
import ru.briverio.qr.presentation.QrViewModel

suspend fun QrViewModel.processGalleryImage(image: Uri) {
    val result = analyzeQrCodeUseCase.analyzeGalleryImage(image)
    bind(result)
}
