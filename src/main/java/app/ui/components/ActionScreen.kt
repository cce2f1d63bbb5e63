/*
 * Shows a looping loading animation centred in a box that fills the space the caller's modifier
 * allows. The composition is loaded from the raw loading resource, and a separate state drives its
 * progress and repeats forever. That progress reaches the drawing call through a lambda.
 */
@file:JvmName("ActionScreen")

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
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun ActionContent(
    modifier: Modifier
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.loading))
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever
    )
    // fillMaxSize is appended after the caller's modifier, so any size constraint the caller sets
    // is applied first and the box fills only within it.
    Box(
        modifier = modifier.then(Modifier.fillMaxSize()),
        contentAlignment = Alignment.Center
    ) {
        // Progress is passed as a lambda, so the changing value is read when drawing rather than
        // on each recomposition of this function.
        LottieAnimation(
            composition = composition,
            progress = { progress }
        )
    }
}
