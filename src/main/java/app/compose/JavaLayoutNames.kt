@file:JvmName("JavaLayoutNames")

package app.compose

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import theme.AppColors

/** Modifier.padding(horizontal = dp) (JVM name padding-VpY3zN4), the vertical padding left at 0. */
@JvmName("paddingHorizontal")
fun Modifier.javaPaddingHorizontal(horizontal: Float): Modifier = padding(horizontal = horizontal.dp)

/** Modifier.height(dp) (JVM name height-3ABfNKs). */
@JvmName("height")
fun Modifier.javaHeight(height: Float): Modifier = height(height.dp)

/** Modifier.width(dp) (JVM name width-3ABfNKs). */
@JvmName("width")
fun Modifier.javaWidth(width: Float): Modifier = width(width.dp)

/** ButtonDefaults.buttonColors(containerColor) (JVM name buttonColors-ro_MJ88), its other colours at their defaults. */
@Composable
@JvmName("buttonColors")
fun javaButtonColors(containerColor: Color): ButtonColors = ButtonDefaults.buttonColors(containerColor = containerColor)

/** AppColors.accent as the packed colour Java passes (its getter, getAccent-0d7_KjU, is mangled). */
@JvmName("accent")
fun javaAccent(): Color = AppColors.accent
