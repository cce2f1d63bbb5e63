/*
 * Hint content where only text is required; equality is by identity.
 */
package app.message3

class HintMessage(
    val text: String,
    val description: String = "",
    val link: HintLink? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val caption: String? = null
)
