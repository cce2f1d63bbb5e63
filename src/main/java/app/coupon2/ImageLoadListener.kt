package app.coupon2

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * @property loadedFlag
 */
class ImageLoadListener (
    private val loadedFlag: ImageLoadedFlag
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {

        // Failure also counts as loaded. Returning false lets Glide pass the event on to the
        // target, which shows the failure placeholder.
        loadedFlag.invoke(false)
        return false
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {

        // Returning false lets Glide pass the image on to the target, which shows it.
        loadedFlag.invoke(true)
        return false
    }
}
