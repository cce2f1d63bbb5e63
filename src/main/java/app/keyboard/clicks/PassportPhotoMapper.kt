/*
 * Converts an untyped value by type: type 0 casts it to String, and other types map
 * PassportPhotoNetwork items to their kind.
 */
package app.keyboard.clicks

import ru.briverio.passport.data.entity.PassportPhotoNetwork

internal class PassportPhotoMapper(private val type: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (type) {
            0 -> p1 as String
            else -> (p1 as List<PassportPhotoNetwork>).map { it.kind }
        }
    }
}
