/*
 * Mutable settings for a pin input. The count, padding and flags default to zero or false, and the
 * styling values default to null when unset.
 */
package app.pin

data class PinParams(
    var pinCount: Int = 0,
    var isPassword: Boolean = false,
    var pinPadding: Int = 0,

    var pinBackground: Int? = null,

    var textSize: Int? = null,

    var textColor: Int? = null,

    var textStyle: Int? = null,

    var fontFamilyID: Int? = null,

    var isEnabled: Boolean = false,

    var pinColor: Int? = null,
)
