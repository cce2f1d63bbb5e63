package app.qr

import com.google.android.gms.tasks.OnFailureListener
import com.google.mlkit.vision.barcode.common.Barcode
import kotlin.coroutines.Continuation

// a failed scan is reported as no barcodes found
internal class FailureResumer(private val continuation: Continuation<List<Barcode>>) : OnFailureListener {
    override fun onFailure(e: Exception) {
        // The exception is dropped, so callers cannot tell a failure from an empty frame.
        continuation.resumeWith(Result.success(emptyList()))
    }
}
