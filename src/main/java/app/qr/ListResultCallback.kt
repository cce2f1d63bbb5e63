package app.qr

import kotlin.coroutines.resume
import sf.m_2

class ListResultCallback(
    val continuation: m_2<List<*>>
) : (List<*>) -> Unit {
    override fun invoke(barcodes: List<*>) {
        continuation.resume(barcodes)
    }
}
