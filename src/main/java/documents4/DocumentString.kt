/*
 * Immutable value pairing a StringDesc text with a list of Document values.
 */
package documents4

import app.strings.StringDesc

data class DocumentString(
    val formatedStr: StringDesc,
    val documents: List<Document>
)
