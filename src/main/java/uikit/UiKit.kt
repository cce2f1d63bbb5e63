package uikit

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

/** The app's plain text. */
@Composable
fun AppText(
    text: String,
    color: Color,
    fontWeight: FontWeight? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
) = Text(text = text, color = color, fontWeight = fontWeight, fontSize = fontSize, lineHeight = lineHeight)

/** The app's main button. */
@Composable
fun AppButton(modifier: Modifier, onClick: () -> Unit, enabled: Boolean, text: String) =
    Button(onClick = onClick, modifier = modifier, enabled = enabled) { Text(text) }

/** A progress spinner centred in the area. */
@Composable
fun Loader(modifier: Modifier) = Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }

@Composable
fun VerticalSpacer(height: Dp) = Spacer(Modifier.height(height))

@Composable
fun HorizontalSpacer(width: Dp) = Spacer(Modifier.width(width))
