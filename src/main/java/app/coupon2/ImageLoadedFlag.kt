package app.coupon2

import androidx.compose.runtime.MutableState

/**
 * Отмечает завершение загрузки изображения независимо от её результата
 *
 * @property loaded
 */
class ImageLoadedFlag (
    private val loaded: MutableState<Boolean>
) : Function1<Boolean, Unit>{

    override operator fun invoke(model: Boolean) {

        // Always sets true, on success and on failure; the argument is ignored.
        loaded.value = true
    }
}
