/*
 * Mutable record of one text edit: view details, text before and after, characters removed and
 * added.
 */
package app.events2

import app.checker.TextViewData

data class TextChangeData(
    val textViewData: TextViewData? = null,
    var textBefore: String? = null,
    var textAfter: String? = null,
    var charactersRemoved: String? = null,
    var charactersAdded: String? = null
)
