/*
 * Forwards OkHttp log lines to Timber at debug level under a fixed tag. It also acts as a text
 * inclusion strategy that includes a rectangle when it overlaps another.
 */
package app.network.di

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextInclusionStrategy as z0_2
import okhttp3.logging.HttpLoggingInterceptor
import timber.log.Timber

class LoggingLogcatInterceptor : HttpLoggingInterceptor.Logger, z0_2 {
    override fun log(message: String) {
        val forest = Timber.Forest
        // Timber's tag applies only to the next log call on the current thread, so it has to be
        // set right before d().
        forest.tag("LoggingLogcatInterceptor")
        forest.d(message)
    }

    override fun isIncluded(error: Rect, descriptor: Rect): Boolean {
        // Rect.overlaps needs an intersection with positive area, so rectangles that only share an
        // edge are not included.
        return error.overlaps(descriptor)
    }
}
