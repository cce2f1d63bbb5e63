/*
 * Holds a list of Translator instances as a single value to pass around.
 */
package app.translation

import translator.Translator

class TranslatorList(
    val translators: List<Translator>
)
