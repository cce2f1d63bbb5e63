/*
 * Attaches to a Glide request a listener that marks the shared loaded state once the load ends, on
 * success or on failure.
 */
package app.coupon2

import androidx.compose.runtime.MutableState
import com.bumptech.glide.RequestBuilder
import android.graphics.drawable.Drawable

/**
 * @property loaded
 */
class GlideRequestConfigurer (
    private val loaded: MutableState<Boolean>
) : Function1<RequestBuilder<Drawable>, RequestBuilder<Drawable>>{
    /**
     * Creates a new flag and listener on each call, and all of them write the same state.
     */
    override operator fun invoke(builder: RequestBuilder<Drawable>): RequestBuilder<Drawable> {

        val loadedFlag = ImageLoadedFlag(loaded)
        val loadListener = ImageLoadListener(loadedFlag)
        return builder.listener(loadListener)
    }
}
