/*
 * Analyzes a camera frame limited to the view model's scan area and passes the result to bind.
 */
package app.qr.ui

import androidx.camera.core.ImageProxy
import ru.briverio.qr.presentation.QrViewModel

suspend fun QrViewModel.processCameraFrame(frame: ImageProxy) {
    val result = analyzeQrCodeUseCase.analyzeCameraFrame(frame, scanArea)
    bind(result)
}
