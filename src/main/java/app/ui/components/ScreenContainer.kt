/*
 * Shows the same raw loading animation as ActionContent, centred and looping forever. Here
 * LottieAnimation drives its own progress through the iterations argument instead of a separately
 * held progress state.
 */
@file:JvmName("ScreenContainer")

package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.R
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

/**
 * The default modifier fills the screen. A caller who passes a modifier replaces that default
 * entirely and gets no fill unless they add it, unlike ActionContent, which always appends
 * fillMaxSize.
 */
@Composable
fun ScreenContent(
    modifier: Modifier = Modifier.fillMaxSize()
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading))
        LottieAnimation(
            composition = composition,
            iterations = LottieConstants.IterateForever
        )
    }
}
