/*
 * Pairs a title with a language that may be null.
 */
package app.ui.model2

import core.storage.LocaleManager

class TitledItem(
    val title: String,
    val detail: LocaleManager.Language?,
) {
}
