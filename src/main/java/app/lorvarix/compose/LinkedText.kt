/*
 * Renders text whose given fragments become styled, clickable URL spans. A tap resolves the
 * character offset to any URL annotations there and reports each URL through onClick.
 */
package app.lorvarix.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.sp
import app.ui.components.AnnotatedText

@OptIn(ExperimentalTextApi::class)
@Composable
fun LinkedText(
    text: String,
    parts: List<LorvarixUrlString>,
    style: (Int, LorvarixUrlString) -> SpanStyle,
    onClick: (String) -> Unit
) {
    val annotatedString = buildAnnotatedString {
        append(text)
        // The index is assigned after filtering, so it counts only fragments present in the text,
        // and only the first occurrence of each one is marked.
        parts.filter {
            // отсекаем лишние оффсеты, если не нашли вхождение
            text.contains(it.text)
        }.forEachIndexed { index, it ->
            // находим начало строки
            val start = text.indexOf(it.text)
            // находим конец строки
            val end = start + it.text.length
            // добавляем границы
            addUrlAnnotation(UrlAnnotation(it.url), start = start, end = end)
            addStyle(style = style(index, it), start = start, end = end)
        }
    }

    AnnotatedText(text = annotatedString,
        fontSize = 12.sp,
        lineHeight = 14.sp,
        onClick = remember(annotatedString, onClick) {
            { offset ->
                annotatedString.getUrlAnnotations(offset, offset).forEach{
                    onClick(it.item.url)
                }
            }
        }
    )
}
