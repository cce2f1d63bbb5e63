/*
 * Shows one centered line stating how many attempts remain. It is built as an annotated string of
 * two spans, a fixed label in translucent primary blue followed by a plural count in the primary
 * text color. Both spans use 14sp normal weight in the app font.
 */
package otp.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import app.theme.AppFonts
import app.theme.ColorPalette
import ru.briverio.otp.R

@Composable
fun RemainingAttemptsText(count: Int, modifier: Modifier = Modifier) {
    Text(
        text = buildAnnotatedString {
            withStyle(
                SpanStyle(
                    color = ColorPalette.primaryBlue.copy(alpha = 0.6f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.fontFamily,
                ),
            ) {
                // The label and the count are appended with no separator, so any spacing must come
                // from the string resources.
                append(stringResource(R.string.text_attempts_left))
            }
            withStyle(
                SpanStyle(
                    color = ColorPalette.textPrimary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = AppFonts.fontFamily,
                ),
            ) {
                // count is passed twice, once to choose the plural form by locale rules and once
                // as the format argument, so 1 and 5 can pick different wordings.
                append(pluralStringResource(R.plurals.count_try_one, count, count))
            }
        },
        modifier = modifier,
        textAlign = TextAlign.Center,
    )
}
