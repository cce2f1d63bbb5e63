/*
 * Builds annotated text in which the given fragments are styled in place, then renders it.
 * CoastDateText formats a resource string with the cost and date and highlights both using the
 * default bold style.
 */
package app.lorvarix.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import app.ui.components.AnnotatedText

@Composable
fun HighlightedText(
    text: String,
    parts: List<String>,
    style: (Int, String) -> SpanStyle
) {
    val annotatedString = buildAnnotatedString {
        append(text)
        // Filtering happens before indexing, so the style index counts only found parts: with
        // parts [a, b] and only b present, b gets index 0.
        parts.filter {
            // отсекаем лишние оффсеты, если не нашли вхождение
            text.contains(it)
        }.forEachIndexed { index, it ->
            // находим начало строки
            val start = text.indexOf(it)
            // находим конец строки
            val end = start + it.length
            // добавляем границы
            addStyle(style = style(index, it), start = start, end = end)
        }
    }

    AnnotatedText(text = annotatedString)
}

@Composable
fun CoastDateText(
    coast: String,
    date: String,
) {
    val text = stringResource(R.string.lorvarix_additional_agreement_checkbox_label, coast, date)
    val strings = listOf(coast, date)
    val style = remember<(Int, String) -> SpanStyle> { DefaultTextStyleProvider() }
    HighlightedText(text = text, parts = strings, style = style)
}
