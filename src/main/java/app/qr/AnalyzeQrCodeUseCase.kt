package app.qr

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import androidx.camera.core.d_2
import core.result.Either
import L8.q_2
import Ob.a_2
import java.io.FileNotFoundException
import java.io.IOException
import payment.qr.QrCodeError

class AnalyzeQrCodeUseCase(
    val context: Context,
    val qrCodeScanner: QrCodeScanner,
    val validateQrUrlUseCase: ValidateQrUrlUseCase,
    val precheckQrCodeUseCase: PrecheckQrCodeUseCase
) : AutoCloseable {

    suspend fun analyzeCameraFrame(
        imageProxy: d_2,
        scanArea: RectF?
    ): Either<Any, Any> {
        val barcodes = qrCodeScanner.scanCameraFrame(imageProxy, scanArea)

        if (barcodes.isEmpty()) {
            return Either.Err(QrCodeError.NetworkError)
        }

        return processBarcodes(barcodes, false)
    }

    suspend fun analyzeGalleryImage(imageUri: Uri): Either<Any, Any> {
        q_2.k(context, "Please provide a valid Context")
        q_2.k(imageUri, "Please provide a valid imageUri")

        val startTimeMillis = SystemClock.elapsedRealtime()
        val contentResolver = context.contentResolver

        val initialBitmap = try {
            MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
        } catch (e: FileNotFoundException) {
            Sb.d_2.a.a("MLKitImageUtils", "Could not open file: $imageUri", e)
            throw e
        } ?: throw IOException("The image Uri could not be resolved.")

        // EXIF orientation is only read for content and file URIs
        val orientation = if ("content" == imageUri.scheme || "file" == imageUri.scheme) {
            var exif: b3.b_2? = null
            try {
                contentResolver.openInputStream(imageUri)?.use { input ->
                    exif = b3.b_2(input)
                }
            } catch (e: IOException) {
                Sb.d_2.a.a("MLKitImageUtils", "failed to open file to read rotation meta data: $imageUri", e)
            }
            exif?.d(1, "Orientation") ?: 0
        } else {
            0
        }

        val width = initialBitmap.width
        val height = initialBitmap.height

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
            Bitmap.createBitmap(initialBitmap, 0, 0, width, height, rotationMatrix, true).also {
                if (initialBitmap != it) {
                    initialBitmap.recycle()
                }
            }
        } else {
            initialBitmap
        }

        val inputImage = Rb.a_2(rotatedBitmap)
        Rb.a_2.c(
            -1,
            4,
            startTimeMillis,
            rotatedBitmap.height,
            rotatedBitmap.width,
            rotatedBitmap.allocationByteCount,
            0
        )

        val barcodes = qrCodeScanner.scanImage(inputImage)
        return processBarcodes(barcodes, true)
    }

    suspend fun processBarcodes(barcodes: List<a_2>, isImageScan: Boolean): Either<Any, Any> {
        if (barcodes.isEmpty() && !isImageScan) {
            return Either.Err(QrCodeError.TimeoutError)
        }

        var qrLink: String? = null
        for (barcode in barcodes) {
            val qrContent = barcode.a.url?.a ?: barcode.a.b() ?: continue
            val urlString = qrContent.trim()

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
            return Either.Err(QrCodeError.ServerError)
        }

        return precheckQrCodeUseCase(qrLink)
    }

    override fun close() {
        qrCodeScanner.close()
    }
}
