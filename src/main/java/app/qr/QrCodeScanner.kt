/*
 * Runs ML Kit barcode detection on images and camera frames, suspending until the detector's task
 * finishes. Camera frames are throttled and closed after use, and results can be narrowed to
 * barcodes whose rotated, normalized center lies inside a box. The detector is created lazily and
 * released by close.
 */
package app.qr

import android.graphics.RectF
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class QrCodeScanner : AutoCloseable {

    private var detector: BarcodeScanner? = null

    private var frameCounter = 0

    /**
     * only returns barcodes whose center is found within box Rect
     */
    private fun filterByRect(codes: List<Barcode>, box: RectF, width: Int, height: Int, rotation: Int): List<Barcode> {
        return codes.filter {
            val center = it.boundingBox?.run {
                val x = centerX().toFloat() / width
                val y = centerY().toFloat() / height
                // normalized center, turned into the rotated frame's orientation
                when (rotation) {
                    // For example, rotation 90 maps a center at (0.2, 0.7) to (0.3, 0.2).
                    90 -> Pair(1.0f - y, x)
                    180 -> Pair(1.0f - x, 1.0f - y)
                    270 -> Pair(y, 1.0f - x)
                    else -> Pair(x, y)
                }
            }

            // Barcodes without a bounding box are dropped; the box is compared in 0..1
            // coordinates.
            center != null && box.contains(center.first, center.second)
        }
    }

    suspend fun scanImage(image: InputImage): List<Barcode> {
        if (detector == null) {
            detector = BarcodeScanning.getClient()
        }

        // A failure resumes with an empty list, indistinguishable from finding nothing.
        return suspendCancellableCoroutine { continuation ->
            detector!!.process(image)
                .addOnSuccessListener { continuation.resume(it) }
                .addOnFailureListener(FailureResumer(continuation))
        }
    }

    suspend fun scanCameraFrame(frame: ImageProxy, box: RectF?): List<Barcode> {
        frame.use {

            // on-device barcode scanning is heavy
            frameCounter++
            if (frameCounter % 5 != 0) return listOf()

            val media = frame.image ?: return listOf()
            val rotation = frame.imageInfo.rotationDegrees

            val image = InputImage.fromMediaImage(media, rotation)

            val scanResults = scanImage(image)

            // A null box returns every result unfiltered.
            return box?.run { filterByRect(scanResults, this, frame.width, frame.height, rotation) } ?: scanResults
        }
    }

    override fun close() {
        detector?.close()
        detector = null
    }

}
