/*
 * Resumes a suspended coroutine with the list passed to this callback.
 */
package app.qr

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ListResultCallback(
    val continuation: CancellableContinuation<List<*>>
) : (List<*>) -> Unit {
    override fun invoke(barcodes: List<*>) {
        continuation.resume(barcodes)
    }
}
