package image

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads an image by its address into the view. */
object ImageLoader {
    fun load(view: ImageView, uri: Uri) {
        Glide.with(view).load(uri).into(view)
    }
}
