/*
 * Turns camera frames or gallery images into a QR payment precheck result. Both entry points scan
 * with QrCodeScanner and pass the barcodes to processBarcodes. That method picks the first
 * accepted https link and hands it to PrecheckQrCodeUseCase. Gallery bitmaps are first turned
 * upright using their EXIF orientation. close() releases the scanner, so the use case must not
 * scan after it is closed.
 */
package app.qr

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.util.Log
import androidx.camera.core.ImageProxy
import androidx.exifinterface.media.ExifInterface
import core.result.Either
import com.google.android.gms.common.internal.Preconditions
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import java.io.FileNotFoundException
import java.io.IOException
import payment.qr.PaymentError as QrCodeError

class AnalyzeQrCodeUseCase(
    val context: Context,
    val qrCodeScanner: QrCodeScanner,
    val validateQrUrlUseCase: QrReceiver,
    val precheckQrCodeUseCase: PrecheckQrCodeUseCase
) : AutoCloseable {

    suspend fun analyzeCameraFrame(
        imageProxy: ImageProxy,
        scanArea: RectF?
    ): Either<Any, Any> {
        val barcodes = qrCodeScanner.scanCameraFrame(imageProxy, scanArea)

        // An empty frame result returns NetworkError here, so processBarcodes never gets an empty
        // list from the camera path.
        if (barcodes.isEmpty()) {
            return Either.Failure(QrCodeError.NetworkError)
        }

        return processBarcodes(barcodes, false)
    }

    suspend fun analyzeGalleryImage(imageUri: Uri): Either<Any, Any> {
        Preconditions.checkNotNull(context, "Please provide a valid Context")
        Preconditions.checkNotNull(imageUri, "Please provide a valid imageUri")

        val startTimeMillis = SystemClock.elapsedRealtime()
        val contentResolver = context.contentResolver

        // Load failures are thrown, not returned as an Either. FileNotFoundException is logged and
        // rethrown, and a null bitmap becomes an IOException.
        val initialBitmap = try {
            MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
        } catch (e: FileNotFoundException) {
            Log.e("MLKitImageUtils", "Could not open file: $imageUri", e)
            throw e
        } ?: throw IOException("The image Uri could not be resolved.")

        // EXIF orientation is only read for content and file URIs
        val orientation = if ("content" == imageUri.scheme || "file" == imageUri.scheme) {
            var exif: ExifInterface? = null
            try {
                contentResolver.openInputStream(imageUri)?.use { input ->
                    exif = ExifInterface(input)
                }
            } catch (e: IOException) {
                Log.e("MLKitImageUtils", "failed to open file to read rotation meta data: $imageUri", e)
            }
            // A readable file without the tag gives 1, and a failed read gives 0. Both fall to the
            // else branch below and leave the bitmap as it is.
            exif?.getAttributeInt("Orientation", 1) ?: 0
        } else {
            0
        }

        val width = initialBitmap.width
        val height = initialBitmap.height

        // These are the EXIF orientation codes. For example, 6 means the image must turn 90°
        // clockwise to show upright, while 5 and 7 pair a rotation with a mirror.
        val rotationMatrix = when (orientation) {
            2 -> Matrix().apply { postScale(-1f, 1f) }
            3 -> Matrix().apply { postRotate(180f) }
            4 -> Matrix().apply { postScale(1f, -1f) }
            5 -> Matrix().apply { postRotate(90f); postScale(-1f, 1f) }
            6 -> Matrix().apply { postRotate(90f) }
            7 -> Matrix().apply { postRotate(-90f); postScale(-1f, 1f) }
            8 -> Matrix().apply { postRotate(-90f) }
            else -> null
        }

        val rotatedBitmap = if (rotationMatrix != null) {
            // createBitmap can return the source itself when nothing changes, so the original is
            // recycled only when a new bitmap was made.
            Bitmap.createBitmap(initialBitmap, 0, 0, width, height, rotationMatrix, true).also {
                if (initialBitmap != it) {
                    initialBitmap.recycle()
                }
            }
        } else {
            initialBitmap
        }

        // Rotation is 0 because the pixels were already turned upright above.
        val inputImage = InputImage.fromBitmap(rotatedBitmap, 0)

        val barcodes = qrCodeScanner.scanImage(inputImage)
        return processBarcodes(barcodes, true)
    }

    suspend fun processBarcodes(barcodes: List<Barcode>, isImageScan: Boolean): Either<Any, Any> {
        // Only an empty camera scan gives TimeoutError. An empty gallery scan skips the loop and
        // ends in ServerError below.
        if (barcodes.isEmpty() && !isImageScan) {
            return Either.Failure(QrCodeError.TimeoutError)
        }

        var qrLink: String? = null
        for (barcode in barcodes) {
            // Uses the parsed URL payload first, then the raw text, and skips barcodes that have
            // neither. The loop stops at the first match.
            val qrContent = barcode.url?.url ?: barcode.rawValue ?: continue
            val urlString = qrContent.trim()

            // Strings that fail to parse or have no scheme are skipped. For example, plain text
            // such as abc parses with a null scheme.
            val uri = runCatching { Uri.parse(urlString) }.getOrNull() ?: continue
            val scheme = uri.scheme ?: continue
            val host = uri.host

            // Only https links on the SBP QR host are accepted
            if (host != null && scheme.equals("https", ignoreCase = true) &&
                host.equals("qr.nspk.ru", ignoreCase = true)
            ) {
                qrLink = urlString
                break
            }
        }

        if (qrLink == null) {
            return Either.Failure(QrCodeError.ServerError)
        }

        // The trimmed link is what gets prechecked.
        return precheckQrCodeUseCase(qrLink)
    }

    override fun close() {
        qrCodeScanner.close()
    }
}
