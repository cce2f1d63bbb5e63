package images

import android.net.Uri
import android.widget.ImageView
import imageloading.load

/** Loads uri into view; onSuccess once it shows, onError (when given) if it fails. */
fun loadImage(view: ImageView, uri: Uri, onSuccess: () -> Unit, onError: (() -> Unit)?) {
    view.load(uri, onFinish = onSuccess, onError = onError ?: {})
}
