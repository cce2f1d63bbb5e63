/*
 * A mutable holder for text view attributes; every field is nullable and defaults to null.
 */
package app.checker

data class TextViewData(
    var viewId: Int? = null,
    var mode: Boolean? = null,
    var type: Int? = null,
    var accessibilityClassname: String? = null,
    var hasSelection: Boolean? = null
) {

}
