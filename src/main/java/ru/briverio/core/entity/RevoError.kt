/*
 * A single server-side error pairing a code with a message, which also serves as its title.
 */
package ru.briverio.core.entity

import com.squareup.moshi.JsonClass
import core.result.Titled

@JsonClass(generateAdapter = true)
data class RevoError(
    val error: String,
    val message: String
): Titled {
    override val title: String = message
}
