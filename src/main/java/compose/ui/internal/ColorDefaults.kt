/*
 * Holds shared UI constants: a 22 dp default icon size and a 300 ms float tween with
 * fast-out-slow-in easing.
 */
package compose.ui.internal

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object ColorDefaults {
    val defaultIconSize: Dp = 22.dp

    val animationSpec: TweenSpec<Float> = tween(
        durationMillis = 300,
        easing = FastOutSlowInEasing
    )
}
