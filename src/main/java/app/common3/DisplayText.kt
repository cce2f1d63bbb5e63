/*
 * Parcelable descriptions of display text, resolved to strings later with a Context: literal text,
 * a string resource, a formatted resource, a formatted timestamp, or two joined texts.
 */
package app.common3

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface DisplayText : Parcelable {
    @Parcelize
    data class Simple(
        val text: String
    ) : DisplayText

    @Parcelize
    data class Res(
        val res: Int
    ) : DisplayText

    @Parcelize
    data class Format(
        val res: Int,
        val params: List<String>
    ) : DisplayText

    @Parcelize
    data class Date(
        val timestamp: Long,
        val format: Int
    ) : DisplayText

    @Parcelize
    data class Combine(
        val leftText: DisplayText,
        val rightText: DisplayText
    ) : DisplayText
}
