/*
 * Adds a style to an AnnotatedString builder that colors and bolds one occurrence of a substring,
 * using the theme's primary color.
 */
package app.text

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import theme.AppColors

fun AnnotatedString.Builder.addSubstringMatch(fullText: String, substring: String) {
    // Only the first occurrence is styled
    val index = fullText.indexOf(string = substring)
    // A missing substring gives an index of -1, so nothing is styled. The offsets index into
    // fullText, so they line up only if that text starts the builder.
    if (index >= 0) {
        addStyle(
            style = SpanStyle(
                color = AppColors.primaryColor,
                fontWeight = FontWeight.Bold,
            ),
            start = index,
            end = index + substring.length,
        )
    }
}
