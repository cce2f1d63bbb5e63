/*
 * Provides two text helpers with shared defaults: gray color, 16 sp size, 20 sp line height and
 * the body-large typography style. Text also applies the app's primary font. AnnotatedText renders
 * styled text and reports taps on it.
 */
@file:JvmName("TextComposables")

package app.ui.components

import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text as MaterialText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import app.theme.AppFonts
import androidx.compose.material3.MaterialTheme

@Composable
@JvmName("Text")
fun Text(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.Gray,
    fontWeight: FontWeight? = null,
    lineHeight: TextUnit = 20.sp,
    fontSize: TextUnit = 16.sp
) {
    // Line height is set on a copy of the body-large style, while color, size, weight and font
    // family are passed as direct arguments, which override the style.
    MaterialText(
        modifier = modifier,
        text = text,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = AppFonts.primary,
        style = MaterialTheme.typography.bodyLarge.copy(
            lineHeight = lineHeight
        )
    )
}

@Composable
@JvmName("AnnotatedText")
fun AnnotatedText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    color: Color = Color.Gray,
    fontSize: TextUnit = 16.sp,
    lineHeight: TextUnit = 20.sp,
    onClick: (Int) -> Unit = {},
) {
    // onClick receives the offset of the tapped character within text, and the default lambda
    // ignores it. No font family is set here, so the body-large style's family applies rather than
    // AppFonts.primary.
    ClickableText(
        modifier = modifier,
        text = text,
        style = MaterialTheme.typography.bodyLarge.copy(
            color = color,
            fontSize = fontSize,
            lineHeight = lineHeight,
        ),
        onClick = { onClick(it) }
    )
}
