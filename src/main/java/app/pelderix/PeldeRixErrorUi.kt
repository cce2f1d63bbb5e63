/*
 * Error screen content: a title, an optional message and an image resource.
 */
package app.pelderix

data class PeldeRixErrorUi(
    val title: String,
    val message: String?,
    val imageRes: Int,
)
