/*
 * Data pair of a document URL and the token sent with it.
 */
package app.navigation7

data class OpenPdf(
    val url: String,
    val token: String
)
