package imageloading

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Loads data (a Uri, url or file) into this image with Glide. drawableRes stands in while loading
 * and on failure; colorFilterColorRes tints the image. onFinish runs once the image is shown,
 * onError when loading failed.
 */
fun ImageView.load(
    data: Any?,
    @DrawableRes drawableRes: Int? = null,
    @ColorRes colorFilterColorRes: Int? = null,
    onFinish: () -> Unit = {},
    onError: () -> Unit = {},
) {
    colorFilterColorRes?.let { setColorFilter(ContextCompat.getColor(context, it)) }
    var request = Glide.with(this).load(data)
    if (drawableRes != null) {
        request = request.placeholder(drawableRes).error(drawableRes)
    }
    request.listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            onError()
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            onFinish()
            return false
        }
    }).into(this)
}
