/*
 * Closes a resource after a block that may have thrown, keeping the block's exception primary.
 * When an exception is given, close runs and any failure from it is added as suppressed. When none
 * is given, close runs unguarded, so its failure reaches the caller. A null resource is skipped.
 */
package app.util

import android.content.ContentProviderClient
import android.content.res.TypedArray
import android.drm.DrmManagerClient
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import java.util.concurrent.ExecutorService

object ResourceCloser {

    fun closeResource(closeable: AutoCloseable?, exception: Throwable?) {
        if (closeable != null) {
            var exc: Throwable? = null

            if (exception != null) {
                // Any Throwable from close is caught here, Errors included, so that it can be
                // attached to the original exception.
                try {
                    closeable.close()
                } catch (e: Throwable) {
                    exc = e
                }
                if (exc != null) exception.addSuppressed(exc)
            } else {
                when (closeable) {
                    is AutoCloseable -> closeable.close()
                    is ExecutorService -> closeable.close()
                    is MediaMetadataRetriever -> closeable.release()
                    is MediaDrm -> closeable.release()
                    is DrmManagerClient -> closeable.release()
                    is ContentProviderClient -> closeable.release()
                    is TypedArray -> closeable.recycle()
                    else -> throw IllegalArgumentException()
                }
            }
        }
    }
}
