package app.images

import android.net.Uri
import android.widget.ImageView
import imageloading.load
import ru.briverio.lorvarix.R

/** Shared by a list's trader cards: a card's picture is loaded once for its view and uri, the placeholder while it comes. */
class TraderImageCache {

    fun load(view: ImageView, uri: Uri?) {
        if (uri != null && view.tag == uri) return
        view.tag = uri
        view.load(uri, R.drawable.bg_trader_category_placeholder)
    }
}
