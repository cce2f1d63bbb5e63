/*
 * Shows a looping loading animation from a raw Lottie resource, centred in a box that fills the
 * space the given modifier allows.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import app.R

object ButtonBarContent {
    @JvmStatic
    @Composable
    fun showButtonBar(modifier: Modifier) {
        // The composition loads asynchronously, so its value can be null at first, and nothing is
        // drawn until it arrives.
        val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading))
        val progress = animateLottieCompositionAsState(
            composition.value,
            iterations = LottieConstants.IterateForever
        )
        Box(
            modifier = modifier.fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // Progress is read inside the lambda, so frame updates reach the animation without
            // recomposing this function.
            LottieAnimation(composition.value, { progress.value })
        }
    }
}
