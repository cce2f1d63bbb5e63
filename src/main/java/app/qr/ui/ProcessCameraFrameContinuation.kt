package app.qr.ui

import androidx.camera.core.d_2
import ru.briverio.qr.presentation.QrViewModel

/**
 * Analyses one camera frame only within scanArea, then hands the result to bind.
 */
suspend fun QrViewModel.processCameraFrame(frame: d_2) {
    val result = analyzeQrCodeUseCase.analyzeFrame(frame, scanArea)
    bind(result)
}
