/*
 * Callback interface for a drawable load's ready, failed and cleared outcomes.
 */
package app.callback

import android.graphics.drawable.Drawable

interface DrawableCallback {

    fun onResourceReady(drawable: Drawable)

    fun onLoadFailed(drawable: Drawable?)

    fun onLoadCleared(placeholder: Drawable?)
}
