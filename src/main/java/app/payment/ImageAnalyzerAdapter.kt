/*
 * Adapts a Kotlin lambda to CameraX's ImageAnalysis.Analyzer, handing each frame straight to it.
 */
package app.payment

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy

class ImageAnalyzerAdapter(private val analyzer: (ImageProxy) -> Unit) :
    ImageAnalysis.Analyzer {

    override fun analyze(imageProxy: ImageProxy) {
        analyzer(imageProxy)
    }
}
